/*
 * Builds the Compose screen for picking a PDF and sharing it page by page in a meeting, driven by
 * LiveData on CowatchPdfShareViewModelV2. The entry composable stores the fragment and both view
 * models in file-level properties. It then lays out a header, a page body and, once uploadSuccess
 * is true, a footer. Each private section observes the view model itself instead of taking
 * parameters, so the entry composable must compose before any of them. User actions flow back as
 * calls: the header uploads or stops sharing, the body asks the fragment to select a document, and
 * the slider reports page moves through onPageChange.
 */
package com.jalronex.jetpackui.screens.meetingv2.cowatchsharev2

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.ZoomableImageView
import com.jalronex.jetpackui.uicomponents.textWithIcon
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchPdfShareFragmentV2
import com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchPdfShareViewModelV2
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * These are reassigned on every composition of CowatchPdfShareComposeV2, and reading one before
 * that first call throws UninitializedPropertyAccessException. The fragment property is public;
 * the two view models are visible only in this file.
 */
lateinit var cowatchPdfShareFragment: CowatchPdfShareFragmentV2
private lateinit var cowatchPdfShareViewModel: CowatchPdfShareViewModelV2
private lateinit var meetingViewModel: SfuMeetingViewModel
@Composable
fun CowatchPdfShareComposeV2(
    fragment: CowatchPdfShareFragmentV2,
    viewModel1: SfuMeetingViewModel,
    viewModel2: CowatchPdfShareViewModelV2
) {
    cowatchPdfShareFragment=fragment
    meetingViewModel=viewModel1
    cowatchPdfShareViewModel = viewModel2
    // The footer is composed only when uploadSuccess is exactly true, so both false and a
    // still-null value hide it.
    val uploadSuccess = cowatchPdfShareViewModel.uploadSuccess.observeAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(com.jalronex.vconsol.R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        //1.Header
        cowatchPdfShareHeader(
            closeButtonClick = DismissPdfShareDialog,
            Modifier
                .fillMaxWidth()
                .padding(
                    0.dp,
                    0.dp,
                    0.dp,
                    dimensionResource(com.jalronex.vconsol.R.dimen.component_default_margin)
                )
        )

        //2.Body
        cowatchPdfShareBody(
            Modifier
                .fillMaxWidth()
                .weight(5f)
        )

        //3.footer
        if(uploadSuccess.value==true){
            cowatchPdfShareFooter(Modifier.fillMaxWidth())
        }
    }
}

/**
 * Puts a back button on the left and a share toggle or spinner on the right; the toggle appears
 * only once pdfFile holds a value.
 */
@Composable
private fun cowatchPdfShareHeader(
    closeButtonClick: () -> Unit,
    modifier: Modifier
) {

    var text: String
    val shareStatus = cowatchPdfShareViewModel.cowatchShareStatus.observeAsState()
    val uploadSuccess = cowatchPdfShareViewModel.uploadSuccess.observeAsState()
    val pdfFile = cowatchPdfShareViewModel.pdfFileMutableLiveData.observeAsState()
    // This is set true when Share is tapped and cleared once uploadSuccess turns true, so the
    // spinner covers the time uploadFile takes. rememberSaveable keeps it across configuration
    // changes.
    var progressBarVisibility by rememberSaveable {
        mutableStateOf(false)
    }
    if (uploadSuccess.value == true) {
        progressBarVisibility = false
    }
    text = if (shareStatus.value == true)
        stringResource(com.jalronex.vconsol.R.string.share_btn_txt_stop_share)
    else
        stringResource(com.jalronex.vconsol.R.string.share_btn_txt_share)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back is offered only while shareStatus is exactly false. While sharing, or before the
        // status has a value, an empty Box takes its place so SpaceBetween still pushes the toggle
        // to the right end.
        if (shareStatus.value == false)
            BackButton(onClick = { closeButtonClick() })
        else
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            }

        if(progressBarVisibility){
            CircularProgressIndicator(
                modifier = Modifier.size(dimensionResource(com.jalronex.vconsol.R.dimen.icon_size)),
                color = AppTheme.colors.bgBrandPrimary
            )
        }
        else if (pdfFile.value != null) {

            vconsolTextview(
                text = text,
                dimensionResource(com.jalronex.vconsol.R.dimen.text_heading_size).value.sp,
                color = AppTheme.colors.txtBrandPrimary,
                modifier = Modifier.clickable {
                    // One text acts as both controls. While sharing it reads as stop and calls
                    // stopShare; otherwise it shows the spinner and starts the upload.
                    if (shareStatus.value == true)
                        cowatchPdfShareViewModel.stopShare()
                    else {
                        progressBarVisibility = true
                        cowatchPdfShareViewModel.uploadFile()
                    }
                }
            )
        }
    }
}

