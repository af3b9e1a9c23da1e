/*
 * Builds the invitees dialog screen: a header with a back button and title, an add button, and a
 * body that lists invited contacts with a search field. The entry composable stores the fragment
 * and view models in file-level lateinit properties. The nested composables read those properties
 * instead of taking parameters, so the entry must run before any of them. When the branding
 * feature flag for passive invitees is on, the body is a two-tab pager of active and passive
 * lists; otherwise only the active list shows. Each list observes its view model's LiveData,
 * filters contacts by the search text on every recomposition, and shows an empty-state or
 * no-results message above the rows.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.Scaffold
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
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
import com.jalronex.jetpackui.uicomponents.NoSearchResultsCompose
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.uicomponents.vconsoleSearchView
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel
import com.jalronex.vconsol.ui.home.schedule.invite.showinvitees.ScheduleInviteesBaseFragment
import com.jalronex.vconsol.ui.home.schedule.invite.showinvitees.ScheduleInviteesBaseViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Set by ScheduleInviteesCompose each time it composes. Reading it before that throws
 * UninitializedPropertyAccessException. It is public, so it is also visible outside this file.
 */
lateinit var scheduleInviteesBaseViewModel: ScheduleInviteesBaseViewModel
/**
 * Private to this file. The tab composables read it to check the passive feature flag.
 */
private lateinit var scheduleInviteesBaseFragment: ScheduleInviteesBaseFragment

@Composable
fun ScheduleInviteesCompose(
    fragment: ScheduleInviteesBaseFragment,
    viewModel: ScheduleInviteesBaseViewModel,
    viewModel2: ScheduleViewModel,
) {
    // These assignments must come before the Scaffold below, because its children read the globals
    // rather than their own parameters. Each recomposition with new arguments overwrites them, so
    // the latest caller's objects win.
    scheduleInviteesBaseFragment= fragment
    scheduleInviteesBaseViewModel = viewModel
    scheduleViewModel = viewModel2
    Scaffold(modifier = Modifier
        .background(AppTheme.colors.bgPrimary)
        .padding(dimensionResource(id = R.dimen.dimen_16dp))
        ,
        topBar = {
            ScheduleInviteHeaderScreen(fragment)
        },
        floatingActionButton = {
                FloatingActionInvitees()
        },
        content = {
            InviteesListScreen(fragment, Modifier.fillMaxSize().padding(top = dimensionResource(id = R.dimen.component_default_margin)))
        },
        backgroundColor = AppTheme.colors.bgPrimary,
        floatingActionButtonPosition = FabPosition.End,
    )


}
@Composable
fun InviteesListScreen(
    fragment: ScheduleInviteesBaseFragment,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fragment parameter is not passed on here; the tab screen reads the file-level
        // fragment instead.
        ScheduleInviteTabScreen()
    }
}
@Composable
fun ScheduleInviteHeaderScreen(fragment: ScheduleInviteesBaseFragment) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dimen_56dp)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The left box and the right box each take weight 1 and the title takes weight 4. The
        // title therefore gets four sixths of the row and stays centred between the two boxes.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            BackButton(onClick = {
                fragment.closeDialog()
                })
        }
        vconsolTextview(
            text = stringResource(id = R.string.invitees_text),
            fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .weight(4f),
        )
        // This empty box only mirrors the back button's slot so the title stays centred.
        Box(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.dimen_24dp))
                .weight(1f)
        )
    }
}
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ScheduleInviteTabScreen(
) {
    // A null feature object counts as passive being off, so only the active list shows, with no
    // tabs.
    if( scheduleInviteesBaseFragment.brandingConfiguration.feature?.passive == true) {
        // The tabs and the pager share this state. Swiping the pager moves the tab indicator and
        // selection, and clicking a tab scrolls the pager. It starts on page 0, the active list.
        val pagerState = rememberPagerState(initialPage = 0)
        ScheduleInviteTabs(pagerState = pagerState, modifier = Modifier.fillMaxWidth())
        ScheduleInviteTabsContent(pagerState = pagerState)
    }else{
        ScheduleActiveInvites()
    }
}

