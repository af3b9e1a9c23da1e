/*
 * Shows one participant's video fullscreen with a scale-in animation and an overlay of their name
 * and an exit-fullscreen icon. The overlay toggles on tap and hides itself three seconds after it
 * appears. FullscreenVideoCompose asks the media container for high-quality video whenever the
 * view model's EGL context changes. It then either binds a VConsolVideoView to the container's
 * proxy sink, or shows VideoMutedTile when the participant is marked video-muted or no sink
 * exists. Every tap handler flips the same isControlVisible state, and the auto-hide effect
 * watches that state.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.jalronex.jetpackui.screens.capitalizeWords
import com.jalronex.jetpackui.uicomponents.RoundedImageView
import com.jalronex.jetpackui.uicomponents.vconsolIcon
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.utils.isOrientationPortrait
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import kotlinx.coroutines.delay
import org.webrtc.RendererCommon
import vc.lib.core.lib.MediaContainer
import vc.lib.core.sfu.VideoQuality
import vc.lib.core.video.VConsolVideoView
import vc.lib.entity.Participant

/**
 * Meant to be placed inside a parent Box; the boxScope parameter is not read here. onClose is
 * called only from the exit icon, because the back handler below is disabled.
 */
@Composable
fun FullscreenVideoCompose(
    onClose: () -> Unit,
    video: MediaContainer, boxScope: BoxScope,
    viewModel: SfuMeetingViewModel,
    type: RendererCommon.ScalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT
) {
    val haptic = LocalHapticFeedback.current
    // The controls start visible, so the auto-hide effect at the end begins its three-second
    // countdown on first composition.
    val isControlVisible = remember { mutableStateOf(true) }
    val eglBaseContext by viewModel.meetingEglMutableLiveData.observeAsState()
    // Keyed on the EGL context, so the HIGH-quality subscription runs on first composition even
    // while the context is still null. It runs again each time the LiveData emits a different
    // context.
    LaunchedEffect(eglBaseContext) {
        video.subscribeVideo(VideoQuality.HIGH)
    }
    // Starts false and is set to true just below, so AnimatedVisibility plays scaleIn once on
    // first appearance. Because it is remembered, setting true again on later recompositions does
    // not restart the animation.
    val transition = remember { MutableTransitionState(false) }
    // Gives null when no active participant has this call ID, and the check below treats that the
    // same as not muted.
    val myVideoState = getMyVideoState(viewModel.activeParticipantLiveData, video.id!!)
    transition.targetState = true
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // A tap on the empty area around the video toggles the overlay.
                detectTapGestures(
                    onTap = {
                        isControlVisible.value = !isControlVisible.value
                    },
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        val context = LocalContext.current
        val appContext = context.applicationContext
        AnimatedVisibility(visibleState = transition,
            modifier = Modifier.align(Alignment.Center),
            enter = scaleIn(),
            exit = scaleOut()
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                // Video is shown when the muted flag is false or unknown (null), and only if the
                // container has a proxy sink to feed the view.
                if (myVideoState != true && video.proxyVideoSink != null) {
                    // The factory builds the view with the application context, not the activity
                    // context.
                    AndroidView(
                        factory = {
                            val view = VConsolVideoView(appContext)
                            if (!view.initlized) {
                                try {
                                    // If no EGL context has arrived yet, the view stays
                                    // uninitialized, and update retries after the LiveData emits
                                    // one.
                                    eglBaseContext?.let { eglBase ->
                                        view.initlize(eglBase, type)
                                    }
                                } catch (ex: Exception) {
                                    // A failed initialization is only printed, and the view is
                                    // left uninitialized so update can try again.
                                    ex.printStackTrace()
                                }
                            }
                            return@AndroidView view
                        },
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .pointerInput(Unit) {
                                // A long press gives haptic feedback and opens the video options.
                                // A tap toggles the same overlay state as the outer box.
                                detectTapGestures(
                                    onLongPress = {
                                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                        viewModel.openVideoOptions(true)
                                    },
                                    onTap = {
                                        isControlVisible.value = !isControlVisible.value
                                    },
                                )
                            },

                        update = {
                            if (!it.initlized) {
                                // Update runs after the factory and on later recompositions, so
                                // initialization is retried here. The proxy sink is pointed at
                                // this view on every pass, even when initialization has not
                                // succeeded.
                                try {
                                    eglBaseContext?.let { eglBase -> it.initlize(eglBase, type) }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                            video.proxyVideoSink?.setTargetVideoSink(it)
                        }
                    )
                } else {
                    // The muted tile gets the same visibility state, so its taps also toggle the
                    // overlay.
                    VideoMutedTile(video, viewModel, isControlVisible)
                }
            }
        }
        // The overlay fades in and out over 300 ms and is drawn on top of the video at the
        // bottom-left corner.
        AnimatedVisibility(
            visible = isControlVisible.value,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .background(Color.Transparent)
                .padding(dimensionResource(R.dimen.dimen_16dp)),
            enter = fadeIn(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300)),
        ) {

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {

                // This is the only weighted child, so the name takes the width left over after the
                // icon and is cut to one ellipsized line.
                Text(
                    text = video.name,
                    modifier = Modifier
                        .weight(6f)
                        .padding(start = 16.dp, bottom = 8.dp),
                    color = Color.White,
                    fontSize = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )

                vconsolIcon(
                    painterResource(R.drawable.ic_exit_fullscreen),
                    Modifier
                        .size(dimensionResource(R.dimen.dimen_32dp))
                        .pointerInput(Unit) {
                            // Tapping the icon is the path by which this screen asks its caller to
                            // close.
                            detectTapGestures(
                                onTap = {
                                    onClose()
                                }
                            )
                        },
                    ContentScale.Fit,
                    ColorFilter.tint(Color.White)
                )
            }
        }
    }

    // Auto-hide the controls after they have been shown
    LaunchedEffect(isControlVisible.value) {
        // Each change of the flag cancels the running wait and starts a new one. For example, if
        // the controls are shown at 0 s, they hide at 3 s. A tap at 1 s hides them at once and
        // cancels that wait, and the next tap starts a fresh 3 s wait.
        if (isControlVisible.value) {
            delay(3000)
            isControlVisible.value = false
        }
    }
    // With enabled set to false, this handler does not take back presses, so they go to other
    // handlers.
    BackHandler(enabled = false) {
        onClose()
    }
}