/**
 * Draws the current page bitmap with zoom support and, while not sharing, overlays a centered
 * upload button on top of it.
 */
@Composable
private fun cowatchPdfShareBody(modifier: Modifier) {
    val bitmap = cowatchPdfShareViewModel.bitmapImageMutableLiveData.observeAsState()
    val shareStatus = cowatchPdfShareViewModel.cowatchShareStatus.observeAsState()
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        bitmap.value?.let {
            ZoomableImageView(
                it.asImageBitmap(),
                modifier = Modifier
                    .clip(RectangleShape)
                    .background(colorResource(com.jalronex.vconsol.R.color.always_white))
            )
        }



        // Only an exactly false status shows the button, so it is hidden both while sharing and
        // while shareStatus is still null.
        if (shareStatus.value == false)
            // The fragment passes itself as the argument to its own documentSelectorHandler.
            cowatchPdfUploadButton(
                onClick = {
                          cowatchPdfShareFragment.documentSelectorHandler(cowatchPdfShareFragment)},
                modifier = Modifier.align(Alignment.Center)
            )
    }
}

@Composable
private fun cowatchPdfShareFooter(modifier: Modifier) {
    Column(
        modifier = modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        pdfPageNumberField()
        slider()
    }
}

/**
 * RoundedCornerShape(50) rounds each corner by half the button height, giving a pill shape. The
 * inner textWithIcon receives the same onClick, so a tap on either part runs it.
 */
@Composable
private fun cowatchPdfUploadButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        border = BorderStroke(1.dp, AppTheme.colors.bgSecondary),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = AppTheme.colors.bgSecondary,
            contentColor = AppTheme.colors.txtPrimary
        )
    ) {
        textWithIcon(
            leftIcon = painterResource(com.jalronex.vconsol.R.drawable.ic_upload),
            text = stringResource(com.jalronex.vconsol.R.string.btn_txt_pdf_upload),
            color = AppTheme.colors.bgSecondary,
            onClick = { onClick() }
        )
    }
}

/**
 * Page slider over one-based page numbers; the saved position survives recomposition and
 * configuration changes.
 */
@Composable
fun slider() {
    val totalPageNumber = cowatchPdfShareViewModel.totalPageNumber.observeAsState()
    var sliderPosition by rememberSaveable { mutableStateOf(1f) }
    // This runs on every recomposition and turns the one-based slider value into a zero-based page
    // index, so position 3.0 selects index 2.
    cowatchPdfShareViewModel.tstPdfManager?.changePage(sliderPosition.toInt() - 1)
    // With a single page no slider is drawn.
    if (totalPageNumber.value!! > 1) {
        // steps counts the stops between the two ends, so total minus 2 gives one stop per page.
        // For 5 pages, range 1..5 with 3 steps snaps to 1, 2, 3, 4 and 5. toInt truncates, so
        // onPageChange receives the page the thumb rests on.
        Slider(
            value = sliderPosition,
            onValueChange = {
                sliderPosition = it
                cowatchPdfShareViewModel.onPageChange(sliderPosition.toInt())
            },
            modifier = Modifier.padding(
                horizontal =
                dimensionResource(com.jalronex.vconsol.R.dimen.pdf_slider_padding)
            ),
            valueRange = (1f..totalPageNumber.value!!.toFloat()), steps = totalPageNumber.value!! - 2, colors = SliderDefaults.colors(
                thumbColor = AppTheme.colors.bgBrandPrimary,
                activeTrackColor = AppTheme.colors.bgBrandPrimary
            )
        )
    }
}

/**
 * Centered label showing the current page over the total page count, as in 3/10, with both values
 * read straight from the view model.
 */
@Composable
private fun pdfPageNumberField() {
    val totalPageNumber = cowatchPdfShareViewModel.totalPageNumber.observeAsState()
    val pdfCurrentPageNo = cowatchPdfShareViewModel.pdfCurrentPageNo.observeAsState()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        vconsolTextview("${pdfCurrentPageNo.value}/${totalPageNumber.value}",
        dimensionResource(com.jalronex.vconsol.R.dimen.normal_text_size).value.sp)
    }
}
