/*
 * Draws one recording as a card in a list, showing a title, a creation text, a play icon and an
 * options menu. RecordingListItem lays out the card and passes the delete, download and
 * transcription callbacks, the completion flag and the view model unchanged to
 * RecordingDropdownMenu. The menu keeps its own open state across recompositions and reads the
 * view model's branding configuration to decide whether a transcription entry is offered. Each
 * menu action runs its callback first and then closes the menu.
 */
package com.jalronex.jetpackui.screens.recordings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolIcon
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.recordings.RecordingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration

/**
 * Every callback defaults to a no-op, so callers wire only the actions they need, but
 * isTranscriptionCompleted and viewModel have no defaults and must always be supplied. The item
 * does no work of its own; it only routes taps to the given lambdas.
 */
@Composable
fun RecordingListItem(
        title: String = "",
        createdAt: String = "",
        recordingID: String = "",
        playOnClick: () -> Unit = {},
        optionOnClick: () -> Unit = {},
        deleteOnClick: () -> Unit = {},
        downloadOnClick: () -> Unit = {},
        transcriptionOnClick: () -> Unit ={},
        isTranscriptionCompleted : Boolean,
    viewModel: RecordingViewModel
) {
    // The margin is applied only on top, so stacked items are separated by one default margin each
    // while the card still spans the full width.
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.component_default_margin)),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = AppTheme.colors.bgSecondary,
        elevation = 4.dp
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.component_default_margin)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // SpaceBetween pins the title to the top and the date row to the bottom whenever the
            // column is taller than its content; the start padding insets both from the card edge.
            Column(
                modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(start = dimensionResource(R.dimen.component_default_margin)),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            )
            {
            vconsolTextview(
                    title,
                    dimensionResource(R.dimen.font_conference_title).value.sp,
                    TextAlign.Center,
                    Modifier,
                    1
                )
               // SpaceBetween pushes the created-at text to the start and the play and options
               // controls to the end of the row.
               Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
                   verticalAlignment = Alignment.Top) {
                    vconsolTextview(
                        createdAt,
                        dimensionResource(R.dimen.normal_text_size).value.sp,
                        TextAlign.Center,
                        Modifier.padding(
                            top = dimensionResource(
                                R.dimen.margin_top
                            )
                        )

                    )
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ){
                        // The icon overrides the row's Top alignment and is centred vertically, so
                        // it lines up with the options button beside it.
                        vconsolIcon(painterResource(id = R.drawable.ic_play), Modifier
                            .padding(start = dimensionResource(R.dimen.component_default_margin))
                            .align(Alignment.CenterVertically)
                            .clickable { playOnClick() },
                            ContentScale.Fit,
                            ColorFilter.tint(AppTheme.colors.txtPrimary))
                        RecordingDropdownMenu(deleteOnClick = deleteOnClick, downLoadOnClick = downloadOnClick, transcriptionOnClick=transcriptionOnClick, isTranscriptionCompleted,viewModel)
                    }
                }
            }
        }
    }
    }
}

@Composable
fun RecordingDropdownMenu(
    deleteOnClick: () -> Unit = {},
    downLoadOnClick: () -> Unit = {},
    transcriptionOnClick : () -> Unit,
    isTranscriptionCompleted : Boolean,
    viewModel: RecordingViewModel
) {
    // Remembered per call site, so each list item has its own independent open state; it starts
    // closed.
    var expanded by remember { mutableStateOf(false) }
    val context = LocalContext.current

    // TopEnd alignment anchors the box, and with it the dropdown, to the end side of the options
    // button.
    Box(modifier = Modifier.wrapContentSize(Alignment.TopEnd)) {
        IconButton(onClick = { expanded = true }) {
          vconsolIcon(
            painterResource = painterResource(id = R.drawable.ic_options),
            modifier = Modifier.padding(
              start = dimensionResource(id = R.dimen.component_default_margin)
            ).size(size = dimensionResource(id = R.dimen.more_button_icon_size)),
            scale = ContentScale.Fit,
            filter = ColorFilter.tint(color = AppTheme.colors.txtPrimary),
          )
        }

        // Tapping outside the menu or pressing back triggers onDismissRequest, which resets
        // expanded so the menu closes.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(AppTheme.colors.bgSecondary)
        ) {
            // The callback runs before expanded is cleared, so the action fires even though the
            // menu disappears on the same tap.
            DropdownMenuItem(onClick = {
                downLoadOnClick()
                expanded = false
            }) {
              Text(
                text = stringResource(id = R.string.download_recording),
                color = AppTheme.colors.txtPrimary,
              )
            }
            DropdownMenuItem(onClick = {
                deleteOnClick()
                expanded = false
            }) {
              Text(
                text = stringResource(id = R.string.delete_recording),
                color = AppTheme.colors.txtPrimary,
              )
            }
            // This requires viewModel.brandingConfiguration to be non-null whenever the menu
            // content is composed; a null value throws NullPointerException here.
            val brandingConfiguration: BrandingConfiguration = viewModel.brandingConfiguration!!
            val feature = brandingConfiguration.feature
            // Comparing with true treats a null feature or a null transcription flag as switched
            // off. For example, feature = null makes the condition false, and the menu then shows
            // only download and delete.
            if (feature?.transcription == true){
            // Both branches call the same transcriptionOnClick and differ only in their label: a
            // completed transcription shows the transcribe_download text, otherwise the
            // transcribe_recording text. The caller has to tell the two cases apart itself.
            if (isTranscriptionCompleted){
                DropdownMenuItem(onClick = {
                    transcriptionOnClick()
                    expanded = false
                }) {
                  Text(
                    text = stringResource(id = R.string.transcribe_download),
                    color = AppTheme.colors.txtPrimary,
                  )
                }

            }
            else{
                DropdownMenuItem(onClick = {
                    transcriptionOnClick()
                    expanded = false
                }) {
                  Text(
                    text = stringResource(id = R.string.transcribe_recording),
                    color = AppTheme.colors.txtPrimary,
                  )
                }
            }
        }

        }
    }
}
