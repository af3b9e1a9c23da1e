/*
 * Builds the participants screen from one list of (title, count) pairs. That list drives both the
 * tab row and the pager, so tabs and pages always have the same count and order. A single pager
 * state is shared by both. Tab clicks animate the pager in a coroutine from the composition's
 * scope, and the selected tab follows pagerState.currentPage, so swiping also moves the tab. The
 * header's back button dismisses the fragment, and moderators get an options button that navigates
 * to the options sheet.
 */
package com.jalronex.jetpackui.screens.meetingv2.participantsv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.navigation.fragment.findNavController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolImageButton
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.participantsv2.ParticipantsV2Fragment
import com.jalronex.vconsol.ui.meetingv2.participantsv2.ParticipantsV2ViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import kotlinx.coroutines.launch

/**
 * The participants screen: a header that closes it and a tab per list with its count. The waiting
 * room's tab is there for moderators only.
 */
@Composable
fun ParticipantsV2Compose(
    fragment: ParticipantsV2Fragment,
    viewModel: SfuMeetingViewModel,
    participantsViewModel: ParticipantsV2ViewModel,
    moveToWaiting: Boolean
) {
    // The order of the pairs fixes the page indices used below: 0 is active, 1 is passive, 2 is
    // waiting. Each count is the list's size read at composition.
    val tabs = mutableListOf(
        stringResource(R.string.active) to viewModel.activeParticipantLiveData.size,
        stringResource(R.string.passive) to viewModel.passiveParticipantLiveData.size
    )
    // Only moderators get the third pair, so other users have two tabs and two pages.
    if (viewModel.isModerator()) tabs.add(stringResource(R.string.waiting_room) to viewModel.waitingParticipantLiveData.size)
    // Page 2 is chosen only when moveToWaiting is set and the waiting tab exists. For example, a
    // non-moderator with moveToWaiting true has two tabs, so the pager opens at 0 instead of an
    // index past the end.
    val pagerState = rememberPagerState(initialPage = if (moveToWaiting && tabs.size == 3) 2 else 0)
    // animateScrollToPage is a suspend function, so tab clicks need this scope, which is tied to
    // the composition.
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize().background(AppTheme.colors.bgPrimary)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.dimen_8dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BackButton(onClick = { fragment.dismiss() })
            // weight(1f) gives the title all the remaining width, which pushes the options button
            // to the end of the row.
            vconsolTextview(
                text = stringResource(R.string.participants),
                fontSize = dimensionResource(R.dimen.dimen_16dp).value.sp,
                modifier = Modifier.weight(1f)
            )
            // The host's invite and mute-all options.
            if (viewModel.isModerator()) {
                // Navigation goes through the fragment's NavController to the participants-options
                // bottom sheet destination.
                vconsolImageButton(painterResource(R.drawable.ic_options)) {
                    fragment.findNavController().navigate(R.id.participantsOptionsBottomSheeetV2)
                }
            }
        }
        // Because the selected index is taken from the pager, the indicator follows swipes as well
        // as clicks.
        TabRow(selectedTabIndex = pagerState.currentPage, backgroundColor = AppTheme.colors.bgSecondary) {
            // Each tab shows its title followed by the count in brackets. For example, a count of
            // 3 shows "title (3)".
            tabs.forEachIndexed { index, (title, count) ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(text = "$title ($count)", color = AppTheme.colors.txtPrimary) }
                )
            }
        }
        // weight(1f) lets the pager fill the height left under the header and tabs.
        HorizontalPager(count = tabs.size, state = pagerState, modifier = Modifier.weight(1f)) { page ->
            when (page) {
                0 -> ActiveParticipantsV2Compose(viewModel, participantsViewModel)
                // The else branch handles page 2, which exists only when the moderator's third tab
                // was added.
                1 -> PassiveParticipantsV2Compose(viewModel, participantsViewModel)
                else -> WaitingParticipantsV2Compose(viewModel, participantsViewModel)
            }
        }
    }
}
