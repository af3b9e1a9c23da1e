/*
 * Renders the agenda screen in Jetpack Compose. It has a header with a back button and a title, a
 * body that lists agenda files grouped under headings, and a proceed button at the bottom unless
 * the screen is view-only. AgendaScreenCompose stores the supplied files in a file-level property
 * before it builds the Scaffold, and the body and the file list read that property rather than a
 * parameter. Utilities supplies the headings, and each heading becomes a row that toggles its own
 * saved expanded flag to show the files Utilities assigns to it. Every tap goes straight to the
 * view model.
 */
package com.jalronex.jetpackui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.NoDataFoundCompose
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.agenda.AgendaFragment
import com.jalronex.vconsol.ui.agenda.AgendaViewModel
import com.jalronex.vconsol.ui.agenda.entity.AgendaFile
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.utils.Utilities

// Set by AgendaScreenCompose on each composition and read by the body and file list.
private lateinit var agendaFiles: AgendaFiles

/**
 * Builds the screen from three slots: AgendaHeader as the top bar, agendaBottom as the bottom bar
 * and AgendaBody as the content, each driven by the same view model.
 */
@Composable
fun AgendaScreenCompose(
    agendaFragment: AgendaFragment,
    viewModel: AgendaViewModel,
    agendaFilesData: AgendaFiles
) {
    // This assignment must come before the Scaffold slots compose, because AgendaBody and
    // AgendaFilesList read the lateinit property, and reading it unassigned throws. Reassigning it
    // on every recomposition keeps it matched to the latest agendaFilesData.
    agendaFiles = agendaFilesData
    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.dimen_16dp)),
        backgroundColor = AppTheme.colors.bgPrimary,
        topBar = { AgendaHeader(viewModel = viewModel) },
        bottomBar = {
            agendaBottom(viewModel = viewModel)
        }) {
        AgendaBody(viewModel = viewModel)
    }
}

/**
 * Emits nothing when viewModel.agendaViewOnly is true, which leaves the Scaffold bottom bar empty;
 * otherwise it shows a single full-width proceed button.
 */
@Composable
fun agendaBottom(viewModel: AgendaViewModel) {
    if (!viewModel.agendaViewOnly) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            vconsolButton(
                button_txt = stringResource(id = R.string.agenda_button_text),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen.component_default_margin)),
                onClick = { viewModel.handleProceedbuttonClick() }
            )
        }
    }
}

/**
 * Lays out the header at a fixed height. The back-button box and the empty trailing box both take
 * weight 1 and the title takes weight 4, so the title gets four sixths of the row and stays
 * centred between two equal sides.
 */
@Composable
fun AgendaHeader(viewModel: AgendaViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = dimensionResource(id = R.dimen.dimen_56dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            BackButton {
                viewModel.onBackPressed()
            }
        }
        // The title text depends on the mode: view-only mode uses agenda_view_title, and every
        // other case uses agenda_page_title.
        vconsolTextview(
            text = if (viewModel.agendaViewOnly)
                stringResource(R.string.agenda_view_title) else
                stringResource(R.string.agenda_page_title),
            fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier.weight(4f)
        )
        Box(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.dimen_24dp))
                .weight(1f)
        )
    }
}

/**
 * Stacks the optional conference title, the optional description and then the file list.
 */
@Composable
fun AgendaBody(viewModel: AgendaViewModel) {
    Column(
        modifier = Modifier
            .background(AppTheme.colors.bgPrimary)
            .padding(vertical = dimensionResource(R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The conference title is shown only when it has characters other than whitespace, so a
        // blank title adds no empty heading or its padding.
        if (viewModel.conferenceTitle.trim().isNotEmpty()) {
            vconsolTextview(
                text = viewModel.conferenceTitle,
                fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
                align = TextAlign.Center,
                modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.component_default_margin)),
                color = AppTheme.colors.bgBrandPrimary
            )
        }
        // Both size checks pass only when the list is non-null and has at least one entry. The
        // description then also needs the screen not to be view-only.
        if (agendaFiles.agendaFiles?.size != null && agendaFiles.agendaFiles?.size != 0) {
            if (!viewModel.agendaViewOnly)
                vconsolTextview(
                    text = stringResource(R.string.agenda_page_description),
                    fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                    align = TextAlign.Start,
                    modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.component_default_margin))
                )
        }
        AgendaFilesList(viewModel)
    }
}

/**
 * Shows the no-data message when the shared list is null or empty. Otherwise it shows a vertically
 * scrollable column with one collapsible group per heading.
 */
