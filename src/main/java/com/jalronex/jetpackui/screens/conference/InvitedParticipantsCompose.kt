/*
 * Shows the invitees of a conference as a screen with a header, optional Active/Passive tabs and a
 * horizontal pager with one searchable list per tab. The entry composable stores the view model in
 * the file-level conferenceInfoViewModel, and every other function here reads that property
 * instead of taking it as a parameter. The tab row and the pager share one PagerState, so tapping
 * a tab scrolls the pager and swiping the pager moves the tab highlight. isPassiveAvailable
 * decides both the number of tabs and the page count, which keeps the two in step. Each list
 * observes its LiveData and filters it by a search text held in remembered state.
 */
package com.jalronex.jetpackui.screens.conference

import androidx.compose.foundation.background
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import com.jalronex.jetpackui.uicomponents.SingleInviteParticipant
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.uicomponents.vconsoleSearchView
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoViewModel
import com.jalronex.vconsol.ui.home.conference.entity.InvitedParticipant
import com.jalronex.vconsol.ui.home.conference.invitedParticipants.InvitedParticipantsFragment
import com.jalronex.vconsol.ui.theming.AppTheme
import java.util.Locale
import kotlinx.coroutines.launch

@Composable
fun InvitedParticipantsCompose(
    viewModel: ConferenceInfoViewModel,
    invitedParticipantsFragment: InvitedParticipantsFragment,
) {
    // This assignment runs before the child composables below read conferenceInfoViewModel, so
    // they always see the view model passed in here.
    conferenceInfoViewModel = viewModel
    if (conferenceInfoViewModel.conference != null) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.bgPrimary)
                .padding(dimensionResource(id = R.dimen.component_default_margin))
        ) {
            InvitedListHeaderScreen(invitedParticipantsFragment)
            InvitedTabScreen()
        }
    } else {
        // When no conference is set, the same view model and fragment go to
        // ActiveParticipantsCompose instead of this screen.
        ActiveParticipantsCompose(conferenceInfoViewModel, invitedParticipantsFragment)
    }
}

@Composable
fun InvitedListHeaderScreen(invitedParticipantsFragment: InvitedParticipantsFragment) {

    Row(
        modifier = Modifier
            .padding(bottom = dimensionResource(id = R.dimen.dimen_16dp))
            .height(dimensionResource(id = R.dimen.dimen_56dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The weights split the row 1:4:1 between back button, title and an empty box, so the
        // title stays centred between them.
        Box(
            modifier = Modifier
                .weight(1f)
        ) {
            // Back navigation is left to the fragment through handleBackButton.
            BackButton(
                onClick =
                {
                    invitedParticipantsFragment.handleBackButton()
                }
            )

        }
        vconsolTextview(
            text = stringResource(id = R.string.invitees_text),
            fontSize = dimensionResource(R.dimen.text_heading_size).value.sp,
            TextAlign.Center,

            modifier = Modifier
                .weight(4f)
        )
        // This empty box only balances the back button's width, so the title is centred.
        Box(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.dimen_24dp))
                .weight(1f)
        )

    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun InvitedTabScreen() {

    // One pager state is shared by the tabs and the pager and starts on page 0, the Active list.
    val state = rememberPagerState(initialPage = 0)

    // The tab row is shown only when there is a Passive page; with a single page no tabs are
    // drawn.
    if (isPassiveAvailable()) {
        InvitedTabs(
            state, modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.dimen_56dp)),
        )
    }
    InvitedTabsContent(pagerState = state)
}

@ExperimentalPagerApi
fun pageCount(): Int {

    return if (isPassiveAvailable())
        2
    else
        1


}

// Passive tab is shown when the feature is enabled or the passive list is not known to be empty.
@ExperimentalPagerApi
private fun isPassiveAvailable(): Boolean {
    // Example: with feature.passive null and a passive list of [] the result is false and only the
    // Active page exists; if the list is still null, value?.isEmpty() gives null, which is not
    // true, so the Passive tab shows.
    return (conferenceInfoViewModel.brandingConfiguration.feature
        ?.passive ?: false)
            || conferenceInfoViewModel.passiveInviteesMutableLiveData.value?.isEmpty() != true
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun InvitedTabs(pagerState: PagerState, modifier: Modifier) {
    var tabList: List<String>

    // The labels come from the same check as pageCount, so the number of tabs always equals the
    // number of pager pages.
    if (isPassiveAvailable()) {
        tabList = listOf(stringResource(id = R.string.active), stringResource(id = R.string.passive))
    } else {
        tabList = listOf(stringResource(id = R.string.active))
    }

    val coroutineScope = rememberCoroutineScope()
    // selectedTabIndex follows currentPage, so a swipe in the pager also moves the highlighted
    // tab, and pagerTabIndicatorOffset slides the indicator along with the scroll.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        backgroundColor = AppTheme.colors.bgPrimary,
        contentColor = AppTheme.colors.txtPrimary,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                height = 2.dp,
                color = AppTheme.colors.bgBrandPrimary
            )
        }
    ) {
        tabList.forEachIndexed { index, _ ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch {

                        // animateScrollToPage suspends, so it runs in a scope tied to this
                        // composition rather than directly in the click handler.
                        pagerState.animateScrollToPage(index)
                    }
                },
                text = {
                    Text(
                        tabList[index],
                        color = AppTheme.colors.txtPrimary
                    )

                }
            )
        }
    }
}

