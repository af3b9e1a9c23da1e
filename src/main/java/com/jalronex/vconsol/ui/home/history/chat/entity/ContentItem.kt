/*
 * One chat message in a conference's history, as returned inside a HistoryChatResponse page.
 */
package com.jalronex.vconsol.ui.home.history.chat.entity

/**
 * Every field is nullable and defaults to null, so an item can be built from any subset of fields.
 */
data class ContentItem(val callID: String? = null,
                       val createdAt: String? = null,
                       val conferenceID: String? = null,
                       val chat: String? = null,
                       val destination: String? = null,
                       val name: String? = null,
                       val meetingID: String? = null,
                       val text: String? = null,
                       val timestamp: String? = null)
