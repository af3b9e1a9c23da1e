/*
 * Shows a co-watch PDF screen: a header with a title and close icon, a zoomable image of the
 * current PDF page, and a footer with the sharing participant's name, the PDF URL and a copy icon.
 * The public composable writes both view models into file-level variables before composing its
 * children. The private composables read those variables instead of taking parameters, so they
 * must only run inside CowatchPdfViewerComposeV2, or the lateinit reads throw. The page image and
 * the footer text come from LiveData observed as Compose state, so a new value redraws only the
 * parts that read it.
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.ZoomableImageView
import com.jalronex.jetpackui.uicomponents.vconsolDivider
import com.jalronex.jetpackui.uicomponents.vconsolImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchPdfViewerViewModelV2
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.utils.Utilities

// Set on each composition of CowatchPdfViewerComposeV2 and read by the private composables below.
private lateinit var meetingViewModel: SfuMeetingViewModel
/**
 * Internal rather than private, so code elsewhere in the module can read the last viewer view
 * model assigned here.
 */
internal lateinit var pdfViewerViewModel: CowatchPdfViewerViewModelV2

@Composable
fun CowatchPdfViewerComposeV2(
    viewModel1: SfuMeetingViewModel,
    viewModel2: CowatchPdfViewerViewModelV2
) {
    // Assigned before the Column so every child composed below reads the instances passed in this
    // call; these plain variables are not state, so swapping them alone does not recompose
    // anything.
    meetingViewModel = viewModel1
    pdfViewerViewModel = viewModel2
    val modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .background(AppTheme.colors.bgPrimary)
        .padding(dimensionResource(id = com.jalronex.vconsol.R.dimen.component_default_margin))
    Column(
        modifier = modifier, verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The close action is passed as a lambda that calls the viewer view model, so the header
        // itself has no dependency on either view model.
        cowatchPdfViewerHeader(
            { pdfViewerViewModel.handleCloseButtonAction() },
            Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = com.jalronex.vconsol.R.dimen.component_default_margin))
        )
        cowatchPdfview(
            Modifier
                .weight(5f)
                .clip(RectangleShape)
                .fillMaxSize()
                .background(colorResource(com.jalronex.vconsol.R.color.always_white))
        )
        cowatchPdfViewFooter(Modifier.fillMaxWidth())
    }
}

@Composable
private fun cowatchPdfview(modifier: Modifier) {
   // observeAsState yields null until the LiveData has emitted a page bitmap, and the Android
   // Bitmap is then wrapped with asImageBitmap for Compose.
   val bitmap =  pdfViewerViewModel.bitmapPdfPage.observeAsState().value?.asImageBitmap()
    // While no page has arrived nothing is drawn, so the white, clipped area set up by the caller
    // stays empty.
    if (bitmap != null) {
        ZoomableImageView(bitmap, modifier)
    }
}

@Composable
private fun cowatchPdfViewerHeader(closeButtonClick: () -> Unit, modifier: Modifier) {
    // SpaceBetween pushes the icon-and-title group to the start and the close icon to the end of
    // the row.
    Row(
        modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                space = dimensionResource(
                    id = com.jalronex.vconsol.R.dimen.margin_5_dp
                )
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            vconsolImageView(
                painterResource(com.jalronex.vconsol.R.drawable.ic_pdf),
                Modifier.size(dimensionResource(id = com.jalronex.vconsol.R.dimen.icon_dimension))
            )
            vconsolTextview(
                stringResource(com.jalronex.vconsol.R.string.pdf),
                dimensionResource(com.jalronex.vconsol.R.dimen.text_heading_size).value.sp
            )
        }
        // The only clickable element in the header; it runs the lambda received from
        // CowatchPdfViewerComposeV2.
        vconsolImageView(
            painterResource(com.jalronex.vconsol.R.drawable.ic_close), modifier = Modifier
                .size(dimensionResource(id = com.jalronex.vconsol.R.dimen.icon_dimension))
                .clickable(onClick = closeButtonClick)
        )
    }
}

@Composable
private fun cowatchPdfViewFooter(modifier: Modifier) {
    // Observed once for the whole footer; until the first co-watch value arrives, both the name
    // and the URL fall back to empty strings.
    val data = meetingViewModel.cowatchDataMutableLiveData.observeAsState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        vconsolDivider()
        // The three children have weights 3, 6 and 1, so the row's width is split in that ratio;
        // on a 300 dp row that gives 90, 180 and 30 dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(3f)
                    .padding(end = dimensionResource(id = com.jalronex.vconsol.R.dimen.margin_5_dp)),
                horizontalArrangement = Arrangement.spacedBy(
                    space = dimensionResource(
                        id = com.jalronex.vconsol.R.dimen.margin_5_dp
                    )
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                vconsolImageView(
                    painterResource(com.jalronex.vconsol.R.drawable.ic_person),
                    Modifier.size(dimensionResource(id = com.jalronex.vconsol.R.dimen.icon_dimension))
                )
                // A single line keeps a long participant name from making the footer taller.
                vconsolTextview(
                    data.value?.fromParticipant?.name?.toString() ?: "",
                    dimensionResource(com.jalronex.vconsol.R.dimen.normal_text_size).value.sp,
                    maxLines = 1
                )
            }
            // The URL gets twice the participant group's weight, and maxLines = 1 keeps long links
            // to one line.
            vconsolTextview(
                data.value?.pdf?.url?.toString() ?: "",
                dimensionResource(com.jalronex.vconsol.R.dimen.normal_text_size).value.sp,
                modifier = Modifier.weight(6f),
                maxLines = 1
            )
            // The click lambda reads data.value when it is tapped, not when it is composed, so it
            // copies the URL that is current at that moment. It can pass a null URL. The context
            // comes from the viewer view model.
            vconsolImageView(
                painterResource(com.jalronex.vconsol.R.drawable.ic_copy), modifier = Modifier
                    .size(dimensionResource(id = com.jalronex.vconsol.R.dimen.icon_dimension))
                    .weight(1f)
                    .clickable(onClick = {
                        Utilities.copyUrlToClipboard(
                            data.value?.pdf?.url,
                            pdfViewerViewModel.context
                        )
                    })
            )
        }
    }
}