@ExperimentalPagerApi
@Composable
fun InvitedTabsContent(pagerState: PagerState) {
    // Page 0 is always the Active list; page 1, the Passive list, exists only when pageCount
    // returns 2.
    HorizontalPager(count = pageCount(), state = pagerState) { page ->
        when (page) {
            0 -> ActiveInvites()
            1 -> PassiveInvites()
        }
    }

}

@Composable
fun ActiveInvites() {

    // observeAsState recomposes this function whenever the LiveData emits; the value stays null
    // until the first emission, and the list then stays empty.
    val activeList =
        conferenceInfoViewModel.activeinviteesMutableLiveData.observeAsState().value
    // remember keeps the typed search text across recompositions; the search view writes into this
    // state and that triggers refiltering.
    val textState = remember { mutableStateOf(TextFieldValue("")) }
    var list: List<InvitedParticipant> = listOf()
    val searchedText = textState.value.text

    if (activeList != null) {
        val invitedList = activeList
        // Matching is a case-insensitive substring test using Locale.ROOT; for example, the search
        // "ANN" keeps an invitee named "Joanna", because "joanna" contains "ann".
        list = if (searchedText.isEmpty()) {
            invitedList
        } else {
            invitedList.filter { invitee
                ->
                invitee.name.toString().lowercase(Locale.ROOT)
                    .contains(searchedText.lowercase(Locale.ROOT))
            }
        }

    }
    // The list and its search state are passed on together, so the search field and the rows
    // render from one source.
    ActiveInviteesList(
        list, textState
    )
}

@Composable
private fun ActiveInviteesList(list: List<InvitedParticipant>, textState: MutableState<TextFieldValue>) {
    Column(
        modifier = Modifier.fillMaxSize().padding(vertical = dimensionResource(id = R.dimen.component_default_margin))
    ) {
        vconsoleSearchView(textState)

        // An empty list covers three cases, no data yet, an empty list and no search match, and
        // each of them shows the same no-participants message.
        if (list.isNotEmpty()) {
            LazyColumn {
                // The avatar text is the first character of the name in upper case, and the full
                // name is shown as the username.
                itemsIndexed(list) { index, invitee ->
                    SingleInviteParticipant(
                        participant = invitee,
                        iconText = invitee.name.first().toString().uppercase(Locale.ROOT),
                        username = invitee.name,
                        onClick = {

                        }
                    )
                }

            }

        } else {
            NoDataFoundCompose(messege = stringResource(R.string.no_participants))
        }
    }

}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PassiveInvites() {
    val passiveList =
        conferenceInfoViewModel.passiveInviteesMutableLiveData.observeAsState().value
    // The Passive page keeps its own search text, separate from the Active page's search.
    val textState = remember { mutableStateOf(TextFieldValue("")) }
    var list: List<InvitedParticipant> = listOf()
    val searchedText = textState.value.text

    if (passiveList != null) {
        // The filtering follows the same rules as the Active list: an empty search returns the
        // whole list, and otherwise a case-insensitive substring match on the name is used.
        list = if (searchedText.isEmpty()) {
            passiveList!!
        } else {
            passiveList!!.filter { invitee
                ->
                invitee.name.lowercase(Locale.ROOT).contains(searchedText.lowercase(Locale.ROOT))
            }
        }

    }
    PassiveInviteesList(
        list, textState
    )
}

@Composable
private fun PassiveInviteesList(
    list: List<InvitedParticipant>,
    textState: MutableState<TextFieldValue>
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(vertical = dimensionResource(id = R.dimen.component_default_margin))
    ) {
        vconsoleSearchView(textState)
        // The no-data message is shown only when the filtered list itself is empty.
        if (list.isNotEmpty()) {
            LazyColumn {
                // A row is drawn only for invitees with a non-null name; other entries still
                // occupy an index but render nothing.
                itemsIndexed(list) { index, invitee ->
                    if (invitee.name != null)
                        SingleInviteParticipant(
                            participant = invitee,
                            iconText = invitee.name.first().toString().uppercase(Locale.ROOT),
                            username = invitee.name,
                            onClick = {

                            }
                        )
                }

            }

        } else {
            NoDataFoundCompose(messege = stringResource(R.string.no_participants))
        }
    }
}
