/*
 * Lays out three participant tiles. Each tile is drawn by setVideo, which gets its index into
 * mediaContainers together with the shared EGL context, the view model and the long-press handler.
 * Orientation is read on each composition, so rotating the device switches between the two
 * arrangements.
 */
package com.vc.lib

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.jalronex.jetpackui.utils.isOrientationPortrait
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import org.webrtc.EglBase
import vc.lib.core.lib.MediaContainer

/**
 * A pair of tiles and the third one below them (portrait) or beside them (landscape), each taking
 * an equal share of the screen.
 */
@Composable
fun ThreeVideoPreviewCompose(
    eglBase: EglBase,
    mediaContainers: List<MediaContainer>,
    viewModel: SfuMeetingViewModel?,
    onLongPress: (Int) -> Unit = {},
    videoModifier: Modifier = Modifier
) {
    // The outer container fills the available space inside the dimen_16dp padding, and the tiles
    // share what remains through weights.
    val modifier = Modifier
        .fillMaxSize()
        .padding(dimensionResource(id = R.dimen.dimen_16dp))
    if (isOrientationPortrait()) {
        Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // The row takes one weight share of the column and the third tile takes the other, so
            // the top pair gets half the height and each of its tiles gets half the width.
            Row(modifier = Modifier.weight(1f).fillMaxWidth()) {
                setVideo(eglBase, mediaContainers, viewModel, 0, onLongPress, videoModifier.weight(1f))
                setVideo(eglBase, mediaContainers, viewModel, 1, onLongPress, videoModifier.weight(1f))
            }
            // Portrait always asks setVideo for positions 0, 1 and 2, whatever the list size,
            // while landscape loops over the list.
            setVideo(eglBase, mediaContainers, viewModel, 2, onLongPress, videoModifier.weight(1f))
        }
    } else {
        Row(modifier = modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // In landscape each container gets weight 1, so with three entries each tile takes a
            // third of the width.
            for (position in mediaContainers.indices) {
                setVideo(eglBase, mediaContainers, viewModel, position, onLongPress, videoModifier.weight(1f))
            }
        }
    }
}
