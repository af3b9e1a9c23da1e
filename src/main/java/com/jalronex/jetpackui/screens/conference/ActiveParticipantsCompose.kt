/*
 * Builds the conference participants screen in Compose: a header with a back action and a title,
 * then a tab row and a swipeable pager holding an active list and, when allowed, a passive list.
 * The entry composable stores the given view model in the shared conferenceInfoViewModel, which
 * every later helper reads instead of taking a parameter, so that assignment must happen before
 * they compose. isPassiveAvailable decides whether the passive page exists, and the tab row and
 * the pager both ask it so their counts agree. Each list page filters its view-model list by a
 * remembered search query, then draws rows or a no-data message.
 */
package com.jalronex.jetpackui.screens.conference

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.NoDataFoundCompose
import com.jalronex.jetpackui.uicomponents.SingleActiveConferenceParticipant
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.uicomponents.vconsoleSearchView
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.auth.splash.entity.Feature
import com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoViewModel
import com.jalronex.vconsol.ui.home.conference.invitedParticipants.InvitedParticipantsFragment
import com.jalronex.vconsol.ui.home.history.entity.HistoryParticipant
import com.jalronex.vconsol.ui.theming.AppTheme
import java.util.Locale
import kotlinx.coroutines.launch

@Composable
fun ActiveParticipantsCompose(viewModel: ConferenceInfoViewModel, invitedParticipantsFragment: InvitedParticipantsFragment) {
    // The helpers below take no view model parameter and read this shared value, so it has to be
    // set here before the header and tabs are composed.
    conferenceInfoViewModel = viewModel
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header keeps a fixed 56dp height, and the tabs and pager below it share the rest of
        // the column.
        ParticipantListHeaderScreen(invitedParticipantsFragment)
        ParticipantTabScreen()
    }
}

@Composable
fun ParticipantListHeaderScreen(invitedParticipantsFragment: InvitedParticipantsFragment) {
    Row(
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = dimensionResource(id = R.dimen.dimen_16dp),
            )
            .height(dimensionResource(id = R.dimen.dimen_56dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row is split 1:4:1 by weight, so the title takes four sixths of the width and stays
        // centred between the back button's box and the empty box.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            BackButton {
                // Back navigation is left to the fragment that hosts this screen.
                invitedParticipantsFragment.handleBackButton()
            }
        }
        vconsolTextview(
            text = stringResource(id = R.string.participants),
            fontSize = dimensionResource(R.dimen.text_heading_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier.weight(4f),
        )
        // This empty box has the same weight as the back button's box so the centred title does
        // not shift toward the end.
        Box(modifier = Modifier
            .size(dimensionResource(R.dimen.dimen_24dp))
            .weight(1f))
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun ParticipantTabScreen() {
    // The pager opens on page 1, the passive list, when that tab is shown; otherwise on the active list.
    val pagerState = rememberPagerState(if (isPassiveAvailable()) 1 else 0)

    // With no passive page the tab row is left out entirely, and the pager shows its one active
    // page without any tabs.
    if(isPassiveAvailable()){
        ParticipantTabs(
            pagerState = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.dimen_56dp)),
        )
    }

    ParticipantsTabsContent(
        pagerState = pagerState,
    )
}

