/*
 * Renders the detail page of one past conference from four LiveData streams on
 * HistoryDetailsViewModel: the details themselves, recordings, attachments and agenda documents.
 * The documents are requested only after the details supply a meeting id. The page then draws the
 * header, the summary card from historySummary and a card of historyRow entries. Every tap goes
 * back to the view model, which handles navigation and toasts. Each row's click lambda captures
 * the history and the counts from the composition that drew it, so a tap acts on what the row
 * shows.
 */
package com.jalronex.jetpackui.screens.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalronex.jetpackui.uicomponents.VconsolCommonHeader
import com.jalronex.jetpackui.uicomponents.vconsolCardView
import com.jalronex.jetpackui.uicomponents.vconsolDivider
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles
import com.jalronex.vconsol.ui.home.history.entity.History
import com.jalronex.vconsol.ui.home.history.historydetails.HistoryDetailsViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.utils.Utilities

/**
 * A past conference: host, title, description and time, then rows that open its participants,
 * chat, attachments, recordings and, where the brand allows, its agenda documents. An empty list
 * shows a toast instead of opening.
 */
@Composable
fun HistoryDetailScreenCompose(viewModel: HistoryDetailsViewModel) {
    // observeAsState without an initial value gives null until each LiveData first emits. The code
    // below handles each null: a null history stops the page after the header, and the other three
    // fall back to a count of 0.
    val history = viewModel.listenHistoryDetails().observeAsState().value
    val recordings = viewModel.listenRecordingSuccess().observeAsState().value
    val attachments = viewModel.listenAttachmentsSuccess().observeAsState().value
    val documents = viewModel.listenDocuments().observeAsState().value
    // The documents belong to the meeting, whose id arrives with the details.
    LaunchedEffect(history?.meetingID) {
        // On the first pass history is null, so the effect does nothing. Because the effect is
        // keyed on meetingID, it restarts when the id arrives and again only if the id changes,
        // not on every recomposition.
        history?.let { viewModel.loadDocuments(it.meetingID) }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.component_default_margin))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.component_default_margin))
    ) {
        // The header is drawn before the null check, so back navigation works while the details
        // are still loading.
        VconsolCommonHeader(stringResource(id = R.string.history_details)) {
            viewModel.backButtonAction()
        }
        // return@Column leaves only the Column's lambda, so the header stays and everything below
        // waits for the details.
        if (history == null) return@Column
        historySummary(viewModel.getHostName(), history)
        vconsolCardView(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.bgSecondary)
                    .padding(dimensionResource(id = R.dimen.component_default_margin))
            ) {
                // The count shown is the size of the participants list carried inside the history
                // entity.
                historyRow(stringResource(id = R.string.participants), history.participants.size.toString()) {
                    viewModel.moveToParicipantsFragment(history)
                }
                vconsolDivider()
                // An empty count string leaves only the label and the arrow visible; this row
                // always navigates.
                historyRow(stringResource(id = R.string.chat), "") {
                    viewModel.moveTohistoryChatsFragment(history)
                }
                vconsolDivider()
                // The count is totalElements from the attachments response. Until that response
                // arrives the count is 0, so a tap shows the no-attachment toast rather than
                // opening the list.
                val attachmentCount = attachments?.totalElements ?: 0
                historyRow(stringResource(id = R.string.attachments_heading), attachmentCount.toString()) {
                    if (attachmentCount == 0) viewModel.noHistoryAttachmentToast()
                    else viewModel.moveToHistoryAttachments(history)
                }
                vconsolDivider()
                // Both a missing response and a null content list give 0. A non-zero count can
                // only come from a non-null recordings value in the same composition, and the !!
                // below runs only on that branch.
                val recordingCount = recordings?.content?.size ?: 0
                historyRow(stringResource(id = R.string.recordings), recordingCount.toString()) {
                    if (recordingCount == 0) viewModel.showNoRecordingToast()
                    else viewModel.moveToRecordingFragment(recordings!!)
                }
                // Unlike attachments and recordings, this row navigates even when the count is 0.
                if (viewModel.isDocumentsEnabled) {
                    vconsolDivider()
                    historyRow(
                        stringResource(id = R.string.agenda_files),
                        (documents?.agendaFiles?.size ?: 0).toString()
                    ) {
                        // If the documents have not loaded, a fresh AgendaFiles with an empty list
                        // is passed instead of null.
                        viewModel.moveToDocumentsFragment(documents ?: AgendaFiles(arrayListOf()))
                    }
                }
            }
        }
    }
}

/**
 * Builds the summary card: host name, title, the description when there is one, and a time line.
 * Dividers go only between items that are present. The application context is handed to the
 * Utilities date and time formatters.
 */
@Composable
private fun historySummary(hostName: String, history: History) {
    val context = LocalContext.current.applicationContext
    vconsolCardView(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.bgSecondary)
                .padding(dimensionResource(id = R.dimen.component_default_margin))
        ) {
            vconsolTextview(hostName)
            vconsolDivider()
            vconsolTextview(history.title)
            // The divider sits inside the check, so an empty description adds neither text nor a
            // second divider.
            if (history.description.isNotEmpty()) {
                vconsolDivider()
                vconsolTextview(history.description)
            }
            vconsolDivider()
            // The line is the start date, two spaces, the start time, " - " and the end time. The
            // date comes from startTime alone, so a meeting that crosses midnight shows only its
            // start date.
            vconsolTextview(
                Utilities.parseDateForConferenceDetails(history.startTime, context) + "  " +
                        Utilities.parseTimeForConferenceDetails(history.startTime, context) + " - " +
                        Utilities.parseTimeForConferenceDetails(history.endTime, context)
            )
        }
    }
}

/**
 * A full-width clickable row with the label on the left and the count plus a tinted right arrow on
 * the right (SpaceBetween). The arrow's content description reuses the label.
 */
@Composable
private fun historyRow(label: String, count: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        vconsolTextview(label)
        Row(verticalAlignment = Alignment.CenterVertically) {
            vconsolTextview(count)
            Image(
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen.component_default_margin)),
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = label,
                colorFilter = ColorFilter.tint(AppTheme.colors.txtPrimary)
            )
        }
    }
}
