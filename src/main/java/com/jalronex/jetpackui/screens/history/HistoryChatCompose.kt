/*
 * Shows a chat history screen: a header, a tab row and a horizontal pager whose pages list active
 * chats, passive chats when enabled, and waiting chats from the view model. HistoryChatCompose
 * stores the view model in a file-level field that every private composable reads, so it must run
 * before them. Tabs and the pager share one PagerState: tapping a tab scrolls the pager, and the
 * pager's current page selects the tab and places the indicator. Each list page copies the view
 * model's accumulated items, and a trailing item asks for the next page until a response is marked
 * last. A branding flag decides whether the passive tab exists, giving three pages or two.
 */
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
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
import com.jalronex.vconsol.ui.home.history.chat.HistoryChatFragment
import com.jalronex.vconsol.ui.home.history.chat.HistoryChatViewModel
import com.jalronex.vconsol.ui.home.history.chat.entity.ContentItem
import com.jalronex.vconsol.ui.theming.AppTheme
import kotlinx.coroutines.launch

/**
 * Set on every HistoryChatCompose call and read by the list pages and scopeOfPassiveTab; reading
 * it before the first assignment throws UninitializedPropertyAccessException.
 */
private lateinit var viewModel: HistoryChatViewModel

@Composable
fun HistoryChatCompose(
    historyChatViewModel: HistoryChatViewModel, historyChatFragment: HistoryChatFragment
) {
    // Assigned before the children compose so the private composables below read this call's view
    // model.
    viewModel = historyChatViewModel
    Column(
        modifier = Modifier.fillMaxSize().background(color = AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.component_default_margin)
        )
    ) {
        // One remembered state is passed to both Tabs and TabsContent, which keeps the selected
        // tab and the visible page in step.
        val state = rememberPagerState()
        VconsolCommonHeader(stringResource(R.string.chat)) {
            // The header's callback hands control back to the fragment through closeDialog.
            historyChatFragment.closeDialog()
        }
        Tabs(state)
        TabsContent(state)
    }
}

@Composable
@OptIn(ExperimentalPagerApi::class)
private fun Tabs(state: PagerState) {
    // Title order must match the page mapping in TabsContent: with passive enabled, index 1 is
    // Passive and index 2 is Waiting; without it, index 1 is Waiting.
    val list = if (scopeOfPassiveTab()) listOf(
        stringResource(R.string.active),
        stringResource(R.string.passive),
        stringResource(R.string.waiting)
    )
    else listOf(stringResource(R.string.active), stringResource(R.string.waiting))
    // A composition-bound scope is needed because animateScrollToPage is a suspend function and
    // onClick is not.
    val scope = rememberCoroutineScope()
    TabRow(
        selectedTabIndex = state.currentPage,
        modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.dimen_56dp)),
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
        // Only the index is used; the title is read back from list[index].
        list.forEachIndexed { index, _ ->
            Tab(
                selected = state.currentPage == index, onClick = {
                    scope.launch {
                        // When the animation settles, state.currentPage changes, which recomposes
                        // the row with the new selected tab.
                        state.animateScrollToPage(index)
                    }
                }, text = {
                    Text(text = list[index], color = AppTheme.colors.txtPrimary)
                }
            )
        }
    }
}

@Composable
@OptIn(ExperimentalPagerApi::class)
private fun TabsContent(state: PagerState) {
    // The count comes from the same flag Tabs uses, so the number of tabs and pages always agree.
    HorizontalPager(
        count = pageCount(),
        state = state,
    ) { page ->
        when (page) {
            0 -> ActiveChats()
            // For example, with passive disabled the count is 2 and page 1 shows waiting chats;
            // with it enabled the count is 3, page 1 is passive and page 2 is waiting.
            1 -> if (pageCount() == 2) WaitingChats() else PassiveChats()
            2 -> WaitingChats()
        }
    }
}

@Composable
private fun ActiveChats() {
    // Observing the response makes this page recompose when a new page arrives, although the rows
    // are read from activeChatMutable, not from the response.
    val chatResponse = viewModel.historyActiveChatResponseMutableLiveData
        .observeAsState().value
    // Rebuilt on every recomposition from the view model's list with null entries dropped; a null
    // or empty list shows the no-chats message instead.
    val activeChats: ArrayList<ContentItem> = arrayListOf()
    viewModel.activeChatMutable?.let { activeChats.addAll(it.filterNotNull()) }
    if (activeChats.isNotEmpty()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            activeChats?.let {
                items(it) { item ->
                    SingleHistoryChatCompose(item)
                }
            }
            // Reaching the end of the list requests the next page.
            item {
                // Keyed to the response, this runs each time the trailing item enters composition
                // and again whenever a new response arrives while it is on screen. If it is null,
                // nothing is fetched. Page 0 requests page 1.
                LaunchedEffect(chatResponse) {
                    chatResponse?.let {
                        // The type string tells fetchChats which list to extend; once a response
                        // has last set, no further request is made.
                        if (!it.last) viewModel.fetchChats(
                            "ACTIVE_CHAT", chatResponse.page.plus(1)
                        )
                    }
                }
            }
        }
    } else {
        NoDataFoundCompose(
            messege = stringResource(R.string.no_chats)
        )
    }
}

@Composable
private fun PassiveChats() {
    // Same pattern as ActiveChats: the observed passive response triggers recomposition and
    // supplies the paging state.
    val chatResponse = viewModel.historyPassiveChatResponseMutableLiveData
        .observeAsState().value
    val passiveChats: ArrayList<ContentItem> = arrayListOf()
    viewModel.passiveChatMutable?.let { passiveChats.addAll(it.filterNotNull()) }
    if (passiveChats.isNotEmpty()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            passiveChats?.let {
                items(passiveChats) { item ->
                    SingleHistoryChatCompose(item)
                }
                // Reaching the end of the list requests the next page.
                item {
                    // Keyed to the passive response, so it reruns when the trailing item re-enters
                    // composition or a new passive page arrives.
                    LaunchedEffect(chatResponse) {
                        chatResponse?.let {
                            if (!it.last) viewModel.fetchChats(
                                "PASSIVE_CHAT", chatResponse.page.plus(1)
                            )
                        }
                    }
                }
            }
        }
    } else {
        NoDataFoundCompose(
            messege = stringResource(R.string.no_chats)
        )
    }
}

@Composable
private fun WaitingChats() {
    val chatResponse = viewModel.historyWaitingChatResponseMutableLiveData
        .observeAsState().value
    val waitingChats: ArrayList<ContentItem> = arrayListOf()
    // Waiting rows come from waitingRoomChatMutable, with nulls dropped; an empty result shows the
    // no-chats message.
    viewModel.waitingRoomChatMutable?.let { waitingChats.addAll(it.filterNotNull()) }
    if (waitingChats.isNotEmpty()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            waitingChats?.let {
                items(waitingChats) { item ->
                    SingleHistoryChatCompose(item)
                }
                // Reaching the end of the list requests the next page.
                item {
                    LaunchedEffect(chatResponse) {
                        chatResponse?.let {
                            // Requests the page after the latest waiting response unless that
                            // response is the last one.
                            if (!it.last) viewModel.fetchChats(
                                "WAITING_ROOM_CHAT", chatResponse.page.plus(1)
                            )
                        }
                    }
                }
            }
        }
    } else {
        NoDataFoundCompose(
            messege = stringResource(R.string.no_chats)
        )
    }
}

@Composable
private fun scopeOfPassiveTab() = viewModel.brandingConfiguration!!.feature?.passive!!

@Composable
private fun pageCount() = if (scopeOfPassiveTab()) 3 else 2
