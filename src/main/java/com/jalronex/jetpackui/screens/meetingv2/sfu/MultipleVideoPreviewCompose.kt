/*
 * Lays out a meeting's WebRTC video tiles, picking a portrait or landscape arrangement from the
 * current orientation. Both layouts split the list into an even-length prefix shown in lazy
 * containers and, when the count is odd, the final container drawn alone in a fixed 200dp box.
 * Every tile is drawn through setVideo, which receives a list, a position into that list, the
 * shared EglBase, the optional view model and the long-press callback. The entry composable passes
 * all its parameters unchanged to the layout it picks.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.jalronex.jetpackui.utils.isOrientationPortrait
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.vc.lib.setVideo

import org.webrtc.EglBase

import vc.lib.core.lib.MediaContainer

/**
 * The onLongPress callback becomes the chosen layout's onClick parameter, which that layout hands
 * back to setVideo as onLongPress.
 */
@Composable
fun MultipleVideoPreviewCompose(
    eglBase: EglBase,
    mediaContainers: List<MediaContainer>,
    viewModel: SfuMeetingViewModel?,
    onLongPress: (Int) -> Unit = {},
    videoModifier: Modifier = Modifier
) {

    if (isOrientationPortrait())
        MultipleVideoPreviewComposePortrait(eglBase,mediaContainers,viewModel,onLongPress,videoModifier)
    else
        MultipleVideoPreviewComposeLandscape(eglBase,mediaContainers,viewModel,onLongPress,videoModifier)
}

@Composable
fun MultipleVideoPreviewComposeLandscape(
    eglBase: EglBase,
    mediaContainers: List<MediaContainer>,
    viewModel: SfuMeetingViewModel?,
    onClick: (Int) -> Unit = {},
    videoModifier: Modifier = Modifier
) {

    // Zero containers counts as even, so both rows get empty sub-lists and no extra tile is drawn;
    // a single container leaves pairedVideos empty and shows only the separate 200dp tile.
    val isEven = mediaContainers.size % 2 == 0
    val pairedVideos = if (isEven) mediaContainers else mediaContainers.dropLast(1)

    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Main paired videos in two rows
        Column(modifier = Modifier.fillMaxHeight(),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Splits the even prefix in half: with five containers pairedVideos holds indices 0 to
            // 3, so the first row gets containers 0 and 1 and the second row gets containers 2 and
            // 3.
            val firstRowVideos = pairedVideos.subList(0, pairedVideos.size / 2)
            val secondRowVideos = pairedVideos.subList(pairedVideos.size / 2, pairedVideos.size)

            // Each row takes weight 1f of the column's height, so the two rows share it evenly.
            LazyRow(modifier = Modifier.weight(1f)) {
                // Here videoPosition is the index within firstRowVideos, the list passed as
                // mediaContainer, not within the full list.
                itemsIndexed(
                    firstRowVideos
                ) { index, _ ->
                    setVideo(
                        eglBase = eglBase,
                        mediaContainer = firstRowVideos,
                        viewModel = viewModel,
                        videoPosition = index,
                        onLongPress = onClick,
                        videoModifier = videoModifier
                    )
                }
            }

            LazyRow(modifier = Modifier.weight(1f)) {
                // Positions restart at zero in this row: container 2 of the full list is drawn
                // from secondRowVideos at position 0.
                itemsIndexed(
                    secondRowVideos
                ) { index, _ ->
                    setVideo(
                        eglBase = eglBase,
                        mediaContainer = secondRowVideos,
                        viewModel = viewModel,
                        videoPosition = index,
                        onLongPress = onClick,
                        videoModifier = videoModifier
                    )
                }
            }
        }

        // Remaining video (if odd) shown on the right
        if (!isEven) {
            Column(modifier = Modifier.size(200.dp),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The leftover tile indexes into the full list at size - 1, for example position 4
                // when there are five containers.
                setVideo(
                    eglBase = eglBase,
                    mediaContainer = mediaContainers,
                    viewModel = viewModel,
                    videoPosition = mediaContainers.size - 1,
                    onLongPress = onClick,
                    videoModifier = videoModifier
                )
            }
        }
    }
}

@Composable
fun MultipleVideoPreviewComposePortrait(
    eglBase: EglBase,
    mediaContainers: List<MediaContainer>,
    viewModel: SfuMeetingViewModel?,
    onClick: (Int) -> Unit = {},
    videoModifier: Modifier = Modifier
) {

    // Uses the same parity rule as the landscape layout, so zero containers draws nothing and one
    // container draws only the tile below the grid.
    val isEven = mediaContainers.size % 2 == 0
    val videoList = if (isEven) mediaContainers else mediaContainers.dropLast(1)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(id = R.dimen.dimen_16dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Two fixed columns, so each grid row holds one pair of tiles.
            LazyVerticalGrid(GridCells.Fixed(2)) {
                // Because videoList is a prefix of mediaContainers, passing the full list with the
                // grid index reaches the same container; with three containers the grid shows
                // positions 0 and 1.
                itemsIndexed(videoList) { index, _ ->
                    setVideo(
                        eglBase = eglBase,
                        mediaContainer = mediaContainers,
                        viewModel = viewModel,
                        videoPosition = index,
                        onLongPress = onClick,
                        videoModifier = videoModifier
                    )
                }
            }

            // Remaining video (if odd) shown below the grid
            if (!isEven)
                Column(
                    modifier = Modifier
                        .size(200.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Draws position size - 1, for example 2 when there are three containers, in
                    // its own box beneath the grid.
                    setVideo(
                        eglBase = eglBase,
                        mediaContainer = mediaContainers,
                        viewModel = viewModel,
                        videoPosition = mediaContainers.size - 1,
                        onLongPress = onClick,
                        videoModifier = videoModifier
                    )
                }

        }

}
