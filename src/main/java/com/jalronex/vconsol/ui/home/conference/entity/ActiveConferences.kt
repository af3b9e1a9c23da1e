package com.jalronex.vconsol.ui.home.conference.entity

/**
 * One page of the conferences running now.
 */
data class ActiveConferences(val content: List<ActiveConference>)