// The passive tab is shown when the feature enables it or unless the passive list is known to be empty.
private fun isPassiveAvailable(): Boolean {
    val brandingConfiguration = conferenceInfoViewModel.brandingConfiguration
    val passiveParticipantsList: List<HistoryParticipant>? = conferenceInfoViewModel.passiveParticipantsMutableLiveData.value
    val feature: Feature? = brandingConfiguration.getFeature()
    // Example: with no feature and a null list this gives true, since the list is not known to be
    // empty; with passive false and an empty list it gives false.
    return (feature?.passive == true) ||
        !(passiveParticipantsList != null && passiveParticipantsList.size == 0)
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ParticipantTabs(
    pagerState: PagerState,
    modifier: Modifier,
) {
    // The title order must match the pager pages, so tab index 0 scrolls to the active page and
    // index 1 to the passive page.
    val titles = if(isPassiveAvailable()) listOf(
        stringResource(id = R.string.active),
        stringResource(id = R.string.passive))
         else listOf(
        stringResource(id = R.string.active))

    val scope = rememberCoroutineScope()
    // The selected tab is taken from the pager's current page, so a swipe also moves the
    // highlight, and the indicator offset tracks the pager's scroll position.
    TabRow(selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        backgroundColor = AppTheme.colors.bgPrimary,
        contentColor = AppTheme.colors.txtPrimary,
        indicator = {
                tabPositions -> TabRowDefaults.Indicator(
            Modifier.pagerTabIndicatorOffset(pagerState, tabPositions), 2.dp,
            AppTheme.colors.bgBrandPrimary)
        }
    ) {
        titles.forEachIndexed { tabIndex, title ->
            Tab(selected = pagerState.currentPage == tabIndex, onClick = {
                scope.launch {
                    // animateScrollToPage suspends, so it runs in a scope bound to this
                    // composition.
                    pagerState.animateScrollToPage(tabIndex)
                }
            }, text = {
                Text(text = titles[tabIndex], color = AppTheme.colors.txtPrimary)
            })
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun ParticipantsTabsContent(
    pagerState: PagerState,
) {

    // The page count follows isPassiveAvailable(), like the tab row. Page 0 is active and page
    // 1 is passive, matching the title order in ParticipantTabs.
    HorizontalPager(
        state = pagerState,
        count = if (isPassiveAvailable()) 2 else 1
    ) { page ->
        when (page) {
            // The page count is at most 2, so only indices 0 and 1 reach this branch.
            0 -> ActiveParticipants()
            1 -> PassiveParticipants()
        }
    }
}

@Composable
internal fun ActiveParticipants(){

    val viewModel: ConferenceInfoViewModel = conferenceInfoViewModel
    // The LiveData value may be null before the view model sets it, so the cast keeps it nullable.
    var activeParticipantsList = viewModel.activeParticipantsMutableLiveData.value as List<HistoryParticipant>?

    val searchView = remember { mutableStateOf(TextFieldValue("")) }
    // Starting from an empty list means a null source ends up showing the no-participants message.
    var shownParticipants: List<HistoryParticipant> = emptyList()
    if (activeParticipantsList != null){
        if (searchView.value.text.isNotEmpty()) {
            val filteredGroups: MutableList<HistoryParticipant> = ArrayList();
            activeParticipantsList.forEach {
                // Matching is case-insensitive substring search; for example, the query "an" keeps
                // "Anna" and drops "Bob", and an empty query skips filtering altogether.
                if (it.name.lowercase(Locale.ROOT)
                        .contains(searchView.value.text.lowercase())
                ) {
                    filteredGroups.add(it)
                }
            }
            // Only the local reference is replaced, so the list held by the view model is not
            // changed.
            activeParticipantsList = filteredGroups
        }
        shownParticipants = activeParticipantsList
    }

    // The search state is handed down so that typing in the search view writes to it, which
    // recomposes this function and filters again.
    ActiveParticipantsList(
        shownParticipants,
        searchView
    )
}

@Composable
private fun ActiveParticipantsList(
    filteredGroups: List<HistoryParticipant>,
    searchView: MutableState<TextFieldValue>
){

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = 0.dp,
                vertical = dimensionResource(id = R.dimen.component_default_margin)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        vconsoleSearchView(searchView)

        // An empty result, whether from no data or from a query with no match, shows the no-data
        // message in place of the list.
        if(filteredGroups.isNotEmpty()){
            LazyColumn(modifier = Modifier) {
                itemsIndexed(filteredGroups) { _, item ->
                    val name = item.name
                    // The avatar text is the first character of the name in upper case, so "anna"
                    // becomes "A".
                    SingleActiveConferenceParticipant(
                        participant = item,
                        iconText = item.name.first().toString().uppercase(),
                        username = name,
                    ){

                    }
                }
            }
        } else {
            NoDataFoundCompose(
                null,
                stringResource(id = R.string.no_participants)
            )
        }
    }
}

@Composable
private fun PassiveParticipants(){

    val viewModel: ConferenceInfoViewModel = conferenceInfoViewModel
    // Works the same way as the active page, with its own remembered query and the passive
    // LiveData as the source.
    var passiveParticipantsList = viewModel.passiveParticipantsMutableLiveData.value as List<HistoryParticipant>?

    val searchView = remember { mutableStateOf(TextFieldValue("")) }
    var shownParticipants: List<HistoryParticipant> = emptyList()
    if (passiveParticipantsList != null){
        if (searchView.value.text.isNotEmpty()) {
            val filteredGroups: MutableList<HistoryParticipant> = ArrayList();
            passiveParticipantsList.forEach {
                // The name goes through toString before lowercasing, so the same substring match
                // as the active list applies here.
                if (it.name.toString().lowercase(locale = Locale.ROOT)
                        .contains(searchView.value.text.lowercase())
                ) {
                    filteredGroups.add(it)
                }
            }
            passiveParticipantsList = filteredGroups
        }
        shownParticipants = passiveParticipantsList
    }

    PassiveParticipantsList(
        shownParticipants,
        searchView
    )
}

@Composable
private fun PassiveParticipantsList(
    filteredGroups: List<HistoryParticipant>,
    searchView: MutableState<TextFieldValue>
){

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = 0.dp,
                vertical = dimensionResource(id = R.dimen.component_default_margin)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        vconsoleSearchView(searchView)

        if(filteredGroups.isNotEmpty()) {
            LazyColumn(modifier = Modifier) {

                itemsIndexed(filteredGroups) { _, item ->

                    if(item.name != null){
                        val name = item.name
                        SingleActiveConferenceParticipant(
                            participant = item,
                            iconText = item.name.first().toString().uppercase(),
                            username = name,
                        ){

                        }
                    }
                }
            }
        } else {
            // This is the same no-participants message the active page uses, shown when the
            // passive list is null, empty or has no match for the query.
            NoDataFoundCompose(
                null,
                stringResource(id = R.string.no_participants)
            )
        }
    }
}

