/*
 * Serializable page of recordings with paging counters; totalElements is private, so outside code
 * cannot read it as a property.
 */
package com.jalronex.vconsol.ui.home.recordings.entity

import java.io.Serializable

data class RecordingList(
    private var totalElements: Int,
    var last: Boolean,
    var totalPages: Int,
    var size: Int,
    var page: Int,
    var numberOfElements: Int,
    var content: List<Recording>,
    var transrcibeStatus: String,
) : Serializable
