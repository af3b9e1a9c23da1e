/*
 * Holds one page of Content entries along with the paging counters that describe it.
 */
package com.jalronex.vconsol.ui.home.history.attachments

data class Attachments(
    val content: List<Content>,
    val last: Boolean,
    val numberOfElements: Int,
    val page: Int,
    val size: Int,
    val totalElements: Int,
    val totalPages: Int
)
