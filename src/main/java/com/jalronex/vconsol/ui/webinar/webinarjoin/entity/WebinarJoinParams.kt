package com.jalronex.vconsol.ui.webinar.webinarjoin.entity

/**
 * Body of the anonymous webinar join: the name the viewer is shown under.
 */
data class WebinarJoinParams(val name: String)
