/*
 * Bundles an EGL context and a proxy video sink together as one immutable value.
 */
package com.jalronex.vconsol.ui.meetingv2

import org.webrtc.EglBase
import vc.lib.core.video.ProxyVideoSink

data class Camera2PreviewData(val eglBase: EglBase, val videoSink: ProxyVideoSink)
