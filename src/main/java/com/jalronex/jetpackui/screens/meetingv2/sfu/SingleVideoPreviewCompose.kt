/*
 * Shows only the first media container's video, centred on screen inside a square frame. The outer
 * column centres the frame, getModifier sizes it by orientation, and VideoContainerCompose draws
 * the stream at position 0 inside it.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.jalronex.jetpackui.utils.isOrientationPortrait
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.vc.lib.VideoContainerCompose

import org.webrtc.EglBase

import vc.lib.core.lib.MediaContainer

@Composable
fun SingleVideoPreviewCompose(
    eglBase: EglBase,
    mediaContainers: List<MediaContainer>,
    viewModel: SfuMeetingViewModel?,
    onLongPress: (Int) -> Unit = {},
    videoModifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // Read during composition, so a rotation that recomposes this screen swaps the frame
        // between width-based and height-based sizing.
        val columnModifier = getModifier()

        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Requires a non-empty list whose first container has a non-null name, and a non-null
            // viewModel; otherwise the !! operators throw a NullPointerException.
            VideoContainerCompose(
                participantName = mediaContainers.firstOrNull()?.name!!,
                modifier = videoModifier
                    .fillMaxSize()
                    .padding(4.dp)
                    .clip(RoundedCornerShape(10.dp)),
                eglBase = eglBase,
                mediaContainer = mediaContainers.first(),
                onLongPress = onLongPress,
                viewModel = viewModel!!,
                position = 0,
            )


        }

    }
}
@Composable
private fun getModifier(): Modifier {


    // In portrait the width sets the side. On a 400dp-wide screen the box is 400 by 400dp, and the
    // padding then insets the video by 16dp on each edge.
    return if (isOrientationPortrait()) {
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .aspectRatio(1f) // This ensures the width equals the height
            .padding(16.dp)
    } else {
        // In landscape the available height sets the side, so the square fits the shorter
        // dimension.
        Modifier
            .fillMaxHeight()
            .wrapContentWidth()
            .aspectRatio(1f) // This ensures the width equals the height
            .padding(16.dp)
    }
}
