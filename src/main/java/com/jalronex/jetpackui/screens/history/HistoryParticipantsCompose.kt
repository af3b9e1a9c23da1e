/*
 * Shows a history item's participants: a header whose close action closes the fragment's dialog,
 * an optional tab row, and a horizontal pager with an active page and, when enabled, a passive
 * page. The entry composable stores its view model in a file-level lateinit property that every
 * private composable reads, so HistoryParticipantsCompose must compose first. Each page observes
 * the view model's participant LiveData and keeps entries by their type string. The tab labels,
 * the tab row's visibility and the page count all come from scopeOfPassiveTab, so tabs and pages
 * stay in step.
 */
@file:OptIn(ExperimentalPagerApi::class)

package com.jalronex.jetpackui.screens.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.jalronex.jetpackui.uicomponents.NoDataFoundCompose
import com.jalronex.jetpackui.uicomponents.VconsolCommonHeader
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.history.participants.HistoryParticipantViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import kotlinx.coroutines.launch

/**
 * Reassigned on every composition of HistoryParticipantsCompose; any read before the first
 * assignment throws UninitializedPropertyAccessException.
 */
private lateinit var historyParticipantViewModel: HistoryParticipantViewModel

@Composable
fun HistoryParticipantsCompose(viewModel: HistoryParticipantViewModel) {
    historyParticipantViewModel = viewModel
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.component_default_margin)),
        horizontalAlignment = Alignment.Start
    ) {
        // This one PagerState is passed to both the tab row and the pager, so a tap on a tab and a
        // swipe move the same selection.
        val state = rememberPagerState()
        VconsolCommonHeader(title = stringResource(id = R.string.participants)) {
            viewModel.fragment.closeDialog()
        }
        // With only the active page there is no tab row; the pager alone shows page 0.
        if (scopeOfPassiveTab())
            Tabs(state = state)
        TabsContent(state = state)

    }
}

@Composable
private fun Tabs(state: PagerState) {
    val list =
        if (scopeOfPassiveTab()) listOf(
            stringResource(id = R.string.active),
            stringResource(id = R.string.passive)
        ) else
            listOf(
                stringResource(id = R.string.active)
            )
    // The scope belongs to this composable, so a scroll started by a tap is cancelled if the tab
    // row leaves composition.
    val scope = rememberCoroutineScope()
    TabRow(
        selectedTabIndex = state.currentPage,
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dimen_56dp)),
        backgroundColor = AppTheme.colors.bgPrimary,
        contentColor = AppTheme.colors.txtPrimary,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.pagerTabIndicatorOffset(state, tabPositions),
                height = 2.dp,
                color = AppTheme.colors.bgBrandPrimary
            )
        }
    ) {
        // Only the index is used: it picks the label from the list and is the page that the tab
        // scrolls to.
        list.forEachIndexed { index, _ ->
            Tab(
                selected = state.currentPage == index,
                onClick = {
                    scope.launch {
                        state.animateScrollToPage(index)
                    }
                },
                text = {
                    Text(text = list[index], color = AppTheme.colors.txtPrimary)
                }
            )
        }
    }
}

@Composable
private fun TabsContent(state: PagerState) {
    // The count is 1 or 2, so page 1 exists only when the passive tab is in scope.
    HorizontalPager(
        count = getPageCount(),
        state = state,
    ) { page ->
        when (page) {
            0 -> ActiveParticipants()
            1 -> PassiveParticipants()
        }
    }
}

@Composable
private fun ActiveParticipants() {
    // observeAsState gives null until the LiveData has a value; the filter then yields null and
    // the empty message is shown, the same as when no entry matches.
    val participantList by historyParticipantViewModel.listenParticipantList()
        .observeAsState()
    val filteredResult = participantList?.filter {
        it.type == "active"
    }
    if (filteredResult.isNullOrEmpty())
        NoDataFoundCompose(
            messege = stringResource(
                id = R.string.no_participants
            )
        )
    else
        LazyColumn(Modifier.fillMaxSize()) {
            // An entry whose name is null takes an item slot but draws nothing.
            items(filteredResult) { item ->
                item.name?.let {
                    SingleHistoryParticipantCompose(participant = item)
                }
            }
        }
}

@Composable
private fun PassiveParticipants() {
    val participantList by historyParticipantViewModel.listenParticipantList().observeAsState()
    // The same as the active page, but only entries whose type is "passive" are kept.
    val filterResult = participantList?.filter {
        it.type == "passive"
    }
    if (filterResult.isNullOrEmpty())
        NoDataFoundCompose(
            messege = stringResource(
                id = R.string.no_participants
            )
        )
    else
        LazyColumn(Modifier.fillMaxSize()) {
            items(filterResult) { item ->
                item.name?.let {
                    SingleHistoryParticipantCompose(participant = item)
                }
            }
        }
}

@Composable
fun getPageCount(): Int {
    // Called from TabsContent, so the pager's page count follows the same rule as the tab row.
    return if (scopeOfPassiveTab()) 2 else 1
}

// The passive tab is shown when passive participants exist or the branding enables it.
@Composable
private fun scopeOfPassiveTab(): Boolean {
   // Because of ||, the branding flag is read only when no passive participant exists; for
   // example, a list with one "passive" entry returns true before the branding configuration is
   // touched.
   return historyParticipantViewModel.listenParticipantList().observeAsState().value?.filter {
        it.type == "passive"
    }.isNullOrEmpty().not()
            || historyParticipantViewModel.brandingConfiguration.feature?.passive!!
}
