/*
 * Shows a shared co-watch image in a Material Scaffold, with a presenter layout (a top header with
 * a close control) and a viewer layout (a bottom footer with the sender's name, the image URL and
 * a copy button). CowatchImageViewerComposeV2 stores its two view models in file-level variables
 * each time it composes. The image, header and footer composables read those variables, so they
 * work only after that entry point has run. The image bitmap and the footer data come from
 * LiveData observed as Compose state, so new values recompose the affected part.
 */
package com.jalronex.jetpackui.screens.meetingv2.cowatchviewerv2

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolIcon
import com.jalronex.jetpackui.uicomponents.vconsolImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchImageViewerViewModelV2
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.utils.Utilities

/**
 * Set by CowatchImageViewerComposeV2, and reading it before then throws
 * UninitializedPropertyAccessException. It is public, so the view model passed in most recently is
 * visible outside this file too.
 */
lateinit var imageViewerViewModel:CowatchImageViewerViewModelV2
/**
 * Set together with imageViewerViewModel; only the footer reads it, for the sender name and image
 * URL.
 */
private lateinit var meetingViewModel: SfuMeetingViewModel
/**
 * Both file-level view models are reassigned on each composition, so the helpers always use the
 * pair from the latest call.
 */
@Composable
fun CowatchImageViewerComposeV2(viewModel1: SfuMeetingViewModel, viewModel2: CowatchImageViewerViewModelV2) {
    meetingViewModel=viewModel1
    imageViewerViewModel = viewModel2
    Scaffold(modifier = Modifier
        .background(AppTheme.colors.bgPrimary)
        .padding(top = dimensionResource(R.dimen.dimen_8dp), bottom = dimensionResource(R.dimen.dimen_8dp))
        , topBar = {
            if (imageViewerViewModel.isPresenterView.value) {
                // In presenter view the header takes its height from the view model; otherwise it
                // gets 0.dp. Padding comes before height in the modifier chain, so a 0.dp header
                // still takes up its top and bottom padding.
                imageViewerViewModel.cowatchHeaderHeight.value
            } else {
                0.dp
            }.let{
                // The close control calls stop() on the image viewer view model.
                cowatchImageViewerHeader(
                    closeButtonClick = { imageViewerViewModel.stop() },
                    modifier = Modifier
                        .padding(
                                top = dimensionResource(R.dimen.cowatchHeaderTopPadding),
                                bottom = dimensionResource(R.dimen.cowatchHeaderBottomPadding),
                                start = dimensionResource(R.dimen.cowatchHeaderBottomPadding),
                                end = dimensionResource(R.dimen.cowatchHeaderBottomPadding)
                        )
                        .fillMaxWidth()
                        .height(it)
                )
            }


        },
        bottomBar = {
            if (imageViewerViewModel.isPresenterView.value) {
                // The footer gets 0.dp for the presenter and Dimens.bottomBarHeight for viewers.
                // Its modifier has no vertical padding, so 0.dp collapses it fully.
                0.dp
            } else {
                Dimens.bottomBarHeight
            }.let {
                cowatchImageViewFooter(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(end = dimensionResource(R.dimen.cowatchHeaderTopPadding))
                        .height(it)
                )
            }
        },
        backgroundColor = AppTheme.colors.bgPrimary,
        ){
        // Only the bottom inset is passed on, which keeps the image and spinner above the footer;
        // when the footer is 0.dp this adds no padding.
        cowatchImageview(bottomPadding=it.calculateBottomPadding())
    }
}

/**
 * Centers either the bitmap or a loading spinner in the space the Scaffold leaves above the
 * footer.
 */
@Composable
private fun cowatchImageview(bottomPadding: Dp){
    val imageLiveData = imageViewerViewModel.imageLiveData.observeAsState()
    val displayMetrics = LocalConfiguration.current
    // Fit scales the whole bitmap to fit inside the column, keeping its aspect ratio without
    // cropping.
    val contentScale= if(displayMetrics.orientation== Configuration.ORIENTATION_LANDSCAPE) ContentScale.Fit else ContentScale.Fit
    Column (
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = bottomPadding), verticalArrangement = Arrangement.Center,horizontalAlignment = Alignment.CenterHorizontally){
        // A null value, including before the LiveData holds anything, shows the spinner instead of
        // the image.
        imageLiveData.value?.let {
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = contentScale
                            )
        } ?: CircularProgressIndicator(color = AppTheme.colors.bgBrandPrimary) // Show a loading indicator while the image is loading
    }
}

/**
 * Places an icon and a title on the left and a tinted close icon on the right, pushed apart by
 * SpaceBetween; the caller's lambda decides what closing does.
 */
@Composable
fun cowatchImageViewerHeader(closeButtonClick:()->Unit,modifier:Modifier){
    Row(modifier,
        horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.margin_5_dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            vconsolImageView(
                painterResource(R.drawable.ic_image),
                modifier = Modifier.size(dimensionResource(R.dimen.icon_dimension))
            )
            vconsolTextview(
                stringResource(id = R.string.image), fontSize = dimensionResource(R.dimen.text_heading_size).value.sp,
            )
        }
        vconsolIcon(
            painterResource = painterResource(R.drawable.ic_close),
            modifier = Modifier
                .size(dimensionResource(R.dimen.icon_dimension))
                .clickable { closeButtonClick.invoke() },
            filter = ColorFilter.tint(AppTheme.colors.txtPrimary)
        )
    }

}
/**
 * Reads cowatch data from the meeting view model and the context from the image viewer view model,
 * so both file-level variables must be set before this composes.
 */
@Composable
fun cowatchImageViewFooter(modifier:Modifier){
    val cowatchData = meetingViewModel.cowatchDataMutableLiveData.observeAsState()
    Column (modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
        Row(modifier= Modifier.fillMaxWidth(),horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
            // All three children split the row width by weights of 3:6:1. On a 400dp row that
            // gives 120dp for the name, 240dp for the URL and 40dp for the copy icon, so the
            // weight, not the fixed size, sets the icon's width.
            Row(
                modifier = Modifier
                    .weight(3f)
                    .padding(end = dimensionResource(R.dimen.margin_5_dp)),
                horizontalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.margin_5_dp)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                vconsolIcon(
                    painterResource = painterResource(R.drawable.ic_person),
                    modifier = Modifier.size(dimensionResource(R.dimen.icon_dimension)),
                    filter = ColorFilter.tint(AppTheme.colors.txtPrimary)
                )
                // When the data or the name is missing, an empty text is shown.
                vconsolTextview(text = cowatchData.value?.fromParticipant?.name?.toString().orEmpty(), fontSize =dimensionResource(
                    R.dimen.normal_text_size
                ).value.sp, maxLines = 1)
            }
            // The URL is kept to one line, and missing data or a missing URL shows empty text.
            vconsolTextview(text = cowatchData.value?.image?.url?.toString().orEmpty(), modifier = Modifier.weight(6f),
                fontSize = dimensionResource(R.dimen.normal_text_size).value.sp, maxLines = 1)
            vconsolIcon(painterResource = painterResource(R.drawable.ic_copy), modifier = Modifier
                .size(dimensionResource(R.dimen.icon_dimension)).weight(1f).clickable {
                    // The URL is read when the icon is tapped, so it copies the current value,
                    // which may be null if no cowatch data has arrived.
                    Utilities.copyUrlToClipboard(
                        cowatchData.value?.image?.url, imageViewerViewModel.fragment.context

                    )
                }, filter = ColorFilter.tint(AppTheme.colors.txtPrimary), scale = ContentScale.Fit
            )
        }

    }
}
