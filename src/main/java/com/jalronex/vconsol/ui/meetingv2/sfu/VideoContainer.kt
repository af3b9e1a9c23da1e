/*
 * Holds a media container under an id, with a subscription flag and creation time.
 */
package com.jalronex.vconsol.ui.meetingv2.sfu

import vc.lib.core.lib.MediaContainer

data class VideoContainer(
    val id: String,
    val mediaContainer: MediaContainer,
    var isSubscribed: Boolean = false,
    val time: Long = System.currentTimeMillis()
)
