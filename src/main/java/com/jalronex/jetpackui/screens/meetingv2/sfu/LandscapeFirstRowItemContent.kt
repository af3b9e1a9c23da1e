/*
 * Supplies the per-index cell content that a lazy list calls for the first row: each call reads
 * the entry at that index, wraps a Column in a 1:1 aspect ratio aligned top-start, and passes the
 * same index to setVideo over firstRowVideos. setVideo also gets the EGL context, the view model,
 * the click callback and the video modifier. All inputs are constructor fields that are never
 * reassigned.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.vc.lib.setVideo
import org.webrtc.EglBase
import vc.lib.core.lib.MediaContainer

// Renders one square cell of the first row holding the video at the given index
class LandscapeFirstRowItemContent(
    private val items: List<MediaContainer>,
    private val eglBase: EglBase,
    private val firstRowVideos: List<MediaContainer>,
    private val viewModel: SfuMeetingViewModel,
    private val onClick: (Int) -> Unit,
    private val videoModifier: Modifier,
    private val dirty: Int
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when index is outside items, so the row's item count
        // must match this list.
        val item = items[index]
        val itemModifier = Modifier
            .aspectRatio(1f)
        Column(
            modifier = itemModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            setVideo(
                eglBase,
                firstRowVideos,
                viewModel,
                index,
                onClick,
                videoModifier
            )
        }
    }
}
