/*
 * Shows a small black rounded strip with camera-off and microphone-off icons, driven by four
 * LiveData values of the meeting view model. Each value is observed as Compose state, so any
 * change recomposes the strip, and each icon fades in or out on its own.
 */
package com.jalronex.jetpackui.screens.meetingv2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel

/** Icons of the own camera and microphone while they are off. */
private val cutVideoIcon = R.drawable.ic_video_mute
private val unmuteIcon = R.drawable.ic_mic_mute

@Composable
fun CameraMicMuteStatus(viewModel: SfuMeetingViewModel)
{
    // observeAsState with no initial value yields null until the LiveData first emits.
    val audioMuteStatus by viewModel.audioMuteStatusLiveData.observeAsState()
    val videoMuteStatus by viewModel.videoMuteStatusLiveData.observeAsState()
    val modeActive by viewModel.modeActiveLiveData.observeAsState()
    val enableFullscreen by viewModel.enableFullscreenMutableLiveData.observeAsState()
    // Comparing to true and false keeps null out: if either value is still null, nothing is drawn.
    // For example, enableFullscreen being null hides the whole row.
    if (modeActive == true && enableFullscreen == false) {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(Color.Black),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The camera icon shows only when videoMuteStatus is false, and the !! requires that
            // status to hold a value by the time the row is drawn.
            AnimatedVisibility(visible = !videoMuteStatus!!) {
                Image(
                    painter = painterResource(id = cutVideoIcon),
                    modifier = Modifier
                        .padding(1.dp)
                        .size(30.dp),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
            }
            // The microphone icon follows the same rule, driven by audioMuteStatus, and sits
            // beside the camera icon, centred in the row.
            AnimatedVisibility(visible = !audioMuteStatus!!) {
                Image(
                    painter = painterResource(id = unmuteIcon),
                    modifier = Modifier
                        .padding(1.dp)
                        .size(30.dp),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