@ExperimentalPagerApi
@Composable
fun ScheduleInviteTabs(pagerState: PagerState, modifier: Modifier) {

    val focusManager = LocalFocusManager.current
    // This composable is reached only when passive is on, so the list normally holds two labels.
    // The one-label branch would leave the pager's second page without a tab.
    val list = if(scheduleInviteesBaseFragment.brandingConfiguration.feature?.passive == true)listOf(stringResource(R.string.active),
    stringResource(R.string.passive)) else { listOf(stringResource(R.string.active))
    }
    val coroutineScope = rememberCoroutineScope()
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        backgroundColor = AppTheme.colors.bgPrimary,
        contentColor = AppTheme.colors.txtPrimary,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                height = 2.dp,
                color = AppTheme.colors.bgBrandPrimary,
            )

        },
    ) {
        list.forEachIndexed { index, _ ->
            focusManager.clearFocus()
            androidx.compose.material.Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch {
                        // Animate to the selected page when the tab is clicked
                        pagerState.animateScrollToPage(index)
                    }
                    when(index){
                        // Index 0 marks the active tab in the view model with true, and index 1
                        // marks the passive tab with false. In this code only tab clicks call
                        // updateSelectedTab; a swipe changes the page without calling it.
                        0 -> {
                            scheduleInviteesBaseViewModel.updateSelectedTab(true)
                        }
                        1 -> {
                            scheduleInviteesBaseViewModel.updateSelectedTab(false)

                        }
                    } },
                text = {
                    list.let {
                        // The label is looked up with the same index the tab was created for.
                        vconsolTextview(
                            text = it[index] ,
                            fontSize = dimensionResource(id = R.dimen.text_menu_size).value.sp,
                        )
                    }
                }
            )
        }

    }
}
@ExperimentalPagerApi
@Composable
fun ScheduleInviteTabsContent(pagerState: PagerState) {
    // The page count is fixed at 2, matching the two tab labels when passive is on. Page 0 shows
    // the active invites and page 1 the passive ones.
    HorizontalPager(
        count = 2,
        state = pagerState,

        ) { page ->
        when (page) {
            0 -> ScheduleActiveInvites()
            1 -> SchedulePassiveInvites()
        }
    }
}

/**
 * Opens the invitee options (or the active picker when passive invitees are off).
 */
@Composable
private fun FloatingActionInvitees() {
    FloatingActionButton(onClick = OpenInviteesOptionAction, backgroundColor = AppTheme.colors.bgBrandPrimary) {
        Icon(imageVector = Icons.Filled.Add, contentDescription = "", tint = AppTheme.colors.bgPrimary)
    }
}

@Composable
fun ScheduleActiveInvites() {
    // This is null until the LiveData holds a value. allInviteesList is then null too, which
    // ContactNoDataMessage treats the same as an empty list.
    val selectedAllInviteesReceived by scheduleInviteesBaseViewModel.selectedAllActiveInviteesMutableLiveData.observeAsState()
    val allInviteesList = selectedAllInviteesReceived?.contacts
    // The search text survives recomposition. Its value is read during composition below, so each
    // keystroke recomposes this function and re-filters the list.
    var searchView= remember {
        mutableStateOf(TextFieldValue(""))
    }
    var filteredContacts: List<Contact> = emptyList()
                searchView.let {
                    var text = it.value.text
                    if (allInviteesList != null) {
                        // Matches a case-insensitive substring of either the name or the contact,
                        // both lowercased with Locale.ROOT. Empty text matches every contact. For
                        // example, the text "An" keeps a contact named "Diana", because "diana"
                        // contains "an". Both name and contact must be non-null, since !! throws
                        // NullPointerException otherwise.
                        filteredContacts = allInviteesList.filter {
                            (it.name!!.lowercase(Locale.ROOT)
                                .contains(text.lowercase(Locale.ROOT))
                                    ||
                                    (it.contact!!.lowercase(
                                        Locale.ROOT
                                    )
                                        .contains(text.lowercase(Locale.ROOT))))
                        }
                    }

                }
    ScheduleActiveInvitessList(allInviteesList, filteredContacts, searchView)
    }

    @Composable
    private fun ScheduleActiveInvitessList(
        allInviteesList: List<Contact>?,
        filteredContacts: List<Contact>, searchView: MutableState<TextFieldValue>
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = 0.dp,
                    vertical = dimensionResource(id = R.dimen.component_default_margin)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            vconsoleSearchView(searchView)
            // Whenever this shows a message, filteredContacts is empty, so the LazyColumn below
            // renders nothing.
            ContactNoDataMessage(
                filteredContacts.isEmpty(),
                allInviteesList != null && allInviteesList.isEmpty(),
                searchView.value.text,
                allInviteesList
            )
            LazyColumn {
                // ActiveInvitessItemContent(filteredContacts) returns a function that is invoked
                // with this item scope and the row index, so each row reads back into the same
                // filtered list.
                itemsIndexed(filteredContacts) { index, _ ->
                    ActiveInvitessItemContent(filteredContacts)(this, index)
                }
            }
        }
    }