@Composable
fun getMyVideoState(
    activeParticipantList: SnapshotStateList<Participant>, id: String,
): Boolean? {
    // If several participants share the call ID, the first in list order wins. Reading the
    // snapshot list makes the caller recompose when the list changes.
    val participant = activeParticipantList.filter { it.callID == id }.firstOrNull()
    return participant?.videoMuted
}

/**
 * A black square placeholder showing the participant's initial and name, used when there is no
 * video to render. Its tap and long-press handling matches the video view's.
 */
@Composable
fun VideoMutedTile(
    mediaContainer: MediaContainer, viewModel: SfuMeetingViewModel,
    isControlVisible: MutableState<Boolean>,
) {
    val haptic = LocalHapticFeedback.current
    Column(
        modifier = getModifier()
            .pointerInput(Unit) {
                detectTapGestures(
                    onLongPress = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        viewModel.openVideoOptions(true)
                    },
                    onTap = {
                        isControlVisible.value = !isControlVisible.value
                    },
                )
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dimen_8dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The initial is the first character of the capitalized name; an empty name gives an
            // empty initial.
            RoundedImageView(
                text = mediaContainer.name.capitalizeWords().take(1)
            )
            // Shows the full name on one line, with 16 dp of horizontal padding.
            vconsolTextview(
                text = mediaContainer.name,
                fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dimen_16dp)),
                color = Color.White,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun getModifier(): Modifier {
    // In portrait the square is as wide as the parent and its height follows from the 1:1 ratio.
    // In landscape the height fills the parent and the width follows from the ratio.
    val modifier = if (isOrientationPortrait()) {
        Modifier
            .background(Color.Black)
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(10.dp))
    } else {
        // Landscape mode: Fill the layout while keeping the aspect ratio
        Modifier
            .background(Color.Black)
            .fillMaxHeight()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(10.dp))
    }
    return modifier
}
