/*
 * Shows a shared screen centred and full size, with a small bordered self-video thumbnail in the
 * bottom-start corner. Each value comes from view-model LiveData observed as Compose state, so a
 * new track, EGL context or hide flag triggers recomposition. Each video is drawn by a
 * VConsolVideoView inside an AndroidView. The view is initialised with the EGL context in its
 * factory, or in the update block if the context arrives later. On each update, the track's proxy
 * sink is pointed at that view.
 */
package com.jalronex.jetpackui.screens.meetingv2.mcu

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.jalronex.jetpackui.utils.meetingPageBottomPaddingAdjust
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel

import org.webrtc.RendererCommon

import vc.lib.core.video.VConsolVideoView

@Composable
fun McuScreenshareScreen(model: SfuMeetingViewModel?, padding : Dp) {

    // model!! throws if the model is null; the later lines rely on the smart cast this gives.
    val screenShareVideoTrack by model!!.screenShareMutableLiveData.observeAsState()
    val eglBase by model.meetingEglMutableLiveData.observeAsState()
    val mcuSelfVideoTrack by model.mcuVideoContainerLiveData.observeAsState()
    val hideVideoViewEnabled by model.hideRemoteVideoOnScreenShareEnabledLiveData.observeAsState()
    // The video views are built with the application context, not the composition's own context.
    val context: Context = LocalContext.current.applicationContext

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // While no screen-share track is present, no main view is composed; one is created when a
        // track appears.
        screenShareVideoTrack?.let { screenShareVideoTrack ->
            AndroidView(
                factory = {
                    VConsolVideoView(context).apply {
                        // The factory runs once per view, so if eglBase is still null here the
                        // update block initialises this view once it arrives.
                        if (!this.initlized && eglBase != null) {
                            try {
                                // ASPECT_FIT keeps the whole shared frame visible, letterboxing it
                                // if the proportions differ.
                                this.initlize(eglBase!!, RendererCommon.ScalingType.SCALE_ASPECT_FIT)
                            } catch (e: java.lang.Exception) {
                                // A failed initialisation is only printed; the view stays in the
                                // layout.
                                e.printStackTrace()
                            }
                        }
                    }
                },
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center)
                    .clipToBounds(),
                update = {
                    if (!it.initlized && eglBase != null) {
                        // Update reruns whenever the observed state changes, so it covers an EGL
                        // context that arrives after the factory ran. It then redirects the
                        // track's proxy sink to this view every time, so a replaced track still
                        // renders here.
                        try {
                            it.initlize(eglBase!!, RendererCommon.ScalingType.SCALE_ASPECT_FIT)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    screenShareVideoTrack.mediaContainer.proxyVideoSink?.setTargetVideoSink(it)
                },
            )
        }


        // The thumbnail shows only when the flag is exactly false; a null value, before any
        // emission, hides it just as true does.
        AnimatedVisibility(
            visible = hideVideoViewEnabled == false,
            modifier = Modifier
                .align(Alignment.BottomStart),
        ) {
            // With no self track, the visible area stays empty.
            mcuSelfVideoTrack?.let { selfTrack ->
                AndroidView(
                    factory = {
                        VConsolVideoView(context).apply {
                            // These calls place this surface above others, so the thumbnail is not
                            // hidden behind the full-size screen-share surface.
                            this.setZOrderOnTop(true)
                            this.setZOrderMediaOverlay(true)
                            if (!this.initlized) {
                                if (eglBase != null) {
                                    try {
                                        // ASPECT_FILL crops the self video to fill the fixed 160
                                        // by 90 dp frame.
                                        this.initlize(
                                            eglBase!!,
                                            RendererCommon.ScalingType.SCALE_ASPECT_FILL
                                        )
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                    // Set even when initlize threw, so initialisation is not
                                    // retried after a failure on this view.
                                    this.initlized = true
                                }
                            }
                        }
                    },
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen.dimen_16dp),
                            bottom = meetingPageBottomPaddingAdjust(padding)
                        )
                        .width(160.dp)
                        .height(90.dp)
                        .border(
                            2.dp,
                            Color.White
                        )
                        .clipToBounds(),
                    update = {
                        if (!it.initlized && eglBase != null) {
                            // This catches the case where eglBase was null when the factory ran.
                            try {
                                it.initlize(
                                    eglBase!!,
                                    RendererCommon.ScalingType.SCALE_ASPECT_FILL
                                )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                            // This flag follows the same rule as in the factory, so a failed
                            // attempt is not repeated on later updates.
                            it.initlized = true
                        }
                        selfTrack.mediaContainer.proxyVideoSink?.setTargetVideoSink(it)
                    },
                )
            }
        }
    }
}