@Composable
fun SchedulePassiveInvites() {
    // Follows the same flow as ScheduleActiveInvites, but observes the passive LiveData. Its
    // remembered search text is separate from the active page's.
    val selectedAllInviteesReceived by scheduleInviteesBaseViewModel.selectedAllPassiveInviteesMutableLiveData.observeAsState()
    val allInviteesList = selectedAllInviteesReceived?.contacts
    var searchView= remember {
        mutableStateOf(TextFieldValue(""))
    }
    var filteredContacts: List<Contact> = emptyList()
    searchView.let {
        var text = it.value.text
        if (allInviteesList != null) {
            filteredContacts = allInviteesList.filter {
                (it.name!!.lowercase(Locale.ROOT)
                    .contains(text.lowercase(Locale.ROOT))
                        ||
                        (it.contact!!.lowercase(
                            Locale.ROOT
                        )
                            .contains(text.lowercase(Locale.ROOT))))
            }
        }

    }
    SchedulePassiveInvitessList(allInviteesList, filteredContacts, searchView)
}
@Composable
private fun SchedulePassiveInvitessList(
    allInviteesList: List<Contact>?,
    filteredContacts: List<Contact>, searchView: MutableState<TextFieldValue>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = 0.dp,
                vertical = dimensionResource(id = R.dimen.component_default_margin)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        vconsoleSearchView(searchView)
        ContactNoDataMessage(
            filteredContacts.isEmpty(),
            allInviteesList != null && allInviteesList.isEmpty(),
            searchView.value.text,
            allInviteesList
        )
        LazyColumn {
            // Rows come from the passive item content, called with this item scope and the index
            // into the filtered passive list.
            itemsIndexed(filteredContacts) { index, _ ->
                PassiveInvitessItemContent(filteredContacts)(this, index)
            }
        }
    }
}
@Composable
private fun ContactNoDataMessage(
    isSearchEmpty: Boolean,
    isNoData: Boolean,
    searchText: String,
    allInviteesList: List<Contact>?
) {

    // The checks run in order. A null or empty source list shows the no-contacts view with an
    // add-participants button. Only a non-empty source with no matches shows the no-results view.
    // For example, three contacts with the search "zz" give the no-results view, while a null list
    // gives the no-contacts view even before data arrives.
    if ((isNoData) || allInviteesList == null) {
        NoDataFoundCompose(
            painter = painterResource(id = R.drawable.ic_contacts),
            messege = stringResource(id = R.string.no_contacts),
            subMessage = stringResource(id = R.string.conference_add_new_participants),
            needButton = true,
            btnText = stringResource(R.string.conference_add_participants),
            btnOnClick = {
            }
        )
    } else if (isSearchEmpty) {
        NoSearchResultsCompose()
    }
}
