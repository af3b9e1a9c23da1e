/*
 * Pairs a WebRTC EglBase context with a mutable list of MediaContainer entries.
 */
package com.jalronex.vconsol.ui.meetingv2.entity

import org.webrtc.EglBase
import vc.lib.core.lib.MediaContainer

data class RemoteVideos(
    val eglBase: EglBase,
    val mediaContainer: MutableList<MediaContainer>
)
