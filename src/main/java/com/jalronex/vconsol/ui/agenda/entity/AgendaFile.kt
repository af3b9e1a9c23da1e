/*
 * Serializable record for one agenda file; file and createdAt may be null.
 */
package com.jalronex.vconsol.ui.agenda.entity

import java.io.Serializable

data class AgendaFile(
    var file: String?,
    var fileID: String,
    var name: String,
    var group: String,
    var createdAt: String?
) : Serializable
