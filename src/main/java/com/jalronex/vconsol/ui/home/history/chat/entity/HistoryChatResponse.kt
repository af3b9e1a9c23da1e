/*
 * One page of chat history, with paging counters and the items on that page.
 */
package com.jalronex.vconsol.ui.home.history.chat.entity

/**
 * content may be null or hold null items, and handleHistoryChatResponse skips both.
 */
data class HistoryChatResponse(val last: Boolean = false,
                               val size: Int = 0,
                               val numberOfElements: Int= 0,
                               val totalPages: Int = 0,
                               val page: Int = 0,
                               val content: List<ContentItem?>? = null,
                               val totalElements: Int = 0)
