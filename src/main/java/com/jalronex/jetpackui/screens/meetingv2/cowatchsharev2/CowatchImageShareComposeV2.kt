/*
 * Builds a co-watch image-sharing screen in Compose. The header row holds a back control and a
 * share or stop-share label, and the body below it previews the chosen bitmap and offers an upload
 * button. The public entry composable stores the fragment and both view models in file-level
 * lateinit properties, which the private header and body composables then read, so those must only
 * compose after the entry has assigned them. State comes from the image-share view model's
 * LiveData (share status, upload success and the selected bitmap) through observeAsState. Taps go
 * back to the fragment (dismiss, file chooser, permission request) or to the view model
 * (uploadFile, stopShare).
 */
package com.jalronex.jetpackui.screens.meetingv2.cowatchsharev2

import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.textWithIcon
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchImageShareFragmentV2
import com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchImageShareViewModelV2
import com.jalronex.vconsol.ui.theming.AppTheme

@Composable
fun CowatchShareImageComposeV2(fragment: CowatchImageShareFragmentV2
                               , viewModel1: SfuMeetingViewModel
                               , viewModel2: CowatchImageShareViewModelV2) {
    // These assignments run on every recomposition, so the most recently passed fragment and view
    // models replace earlier ones before the children below read them.
    cowatchImageShareFragment = fragment
    meetingViewModel = viewModel1
    cowatchImageShareViewModel = viewModel2
    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .background(AppTheme.colors.bgPrimary)
        .padding(dimensionResource(id = com.jalronex.vconsol.R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        cowatchImageShareHeader({
            cowatchImageShareFragment.dismiss()
        }, Modifier.fillMaxWidth())
        // The header has no weight, so this body takes all the height the header leaves in the
        // Column.
        cowatchImageShareBody(Modifier.fillMaxWidth().weight(5f))

    }

}

@Composable
private fun cowatchImageShareHeader(closeButtonClick: () -> Unit, modifier: Modifier) {
    val shareStatus = cowatchImageShareViewModel.cowatchShareStatus.observeAsState()
    val uploadSuccess = cowatchImageShareViewModel.uploadSuccess.observeAsState()
    val imageBitmap = cowatchImageShareViewModel.bitmapImageMutableLiveData.observeAsState()
    // Marks an upload in flight. It becomes true when share is tapped and false once uploadSuccess
    // reads true. rememberSaveable keeps it across configuration changes.
    val progress = rememberSaveable { mutableStateOf(false) }
    // This state write happens during composition, so the spinner is cleared as soon as a true
    // upload result is observed.
    if (uploadSuccess.value == true) {
        progress.value = false
    }
    var shareButtonLabel = if (shareStatus.value == true) {
        stringResource(id = com.jalronex.vconsol.R.string.share_btn_txt_stop_share)
    } else {
        stringResource(id = com.jalronex.vconsol.R.string.share_btn_txt_share)
    }

    Row(modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {
        // The back button appears only when the status is exactly false. Both true and a
        // not-yet-set null fall to the empty Box, which keeps SpaceBetween pushing the label to
        // the right edge.
        if (shareStatus.value == false) {
            BackButton(closeButtonClick)
        } else {
            Box {

            }
        }

        // The spinner takes priority over the label, and the label is shown only once a bitmap has
        // been chosen, so there is nothing to share before an image exists.
        if (progress.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(dimensionResource(id = com.jalronex.vconsol.R.dimen.icon_size)),
                color = AppTheme.colors.bgBrandPrimary,
            )
        } else if (imageBitmap.value != null) {
            vconsolTextview(text = shareButtonLabel, fontSize = dimensionResource(
                    id = com.jalronex.vconsol.R.dimen.text_heading_size).value.sp,
                modifier = Modifier.clickable {
                    // Example: with status true the label reads stop share and a tap calls
                    // stopShare without a spinner. With status false or null the label reads
                    // share, and a tap shows the spinner and starts the upload.
                    if (shareStatus.value == true) {
                        //Stop Share
                        cowatchImageShareViewModel.stopShare()
                    } else {
                        // Share
                        progress.value = true
                        cowatchImageShareViewModel.uploadFile()
                    }
                }, color = AppTheme.colors.txtBrandPrimary)
        }

    }
}

@Composable
private fun cowatchImageShareBody(modifier: Modifier) {
    // This observes the same LiveData as the header, each with its own subscription, so both parts
    // update together.
    var imageBitmap = cowatchImageShareViewModel.bitmapImageMutableLiveData.observeAsState()
    var shareStatus = cowatchImageShareViewModel.cowatchShareStatus.observeAsState()
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        if (imageBitmap.value != null) {
            Image(bitmap = imageBitmap.value!!.asImageBitmap()
                , contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth())
        }

        // The image and this button are both centered in the same Box, so the button sits over the
        // preview. It is hidden while sharing and while the status is still null.
        if (shareStatus.value == false) {
            cowatchUploadButton(onClick = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    cowatchImageShareFragment.openFileChooser()
                } else {
                    cowatchImageShareFragment.requestHardwarePermission()
                }
            }, modifier = Modifier.align(Alignment.Center))
        }
    }
}


/**
 * Pill-shaped button, since 50 percent corners round each end fully. The same onClick is also
 * passed to the inner text, so tapping either the text or the button runs one action.
 */
@Composable
private fun cowatchUploadButton(onClick: () -> Unit, modifier: Modifier) =
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(50),
        border = BorderStroke(1.dp, AppTheme.colors.bgSecondary),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = AppTheme.colors.bgSecondary,
            contentColor = AppTheme.colors.txtPrimary),
    ) {
        textWithIcon(
            leftIcon = painterResource(id = com.jalronex.vconsol.R.drawable.ic_upload),
            text = stringResource(id = com.jalronex.vconsol.R.string.btn_txt_upload),
            color = AppTheme.colors.bgSecondary,
            onClick = onClick
        )
    }

/**
 * Reading any of these properties before CowatchShareImageComposeV2 has run throws
 * UninitializedPropertyAccessException.
 */
private lateinit var cowatchImageShareFragment: CowatchImageShareFragmentV2

private lateinit var meetingViewModel: SfuMeetingViewModel

private lateinit var cowatchImageShareViewModel: CowatchImageShareViewModelV2
