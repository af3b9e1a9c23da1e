/*
 * Renders the history tab. It reads the view model's updatedHistoryListLiveData as a plain list
 * and observes the history success response. When a response arrives, the observed state
 * recomposes the screen and the list is read again. Until the list has items, the screen shows
 * either nothing or the no-data view. Once it has items, it shows a lazy column of
 * HistoryListViewItem rows. A row tap records the selection locally and asks the view model to
 * open the details.
 */
package com.jalronex.jetpackui.screens.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalronex.jetpackui.uicomponents.HistoryListViewItem
import com.jalronex.jetpackui.uicomponents.NoDataFoundCompose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.history.HistoryViewModel
import com.jalronex.vconsol.ui.home.history.entity.History
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.utils.Utilities.parseDateForConferenceDetails
import com.jalronex.vconsol.utils.Utilities.parseTimeForConferenceDetails

/**
 * The history tab: past conferences, newest first as the server sends them. A tap opens the
 * details; on a tablet the tapped row stays highlighted.
 */
@Composable
fun HistoryListScreenCompose(viewModel: HistoryViewModel) {
    val historyList = viewModel.updatedHistoryListLiveData
    val response = viewModel.listenHistorySuccess().observeAsState().value
    // The selection is remembered across recompositions but resets when the screen leaves
    // composition. It affects only the tablet highlight.
    val selected = remember { mutableStateOf<History?>(null) }
    // The application context is passed to the date and time formatters used for every row.
    val context = LocalContext.current.applicationContext
    // With an empty list, nothing is drawn before the first response. After a response, the
    // no-data view is shown, and the early return skips the list.
    if (historyList.isEmpty()) {
        // Nothing is said until the first page has arrived.
        if (response != null) {
            NoDataFoundCompose(
                painter = painterResource(id = R.drawable.ic_date),
                messege = stringResource(id = R.string.no_history),
                modifier = Modifier.background(AppTheme.colors.bgPrimary)
            )
        }
        return
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.component_default_margin)),
        contentPadding = PaddingValues(bottom = dimensionResource(id = R.dimen.dimen_16dp))
    ) {
        // Each row takes the same hostName from the view model, the formatted start date and start
        // time, and a repeat flag set for daily or weekly recurrence. The highlight compares
        // History values with ==, so History's equals decides which row counts as selected.
        itemsIndexed(historyList) { _, history ->
            HistoryListViewItem(
                viewModel.hostName,
                history.title,
                history.description,
                parseDateForConferenceDetails(history.startTime, context),
                parseTimeForConferenceDetails(history.startTime, context),
                {
                    // The selection is set before navigating, so on a tablet the highlight moves
                    // to the tapped row as the details open beside it.
                    selected.value = history
                    viewModel.moveToHistoryDetailsPage(history)
                },
                repeate = history.recurringDaily || history.recurringWeekly,
                isSelected = viewModel.isTablet && selected.value == history,
                secured = history.secure,
                authenticated = history.authenticated
            )
        }
    }
}
