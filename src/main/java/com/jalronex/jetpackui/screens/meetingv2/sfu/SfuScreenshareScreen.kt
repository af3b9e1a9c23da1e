/*
 * Renders a meeting's shared screen in Compose, with one arrangement for portrait and another for
 * landscape. Both arrangements observe the view model's LiveData for the shared stream, the
 * rendering context and the remote video shown beside the share. Each hosts a VConsolVideoView
 * through AndroidView and points the shared stream's proxy sink at that view on every update. The
 * view is initialised in its factory when the rendering context is already there, or later by
 * initlizeOnceReady from the update block. The top-level screen also asks the view model to
 * rearrange remote videos whenever the remote media container or speaking-user value changes.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.*
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jalronex.jetpackui.utils.getsizeBasedOnHeight
import com.jalronex.jetpackui.utils.getsizeBasedOnWidth
import com.jalronex.jetpackui.utils.handleSizeBasedOnScreensize
import com.jalronex.jetpackui.utils.isOrientationPortrait
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.vc.lib.VideoContainerCompose
import kotlinx.coroutines.flow.distinctUntilChanged
import org.webrtc.EglBase
import org.webrtc.RendererCommon
import org.webrtc.VideoSink
import vc.lib.core.video.VConsolVideoView

/**
 * Picks the container by the orientation reported at composition time, so rotating recomposes into
 * the other container with its own remembered state.
 */
@Composable
fun SfuScreenshareScreen(
    model: SfuMeetingViewModel?
) {
    // Both values are read only as LaunchedEffect keys below; observing them here is what makes a
    // change restart that effect.
    val remoteVideos = model!!.remoteVideosLiveData.observeAsState()
    val userSpeak = model.userSpeakLiveData.observeAsState()
    if (isOrientationPortrait()) {
        ScreenSharePortraitContainer(model)
    } else {
        ScreenShareLandscapeContainer(model)
    }
    // A change to either key cancels the running effect and launches a new one, so each change
    // leads to one arrangement call.
    LaunchedEffect(
        key1 = remoteVideos.value?.mediaContainer, key2 = userSpeak.value
    ) {
        // The block reads no snapshot state, so the flow emits only its first value and collect
        // runs the arrangement once per effect launch.
        snapshotFlow { }.distinctUntilChanged().collect {
            model?.arrangeRemoteVideosWhileScreensharing()
        }
    }
}

/**
 * Draws the share centred on the full screen, with the remote thumbnail overlaid in the
 * bottom-left corner of the same Box.
 */