@Composable
fun AgendaFilesList(viewModel: AgendaViewModel) {
    if (agendaFiles.agendaFiles?.size == null || agendaFiles.agendaFiles?.size == 0) {
        NoDataFoundCompose(messege = stringResource(R.string.no_agenda_files))
    } else {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(AppTheme.colors.bgPrimary)
                .padding(vertical = dimensionResource(id = R.dimen.dimen_32dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (agendaFiles.agendaFiles?.isNotEmpty() == true) {
                // The whole list goes to Utilities to get the group headings. Each group receives
                // the full list too, and filtering by heading happens later in SingleAgenda and
                // ExpandedAgendaOptions.
                val agendaFileHeadings =
                    Utilities.getAgendaFilesHeadings(agendaFiles.agendaFiles!!)
                for (agendaTitle in agendaFileHeadings) {
                    SingleAgendaCompose(
                        agendaTitle,
                        viewModel,
                        agendaFiles.agendaFiles!!
                    )
                }
            } else {
                NoDataFoundCompose(messege = stringResource(R.string.no_agenda_files))
            }
        }
    }
}


/**
 * Pairs a heading row with its animated file list. The heading row flips the flag, and the file
 * list appears only while the flag is true.
 */
@Composable
fun SingleAgendaCompose(
    agendaTitle: String,
    viewModel: AgendaViewModel,
    agendaFiles: ArrayList<AgendaFile>
) {
    // rememberSaveable gives each group its own flag, tied to its call position in the loop, and
    // the flag survives configuration changes. Every group starts collapsed.
    var isExpanded by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SingleAgenda(
            { isExpanded = !isExpanded },
            agendaTitle,
            viewModel,
            agendaFiles,
            isExpanded
        )

        AnimatedVisibility(visible = isExpanded) {
            ExpandedAgendaOptions(viewModel, agendaFiles, agendaTitle)
        }
    }
}

/**
 * Draws one heading row: a file icon, the heading with its file count, and an arrow on the far
 * side that shows the expanded state.
 */
@Composable
fun SingleAgenda(
    onClick: () -> Unit,
    agendaTitle: String,
    viewModel: AgendaViewModel,
    agendaFiles: ArrayList<AgendaFile>,
    isExpanded: Boolean
) {
    // Appends the count from Utilities for this heading directly after the capitalized heading,
    // with no space. A heading with 3 matching files ends in "(3)".
    val agendaTitleWithFilesCount = agendaTitle.capitalizeWords() + "(" +
            Utilities.getNumberOfAgendaFiles(agendaFiles, agendaTitle) +
            ")"
    // Both this row and the inner row call the same onClick. Tapping the icon and title or the
    // empty space beside them toggles the group.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.component_default_margin))
            .clickable(onClick = { onClick() }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A collapsed group draws the right arrow unrotated. An expanded group rotates it 90
        // degrees clockwise so it points down.
        val rotationAngle: Float = if (isExpanded) 90f else 0f
        Row(
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.component_default_margin))
                .clickable(onClick = { onClick() }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_file),
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(id = R.dimen.participant_option_icon_size)),
                tint = AppTheme.colors.txtPrimary
            )
            vconsolTextview(
                text = agendaTitleWithFilesCount,
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                align = TextAlign.Left,
                modifier = Modifier.padding(start = dimensionResource(R.dimen.margin_5_dp))
            )
        }
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = "",
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.participant_option_icon_size))
                .rotate(rotationAngle),
            tint = AppTheme.colors.txtPrimary
        )
    }

}

/**
 * Lists only the files that Utilities assigns to agendaTitle, indented by 32dp under the heading
 * row, with one SingleAgendaFile each.
 */
@Composable
fun ExpandedAgendaOptions(
    viewModel: AgendaViewModel,
    agendaFiles: java.util.ArrayList<AgendaFile>,
    agendaTitle: String
) {
    val agendaFilesOfSelectedGroup =
        Utilities.getAgendaFilesOfSelectedGroup(agendaFiles, agendaTitle)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = dimensionResource(id = R.dimen.dimen_32dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        agendaFilesOfSelectedGroup.forEach { agendaFile ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SingleAgendaFile(viewModel, agendaFile)
            }
        }
    }
}

/**
 * Draws one file entry with two tap targets. The name's own clickable handles taps on the text and
 * calls openAgendaFile. Taps elsewhere in the row, such as on the icon, reach the row's clickable
 * and call handleAgendaFileClick.
 */
@Composable
fun SingleAgendaFile(viewModel: AgendaViewModel, agendaFile: AgendaFile) {
    Row(
        modifier = Modifier
            .padding(vertical = dimensionResource(R.dimen.component_default_margin))
            .clickable(onClick = { viewModel.handleAgendaFileClick(agendaFile) }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_file),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(id = R.dimen.participant_option_icon_size)),
            tint = AppTheme.colors.txtPrimary
        )
        vconsolTextview(
            text = agendaFile.name,
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Left,
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.margin_5_dp))
                .clickable(onClick = { viewModel.openAgendaFile(agendaFile) })
        )
    }
}
