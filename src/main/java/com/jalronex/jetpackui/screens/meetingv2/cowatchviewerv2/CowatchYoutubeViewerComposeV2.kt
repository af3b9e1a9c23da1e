/*
 * Renders the co-watch YouTube viewer screen. It has a header with a YouTube icon, a title and a
 * close button, a centred player area, and a footer showing who shared the video and its URL, with
 * a copy button. The entry composable stores both view models in file-level lateinit properties,
 * and the helper composables read them from there, so the helpers must only run after the entry
 * composable has assigned them. The body observes cowatchYoutubeInit to decide whether to show the
 * player, while the footer observes cowatchDataMutableLiveData for the sharer's name and URL.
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
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.YoutubeVideoPlayer
import com.jalronex.jetpackui.uicomponents.vconsolIcon
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchVideoViewerViewModelV2
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.utils.Utilities

// Set by CowatchYoutubeViewerComposeV2 and read by the composables below.
private lateinit var cowatchVideoViewerViewModelV2: CowatchVideoViewerViewModelV2
/**
 * Reading this before CowatchYoutubeViewerComposeV2 assigns it throws
 * UninitializedPropertyAccessException, because the helper composables have no other way to reach
 * the view model.
 */
private lateinit var meetingViewModel: SfuMeetingViewModel

@Composable
fun CowatchYoutubeViewerComposeV2(viewModel1: SfuMeetingViewModel, viewModel2: CowatchVideoViewerViewModelV2) {

    // These assignments run again on every recomposition, so the latest instances replace the
    // earlier ones. Because the properties are file-level, a second use of this screen would
    // overwrite them for both.
    meetingViewModel=viewModel1
    cowatchVideoViewerViewModelV2 =viewModel2
    // The header pads its start and end with the cowatchHeaderBottomPadding dimension, and the
    // footer pads only its end.
    Scaffold(
        modifier = Modifier
            .background(AppTheme.colors.bgPrimary)
            .padding(
                top = dimensionResource(R.dimen.dimen_8dp),
                bottom = dimensionResource(R.dimen.dimen_8dp)
            ),
        topBar = {
            cowatchYoutubeViewerHeader(
                { cowatchVideoViewerViewModelV2.fragment?.handleCloseButtonAction() },
                Modifier
                    .padding(
                        top = dimensionResource(R.dimen.cowatchHeaderTopPadding),
                        bottom = dimensionResource(R.dimen.cowatchHeaderBottomPadding),
                        start = dimensionResource(R.dimen.cowatchHeaderBottomPadding),
                        end = dimensionResource(R.dimen.cowatchHeaderBottomPadding)
                    )
                    .fillMaxWidth()
            )
        },
        bottomBar = {
            cowatchYoutubeViewFooter(Modifier.fillMaxWidth().padding(end = dimensionResource(R.dimen.cowatchHeaderTopPadding)))
        },
        backgroundColor = AppTheme.colors.bgPrimary
    ) {
        // Only the bottom inset of the Scaffold padding is passed on, so the player column stays
        // above the footer.
        cowatchYoutubeview(it.calculateBottomPadding())
    }

}

/**
 * Centres the player in the space the Scaffold leaves and shows nothing while there is no video
 * id.
 */
@Composable
private fun cowatchYoutubeview(calculateBottomPadding: Dp){
                    // The state starts from the LiveData's current value, or null if there is
                    // none, and recomposes this function whenever the value changes.
                    val cowatchData = meetingViewModel.cowatchYoutubeInit.observeAsState()


                    // This is null both when no init data has arrived and when the data has no
                    // video.
                    val videoID = cowatchData.value?.video?.id

                    Column(
                        modifier = Modifier.fillMaxSize().padding(bottom = calculateBottomPadding),
                        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                            if(videoID!=null) {
                                // The player receives the meeting view model itself, not the id
                                // that was checked above.
                                YoutubeVideoPlayer(meetingViewModel)
                            }

                    }

            }








/**
 * SpaceBetween pushes the icon-and-title group to the start and the close icon to the end of the
 * row.
 */
@Composable
 internal fun cowatchYoutubeViewerHeader(
    closeButtonClick: () -> Unit,
    modifier:Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.margin_5_dp)
            ), verticalAlignment = Alignment.CenterVertically
        ) {
            vconsolIcon(
                painterResource = painterResource(id = R.drawable.ic_youtube),
                modifier =Modifier.size(dimensionResource(R.dimen.icon_dimension)),
                filter = ColorFilter.tint(AppTheme.colors.txtPrimary)
            )
            vconsolTextview(
                text = stringResource(id = R.string.txt_youtube_heading),
                fontSize = dimensionResource(R.dimen.text_heading_size).value.sp
            )

        }
        vconsolIcon(
            painterResource = painterResource(id = R.drawable.ic_close),
            modifier = Modifier
                .size(dimensionResource(R.dimen.icon_dimension))
                .clickable {
                    // In the entry composable this lambda does nothing when the viewer view
                    // model's fragment is null, because of the safe call.
                    closeButtonClick()
                },
            filter = ColorFilter.tint(AppTheme.colors.txtPrimary)
        )
    }
}

@Composable
 internal fun cowatchYoutubeViewFooter(
    modifier: Modifier

) {
    // This reads a different LiveData from the player body, so the footer can show sharer data
    // even while no player is shown.
    val cowatchData by meetingViewModel.cowatchDataMutableLiveData.observeAsState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weights 3, 6 and 1 on the sharer group, the URL text and the copy icon split the
            // row in that ratio, giving the URL the largest share.
            Row(
                modifier = Modifier
                    .weight(3f)
                    .padding(end = dimensionResource(R.dimen.margin_5_dp)),
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(
                        R.dimen.margin_5_dp
                    )
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                vconsolIcon(
                    painterResource = painterResource(id = R.drawable.ic_person),
                    modifier =Modifier.size(dimensionResource(R.dimen.icon_dimension)),
                    filter = ColorFilter.tint(AppTheme.colors.txtPrimary)
                )
                // A missing value anywhere along the chain shows an empty string, and maxLines = 1
                // keeps long names to a single line.
                vconsolTextview(text = cowatchData?.fromParticipant?.name?.toString() ?: "", fontSize = dimensionResource(R.dimen.normal_text_size).value.sp, maxLines = 1)
            }
            vconsolTextview(
                text = cowatchData?.video?.url?.toString() ?: "",
                fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                maxLines = 1,
                modifier = Modifier.weight(6f)
            )

            vconsolIcon(
                painterResource = painterResource(id = R.drawable.ic_copy),
                modifier = Modifier
                    .size(dimensionResource(R.dimen.icon_dimension))
                    .weight(1f)
                    .clickable {
                        // Both the URL and the context can be null here: the URL when no co-watch
                        // data has arrived, and the context when the fragment is unset.
                        Utilities.copyUrlToClipboard(
                            cowatchData?.video?.url,
                            cowatchVideoViewerViewModelV2.fragment?.context
                        )
                    },
                filter = ColorFilter.tint(AppTheme.colors.txtPrimary),
                scale = ContentScale.Fit
            )
        }

    }
}
