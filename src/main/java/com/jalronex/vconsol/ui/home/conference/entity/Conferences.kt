package com.jalronex.vconsol.ui.home.conference.entity

/**
 * The upcoming (scheduled) conferences.
 */
data class Conferences(val meetings: List<Conference>)
