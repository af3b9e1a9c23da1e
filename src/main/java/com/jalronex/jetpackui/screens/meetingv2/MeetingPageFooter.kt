/*
 * Draws the meeting screen's control bar from state observed on SfuMeetingViewModel. While
 * visibleControl is true it shows a more-options button, and when the active flag is true it also
 * shows video, audio and chat buttons. Each tap calls back into the view model, and the observed
 * LiveData then recomposes the bar with new icons or a chat badge. Private helpers pick icons from
 * the mute flags and pick width and arrangement from the screen orientation. All buttons share one
 * interaction source with no indication, so taps draw no ripple.
 */
package com.jalronex.jetpackui.screens.meetingv2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalronex.jetpackui.uicomponents.vconsolImageView
import com.jalronex.jetpackui.utils.halfSizeOfScreenWidth
import com.jalronex.jetpackui.utils.isOrientationPortrait
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel

@Composable
fun MeetingPageFooter(
    visibleControl: Boolean,
    viewModel: SfuMeetingViewModel
) {
    val manager = viewModel.conferenceManager
    val interactionSource = remember { MutableInteractionSource() }
    // observeAsState has no initial value here, so each value is null until its LiveData emits;
    // video and audio status must be set whenever active is true, because the icons and tap
    // handlers dereference them with !!.
    val videoStatus by viewModel.videoMuteStatusLiveData.observeAsState()
    val audioStatus by viewModel.audioMuteStatusLiveData.observeAsState()
    // Must be non-null once the bar is visible, since the arrangement and the button branches
    // below all assert it.
    val active by viewModel.modeActiveLiveData.observeAsState()
    val passive by viewModel.modePassiveLiveData.observeAsState()
    val waiting by viewModel.modeWaitingLiveData.observeAsState()
    // Compared with == true below, so a null value simply shows no badge.
    val chatNotification by viewModel.showNotificationBadgeForChat.observeAsState()

    // The state reads sit above this return, so the same observers stay subscribed while the bar
    // is hidden and nothing is drawn.
    if (!visibleControl)
        return
    // The outer row spans the width and pushes the inner row to the end, so in landscape the
    // half-width inner row sits on the right half of the screen.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // For example, when active is false in landscape the arrangement is End; when active is
        // true the buttons are spread with SpaceBetween.
        Row(
            modifier = MeetingPageFooterModifier(),
            horizontalArrangement = getArrangementOfFooter(active!!),
            verticalAlignment = Alignment.Top

        ) {
            // Shown whenever the bar is visible, whatever the mode.
            vconsolImageView(
                painterResource = painterResource(id = R.drawable.ic_meeting_more),
                modifier = Modifier
                    .size(50.dp)
                    .clickable(
                        interactionSource = interactionSource, indication = null
                    ) {
                        viewModel.openMeetingOptions()
                    },
                scale = ContentScale.Fit
            )
            // The video and audio buttons appear and disappear at once, while the chat button
            // below animates through AnimatedVisibility.
            if (active!!) {
                Box(modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource, indication = null
                    ) {
                        // Both calls receive the negated current flag: if videoStatus is true
                        // (unmuted icon), tapping sends false. The icon changes only after
                        // videoMuteStatusLiveData emits the new value.
                        viewModel.handleVideoMuteAndUnMute(!videoStatus!!)
                        viewModel.changeVideoStatusOfSharedViewModel(!videoStatus!!)
                    },
                    contentAlignment = Alignment.TopStart)
                {
                    vconsolImageView(
                        painterResource = painterResource(id = R.drawable.ic_meeting_controls_background),
                        modifier = Modifier.size(50.dp),
                        scale = ContentScale.Fit,
                    )
                    // Drawn over the 50dp background; the 16dp padding on each side leaves an 18dp
                    // area for the glyph.
                    vconsolImageView(
                        painterResource = getVideoIcon(videoStatus!!),
                        modifier = Modifier
                            .size(50.dp)
                            .padding(16.dp),
                        scale = ContentScale.Fit
                    )
                }

                Box(modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource, indication = null
                    ) {
                        // Same pattern as video: both calls get the negated audio flag, and the
                        // icon follows audioMuteStatusLiveData.
                        viewModel.handleAudioMuteAndUnMute(!audioStatus!!)
                        viewModel.changeAudioStatusOfSharedViewModel(!audioStatus!!)
                    },
                    contentAlignment = Alignment.TopStart)
                {
                    vconsolImageView(
                        painterResource = painterResource(id = R.drawable.ic_meeting_controls_background),
                        modifier = Modifier.size(50.dp),
                        scale = ContentScale.Fit,
                    )
                    vconsolImageView(
                        painterResource = getAudioIcon(audioStatus!!),
                        modifier = Modifier
                            .size(50.dp)
                            .padding(16.dp),
                        scale = ContentScale.Fit
                    )
                }
            }
            // As a child of the Row, the chat button enters and leaves with the default animation
            // when active changes.
            AnimatedVisibility(visible = active!!) {
                Box(modifier = Modifier
                    .size(50.dp)
                    .clickable(
                        interactionSource = interactionSource, indication = null
                    ) {
                        viewModel.openChats()
                    },
                    contentAlignment = Alignment.TopStart) {
                    vconsolImageView(
                        painterResource = painterResource(id = R.drawable.ic_meeting_controls_background),
                        modifier = Modifier.size(50.dp),
                        scale = ContentScale.Fit,
                    )
                    vconsolImageView(
                        painterResource = painterResource(id = R.drawable.ic_meeting_chat),
                        modifier = Modifier
                            .size(50.dp)
                            .padding(16.dp),
                        scale = ContentScale.Fit
                    )
                    // The badge is a 20dp image pinned to the top-end corner of the 50dp chat box.
                    if (chatNotification == true) {
                        vconsolImageView(
                            painterResource = painterResource(id = R.drawable.ic_notification_badge),
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .size(20.dp),
                            scale = ContentScale.Fit
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun getVideoIcon(visible :Boolean):Painter
{
    // True selects the unmuted drawable and false the muted one.
    return if(visible) painterResource(id = R.drawable.ic_meeting_video_unmuted) else painterResource(id = R.drawable.ic_meeting_video_muted)
}

@Composable
private fun getAudioIcon(visible :Boolean):Painter
{
    // Same mapping for the microphone: true shows unmuted.
    return if(visible) painterResource(id = R.drawable.ic_meeting_mic_unmuted) else painterResource(id = R.drawable.ic_meeting_mic_muted)
}

@Composable
private fun MeetingPageFooterModifier():Modifier
{
    // Portrait fills the full width; landscape uses half the screen width. Both use the same
    // transparent background and dimen_16dp padding.
    return if(isOrientationPortrait()) Modifier
        .fillMaxWidth()
        .background(Color.Transparent)
        .padding(dimensionResource(id = R.dimen.dimen_16dp))
    else Modifier
        .width(halfSizeOfScreenWidth())
        .background(Color.Transparent)
        .padding(dimensionResource(id = R.dimen.dimen_16dp))
}

// Controls are pushed to the end only when not active and in landscape
@Composable
private fun getArrangementOfFooter(active :Boolean):Arrangement.Horizontal
{
    // When active is true the result is SpaceBetween in either orientation. When active is false
    // in portrait, SpaceBetween with only the more button places it at the start.
    return if(!active && !isOrientationPortrait()) Arrangement.End  else Arrangement.SpaceBetween
}
