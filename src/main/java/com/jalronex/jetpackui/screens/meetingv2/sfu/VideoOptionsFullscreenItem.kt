/*
 * Renders one option row that toggles fullscreen inside an animated visibility block. The label
 * and icon follow the fullscreen flag captured at construction. A click posts the opposite value
 * to the view model's fullscreen LiveData and then dismisses the sheet.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.sfu.VideoOptionsBottomsheet

internal class VideoOptionsFullscreenItem(
    private val fullscreen: Boolean?,
    private val viewModel: SfuMeetingViewModel,
    private val videoOptionsBottomsheet: VideoOptionsBottomsheet
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // A null fullscreen counts as not fullscreen, so the row shows the enter label and a click
        // posts true.
        val text=if (fullscreen == true) stringResource(R.string.txt_exitfullscreen) else stringResource(
            R.string.txt_fullscreen
        )
        val icon=if (fullscreen == true) painterResource(R.drawable.ic_exit_fullscreen) else painterResource(R.drawable.ic_fullscreen)
        // postValue delivers the value to observers later on the main thread, so the sheet may be
        // dismissed before the flag changes.
        moreOptionItem(
            text = text,
            painterResource = icon,
            onClick = {
                if (fullscreen == true) viewModel.enableFullscreenMutableLiveData.postValue(false)
                else viewModel.enableFullscreenMutableLiveData.postValue(true)
                videoOptionsBottomsheet.dismiss()
            }
        )
    }

}
