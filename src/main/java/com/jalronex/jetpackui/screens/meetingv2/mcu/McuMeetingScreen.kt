/*
 * Shows one VConsolVideoView filling the screen and attaches it as the target of the video
 * container's proxy sink. The view is initialised with the meeting's EGL base, using aspect-fit
 * scaling, once that base is available. Initialisation is tried both when the view is created and
 * in every update, because the EGL base LiveData may still be null at creation. The view's
 * initlized flag keeps the call from running again once it is set.
 */
package com.jalronex.jetpackui.screens.meetingv2.mcu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.sfu.VideoContainer
import org.webrtc.RendererCommon
import vc.lib.core.video.VConsolVideoView

/**
 * The MCU's single composite video, fitted to the screen.
 */
@Composable
fun McuMeetingScreen(model: SfuMeetingViewModel?, videoContainer: VideoContainer) {
    // The model parameter is nullable but is dereferenced with !!, so callers must pass a non-null
    // model. Reading eglBase by delegate makes update run again when the EGL base changes.
    val eglBase by model!!.meetingEglMutableLiveData.observeAsState()
    // The view is created with the application context rather than the activity's.
    val context = LocalContext.current.applicationContext
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        AndroidView(
            factory = {
                VConsolVideoView(context).apply {
                    // If the EGL base is still null here, initialisation is skipped and left to
                    // update.
                    if (!initlized && eglBase != null) {
                        try {
                            initlize(eglBase!!, RendererCommon.ScalingType.SCALE_ASPECT_FIT)
                        } catch (e: Exception) {
                            // Exceptions from initlize are printed rather than rethrown, so a
                            // failed initialisation does not crash composition.
                            e.printStackTrace()
                        }
                    }
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = {
                if (!it.initlized && eglBase != null) {
                    try {
                        // This is where an EGL base that arrives after the view was created gets
                        // used. After that, every update re-points the proxy sink at this view.
                        it.initlize(eglBase!!, RendererCommon.ScalingType.SCALE_ASPECT_FIT)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                videoContainer.mediaContainer.proxyVideoSink?.setTargetVideoSink(it)
            }
        )
    }
}
