/*
 * Draws the co-watch audio notice as a full-screen column with a header row, a centred sound image
 * with the sharer's name, and an empty bottom row. The sharer's name comes from the view model's
 * co-watch LiveData, observed as Compose state, so the text redraws whenever that data changes.
 * The close icon first records the manual close on the view model and then dismisses the hosting
 * fragment.
 */
package com.jalronex.jetpackui.screens.meetingv2.cowatchviewerv2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolIcon
import com.jalronex.jetpackui.uicomponents.vconsolImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchAudioViewerFragmentV2
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Tells the participants that someone shares audio in co-watch. The close button hides the viewer
 * for this participant only, as the other viewers' close buttons do.
 */
@Composable
fun CowatchAudioViewerComposeV2(meetingViewModel: SfuMeetingViewModel, fragment: CowatchAudioViewerFragmentV2) {
    // observeAsState is called without an initial value, so the state holds null until the
    // LiveData has emitted. The name lookup below must therefore handle null.
    val cowatchData = meetingViewModel.cowatchDataMutableLiveData.observeAsState()
    // SpaceBetween over three children pins the header to the top and the empty Row to the bottom.
    // That leaves the middle block centred in the space between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The heading dimension is read in dp, and its bare number is reused as sp. For
            // example, a 20dp resource becomes 20.sp.
            vconsolTextview(stringResource(R.string.cowatch_audio), dimensionResource(R.dimen.text_heading_size).value.sp)
            vconsolIcon(
                painterResource = painterResource(R.drawable.ic_close),
                modifier = Modifier
                    .size(dimensionResource(R.dimen.icon_dimension))
                    .clickable {
                        // The flag is set before dismiss(), so it is already recorded by the time
                        // the fragment goes away.
                        meetingViewModel.isCowatchViewerDialogManuallyClosed = true
                        fragment.dismiss()
                    },
                filter = ColorFilter.tint(AppTheme.colors.txtPrimary)
            )
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            vconsolImageView(painterResource(R.drawable.ic_sound_4), Modifier.size(dimensionResource(R.dimen.cowatch_label_image_size)))
            // If the co-watch data, its fromParticipant or the name is null, an empty string is
            // formatted into the message instead.
            vconsolTextview(
                stringResource(R.string.cowatch_audio_shared_by, cowatchData.value?.fromParticipant?.name?.toString() ?: ""),
                align = TextAlign.Center
            )
        }
        // This empty Row is the third child that SpaceBetween needs to keep the sound image and
        // name vertically centred.
        Row {}
    }
}
