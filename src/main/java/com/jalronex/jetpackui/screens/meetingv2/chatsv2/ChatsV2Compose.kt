/*
 * Builds the chat window. It stores the chat view model in a package-level property and works out
 * the tab list from the meeting's waiting, passive and connection LiveData. One pager state drives
 * both the tab row and the HorizontalPager, so a swipe or a tab tap moves both together. Each page
 * is chosen by its tab key and rendered by the active, passive or waiting-room chat composable.
 * The header holds a back button, the title and an options menu whose expanded flag is local
 * state.
 */
package com.jalronex.jetpackui.screens.meetingv2.chatsv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.chatv2.ChatsV2ViewModel

/**
 * The chat window: a header that closes it and one tab per chat the user takes part in. Waiting
 * users have the waiting-room chat only; moderators have the active and waiting-room chats, and
 * the passive chat when the meeting has passive participants; others have their own mode's chat.
 */
@Composable
fun ChatsV2Compose(meetingViewModel: SfuMeetingViewModel, chatsViewModel: ChatsV2ViewModel) {
    // This is assigned on every composition, before the pages below are composed, so the
    // package-level property always holds the instance last passed in.
    com.jalronex.jetpackui.screens.meetingv2.chatsv2.chatsViewModel = chatsViewModel
    val waiting by meetingViewModel.modeWaitingLiveData.observeAsState()
    val passive by meetingViewModel.modePassiveLiveData.observeAsState()
    val connection by meetingViewModel.connectionDataMutableLiveData.observeAsState()
    // The order of the branches matters. Waiting is checked first, so a moderator in the waiting
    // room gets only the waiting-room chat. A moderator's passive tab depends on the meeting's
    // passive feature flag, not on their own mode. Example: a moderator whose connection has
    // feature.passive true gets three tabs; with a null connection, they get two. Unknown (null)
    // LiveData values count as false.
    val tabs = when {
        waiting == true -> listOf("waiting-room-chat")
        meetingViewModel.isModerator() && connection?.feature?.passive == true ->
            listOf("active-chat", "passive-chat", "waiting-room-chat")
        meetingViewModel.isModerator() -> listOf("active-chat", "waiting-room-chat")
        passive == true -> listOf("passive-chat")
        else -> listOf("active-chat")
    }
    // The pager state is remembered independently of the tab list, so its current page can outlive
    // a shrinking list. Example: a moderator on page 2 of three tabs whose list drops to two tabs.
    // coerceAtMost turns index 2 into 1, which keeps the TabRow in range.
    val pagerState = rememberPagerState()
    val scope = rememberCoroutineScope()
    // The flag is set by the options button and cleared by the menu's dismiss request.
    val menuExpanded = remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize().background(com.jalronex.vconsol.ui.theming.AppTheme.colors.bgPrimary)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.dimen_8dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BackButton(onClick = CloseWindowAction)
            vconsolTextview(
                text = stringResource(R.string.chat),
                fontSize = dimensionResource(R.dimen.dimen_16dp).value.sp,
                modifier = Modifier.weight(1f)
            )
            Box {
                IconButton(onClick = { menuExpanded.value = true }, content = ChatsV2ComposeSingletons.optionsIcon)
                DropdownMenu(
                    expanded = menuExpanded.value,
                    onDismissRequest = { menuExpanded.value = false },
                    content = ChatsV2ComposeSingletons.emptyMenuContent
                )
            }
        }
        // With a single tab there is no tab row, and the pager shows its only page on its own.
        if (tabs.size > 1) {
            TabRow(
                selectedTabIndex = pagerState.currentPage.coerceAtMost(tabs.size - 1),
                backgroundColor = com.jalronex.vconsol.ui.theming.AppTheme.colors.bgSecondary
            ) {
                tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = ScrollToPageAction(scope, pagerState, index),
                        text = chatTabLabel(stringResource(tabTitle(tab)))
                    )
                }
            }
        }
        // weight(1f) gives the pager all the height left below the header and tabs. Any tab key
        // other than the waiting-room and passive keys renders the active chat.
        HorizontalPager(count = tabs.size, state = pagerState, modifier = Modifier.weight(1f)) { page ->
            when (tabs[page]) {
                "waiting-room-chat" -> WaitingChatV2Compose(meetingViewModel, chatsViewModel, Modifier.fillMaxSize())
                "passive-chat" -> PassiveChatV2Compose(meetingViewModel, chatsViewModel, Modifier.fillMaxSize())
                else -> ActiveChatV2Compose(meetingViewModel, chatsViewModel, Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * Maps a tab key to its title string. As in the pager, an unknown key falls through to the active
 * chat.
 */
private fun tabTitle(chatType: String) = when (chatType) {
    "passive-chat" -> R.string.passive
    "waiting-room-chat" -> R.string.waiting_room
    else -> R.string.active
}