@Composable
private fun ScreenSharePortraitContainer(model: SfuMeetingViewModel?) {
    val screenShare = model!!.screenShareMutableLiveData.observeAsState()
    val meetingEgl = model.meetingEglMutableLiveData.observeAsState()
    val remoteVideoOnScreenShare = model.remoteVideoOnScreenshareLiveData.observeAsState()
    val hideRemote = model.hideRemoteVideoOnScreenShareEnabledLiveData.observeAsState()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        val context = LocalContext.current.applicationContext
        // With run, the screen-share value becomes the receiver, so mediaContainer in the update
        // block is its container; while the value is null, no video view is composed.
        screenShare.value?.run {
            // The update block runs after the factory and again on recompositions that change
            // state it reads, so the proxy sink is re-targeted at this view each time.
            AndroidView(modifier = Modifier
                .wrapContentSize()
                .clipToBounds(),
                factory = {
                    VConsolVideoView(context).apply {
                        // The factory runs once per AndroidView. If meetingEgl has no value at
                        // that moment, the update block initializes the view once it arrives.
                        if (!initlized) {
                            meetingEgl.value?.let {
                                try {
                                    initlize(
                                        it,
                                        RendererCommon.ScalingType.SCALE_ASPECT_FIT
                                    )
                                } catch (e: Exception) {
                                    // A failed initialisation is only printed; the update block's
                                    // initlizeOnceReady call tries again whenever initlized still
                                    // reads false.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                },
                update = {
                    it.initlizeOnceReady(meetingEgl.value)
                    mediaContainer!!.proxyVideoSink?.setTargetVideoSink(it as VideoSink)
                })
        }
        // Only an explicit false shows the thumbnail; a null value, before anything is posted,
        // hides it just like true.
        if (hideRemote.value == false) {
            // The thumbnail is square, with a width from getsizeBasedOnWidth(4), and is clipped to
            // rounded corners after padding so the rounding applies to the video area.
            remoteVideoOnScreenShare.value?.let { container ->
                VideoContainerCompose(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(dimensionResource(com.jalronex.vconsol.R.dimen.dimen_16dp))
                        .width(getsizeBasedOnWidth(4))
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(10.dp)),
                    eglBase = meetingEgl.value,
                    mediaContainer = container.mediaContainer,
                    viewModel = model!!
                )
            }
        }
    }
}

/**
 * Lays the share and the thumbnail side by side in a Row; long-pressing the share opens a small
 * menu that can hide the thumbnail so the share widens.
 */
@Composable
private fun ScreenShareLandscapeContainer(model: SfuMeetingViewModel?) {
    val screenShare = model!!.screenShareMutableLiveData.observeAsState()
    val remoteVideoOnScreenShare = model.remoteVideoOnScreenshareLiveData.observeAsState()
    val meetingEgl = model.meetingEglMutableLiveData.observeAsState()
    // rememberSaveable keeps the preview choice across configuration changes, while popupControl
    // below uses plain remember and resets to closed.
    val previewVisibility = rememberSaveable { mutableStateOf(true) }
    val autoHide = model.autoHideMutableLiveData.observeAsState()
    val hideRemote = model.hideRemoteVideoOnScreenShareEnabledLiveData.observeAsState()
    val popupControl = remember { mutableStateOf(false) }
    val feedback = LocalHapticFeedback.current

    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val context = LocalContext.current.applicationContext
        screenShare.value?.run {
            // As the only weighted child, the share Box gets the width left after the unweighted
            // thumbnail is measured, and all of the row once the thumbnail is gone.
            val screenShareModifier = Modifier
                .wrapContentSize()
                .weight(8f)
                .clipToBounds()
            Box(
                modifier = screenShareModifier,
                contentAlignment = Alignment.Center
            ) {
                AndroidView(modifier = Modifier
                    .align(Alignment.Center)
                    .clipToBounds()
                    .pointerInput(Unit) {
                        // A long press gives haptic feedback and opens the menu; a tap closes it
                        // and posts the negated auto-hide value observed at the last
                        // recomposition.
                        detectTapGestures(onLongPress = {
                            feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            popupControl.value = true
                        },
                            onTap = {
                                popupControl.value = false
                                model?.autoHideMutableLiveData?.postValue(!autoHide.value!!)
                            })
                    },
                    factory = {
                        VConsolVideoView(context).apply {
                            if (!initlized) {
                                meetingEgl.value?.let {
                                    try {
                                        initlize(
                                            it,
                                            RendererCommon.ScalingType.SCALE_ASPECT_FIT
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    },
                    update = {
                        it.initlizeOnceReady(meetingEgl.value)
                        mediaContainer!!.proxyVideoSink?.setTargetVideoSink(it as VideoSink)
                    })
                // The menu is drawn over the centre of the share, and only while remote video is
                // explicitly not hidden, because its single action only affects the thumbnail.
                if (popupControl.value && hideRemote.value == false) {
                    Surface(
                        elevation = 20.dp,
                        modifier = Modifier
                            .clip(RoundedCornerShape(5.dp))
                            .widthIn(max = handleSizeBasedOnScreensize(100.dp)),
                        color = AppTheme.colors.bgSecondary
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            AnimatedVisibility(true) {
                                // The label reads fullscreen while the preview is shown and
                                // exit-fullscreen while it is hidden; clicking flips
                                // previewVisibility and closes the menu.
                                moreOptionItem(
                                    text = stringResource(id = if (previewVisibility.value)
                                        com.jalronex.vconsol.R.string.txt_fullscreen
                                    else
                                        com.jalronex.vconsol.R.string.txt_exitfullscreen),
                                    painterResource = painterResource(id = com.jalronex.vconsol.R.drawable.ic_fullscreen),
                                    onClick = {
                                        previewVisibility.value =
                                            !previewVisibility.value
                                        popupControl.value = false
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
        // The thumbnail needs a container, the preview to be on and an explicit false for
        // hideRemote, and its width comes from getsizeBasedOnHeight(3) to fit the landscape
        // height.
        remoteVideoOnScreenShare.value?.let { container ->
            if (previewVisibility.value && hideRemote.value == false) {
                VideoContainerCompose(
                    modifier = Modifier
                        .width(getsizeBasedOnHeight(3))
                        .aspectRatio(1f)
                        .padding(top = 4.dp, end = 4.dp)
                        .clip(RoundedCornerShape(10.dp)),
                    eglBase = meetingEgl.value,
                    mediaContainer = container.mediaContainer,
                    viewModel = model!!
                )
            }
        }
    }
}

/** Initialises a view that its factory made before the rendering context arrived, once it has. */
private fun VConsolVideoView.initlizeOnceReady(egl: EglBase?) {
    // Returning early once initialised, or while no context exists, makes it cheap to call on
    // every update pass.
    if (initlized || egl == null) return
    try {
        // Exceptions are printed and swallowed, so a failed attempt is retried on the next update
        // pass as long as initlized reads false.
        initlize(egl, RendererCommon.ScalingType.SCALE_ASPECT_FIT)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
