/*
 * Draws one cell of a lazy grid of portrait video previews. For each index it lays out a square
 * Column and passes the shared EglBase, the media container list, the view model, the click
 * callback and the video modifier to setVideo, together with that index.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.vc.lib.setVideo
import org.webrtc.EglBase
import vc.lib.core.lib.MediaContainer

internal class MultipleVideoPreviewPortraitItem(
    private val items: List<Any>,
    private val eglBase: EglBase,
    private val mediaContainers: List<MediaContainer>,
    private val viewModel: SfuMeetingViewModel,
    private val onClick: (Int) -> Unit,
    private val videoModifier: Modifier
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyGridItemScope,
        index: Int
    ) {
        // Indexing throws if the grid asks for a position beyond items, so items must be at least
        // as long as the grid's item count.
        val item = items[index]
        // aspectRatio(1f) makes the cell as tall as it is wide. videoModifier is not applied here
        // and goes only to setVideo.
        Column(
            modifier = Modifier.aspectRatio(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            setVideo(
                eglBase,
                mediaContainers,
                viewModel,
                index,
                onClick,
                videoModifier
            )
        }
    }
}
