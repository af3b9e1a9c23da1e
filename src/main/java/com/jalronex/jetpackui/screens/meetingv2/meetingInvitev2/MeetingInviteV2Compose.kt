/*
 * Builds the meeting invite screen: a top bar with a back button, a title and an invite action,
 * above two swipeable tabs that list contacts and groups, each with its own search box.
 * MeetingInviteV2Compose stores the passed view model in the file-level viewModel, and every other
 * composable here reads it from there, so they work only when composed beneath that entry point.
 * One PagerState links the tab row and the pager, so tapping a tab scrolls the pager and swiping
 * moves the selected tab. Each list observes LiveData from the view model, filters it by the typed
 * query, and picks an empty or no-results message from the same data.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetingInvitev2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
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
import com.jalronex.vconsol.ui.meetingv2.meetingInvitev2.MeetingInviteViewModelV2
import com.jalronex.vconsol.ui.theming.AppTheme
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Shared by all composables in this file and set on every composition of MeetingInviteV2Compose.
 * Reading it before the first assignment throws UninitializedPropertyAccessException, and the most
 * recently composed screen's view model is the one used.
 */
internal lateinit var viewModel: MeetingInviteViewModelV2

@Composable
fun MeetingInviteV2Compose(meetingInviteViewModel: MeetingInviteViewModelV2) {
    // The assignment must come before Scaffold, because the header and both tab pages read
    // viewModel while they are composed.
    viewModel = meetingInviteViewModel
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.dimen_16dp)),
        backgroundColor = AppTheme.colors.bgPrimary,
        topBar = { MeetingInviteHeaderScreen() }) {
        // The Scaffold's inner padding keeps the tab row and lists below the top bar instead of
        // under it.
        MeetingContactListScreen(Modifier.padding(it))
    }
}

@Composable
private fun MeetingContactListScreen(modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        MeetingInviteTabScreen()
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun MeetingInviteTabScreen() {
    // The remembered state keeps the selected page across recompositions. Tabs and TabsContent
    // both receive this same instance, which keeps the highlighted tab and the visible page in
    // step.
    val state = rememberPagerState()
    Row(
        Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.Top
    ) {
        Tabs(state, Modifier.fillMaxWidth())
    }
    TabsContent(state)
}

@ExperimentalPagerApi
@Composable
private fun TabsContent(state: PagerState) {
    // count must stay equal to the two tab titles in Tabs and to the branches below. A third title
    // without a third page would give a tab that has no content.
    HorizontalPager(
        count = 2, state = state,
        reverseLayout = false,
        itemSpacing = 0.dp,
        key = null,
    ) { page ->
        when (page) {
            0 -> MeetingContactsScreen()
            1 -> MeetingGroupScreen()
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun MeetingGroupScreen() {
    // observeAsState yields null until the LiveData first emits. In that case contacts and
    // resultListContacts are null, so the screen shows no list and no message.
    val filtedGroups by viewModel.listenFilterdGroups().observeAsState()
    val contacts = filtedGroups?.contacts
    val searchTextState = remember { mutableStateOf(TextFieldValue("")) }
    // The match is case-insensitive through Locale.ROOT lowercasing. For example, group "Sales
    // Team" with query "TEAM" compares "sales team" with "team" and is kept. An empty query
    // matches every group, because contains("") is true.
    val resultListContacts = contacts?.filter {
        it.group!!.lowercase(Locale.ROOT).contains(searchTextState.value.text.lowercase(Locale.ROOT))
    }
    Column(
        Modifier
            .fillMaxSize()
            .padding(vertical = dimensionResource(R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        vconsoleSearchView(state = searchTextState)

        // With a loaded empty list and a blank query, noDataFound is true and the no-groups
        // message shows. With a query and no matches, emptySearch is true and the no-results view
        // shows instead.
        GroupNoDataMessege(
            emptySearch = resultListContacts?.isEmpty() ?: false,
            noDataFound = contacts?.isEmpty() == true,
            searchTextState.value.text
        )

        resultListContacts?.let {
            LazyColumn {
                itemsIndexed(it) { _, item ->
                    vconsoleGroupItemLayout(item)
                }
            }
        }
    }
}

@Composable
private fun GroupNoDataMessege(
    emptySearch: Boolean,
    noDataFound: Boolean,
    searchText: String
) {
    // The contacts list is observed here only to choose between the two no-groups variants. Both
    // variants show the same icon and text.
    val filtedContacts by viewModel.listenFilterdContacts().observeAsState()
    val contacts = filtedContacts?.contacts
    // The empty-data check comes first. An empty list with an empty query therefore shows the
    // no-groups message, even though emptySearch is also true in that case.
    if (noDataFound && searchText.isEmpty()) {
        if (contacts?.isEmpty() == true) {
            NoDataFoundCompose(painterResource(id = R.drawable.ic_contacts),
                messege = stringResource(id = R.string.no_groups),
                subMessage = "",
                needButton = false,
                btnText = "",
                btnOnClick = {
                    GroupNoDataMessegeAction()
                })
        } else {
            NoDataFoundCompose(painterResource(id = R.drawable.ic_contacts),
                messege = stringResource(id = R.string.no_groups),
                needButton = false)
        }
    } else if (emptySearch) {
        NoSearchResultsCompose()
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun MeetingContactsScreen(
) {
    // The contacts list comes from the view model's filtered contacts LiveData. The groups tab
    // also observes this LiveData to choose its message.
    val filtedContacts by viewModel.listenFilterdContacts().observeAsState()
    val contacts = filtedContacts?.contacts
    // secureCollab is observed here and passed to every row, so a change in the secure flag
    // recomposes the visible rows.
    val secureCollab by viewModel.meetingViewModel.secureMutableLiveData.observeAsState()
    val searchTextState = remember { mutableStateOf(TextFieldValue("")) }
    val resultListContacts = contacts?.filter {
        // Because || short-circuits, contact is only dereferenced when the name is null or does
        // not match. With an empty query, contact is read only for contacts without a name.
        it.name?.lowercase(Locale.ROOT)
            ?.contains(searchTextState.value.text.lowercase(Locale.ROOT)) == true ||
                it.contact!!.lowercase(Locale.ROOT)
                    .contains(searchTextState.value.text.lowercase(Locale.ROOT))
    }
    Column(
        Modifier
            .fillMaxSize()
            .padding(vertical = dimensionResource(R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        vconsoleSearchView(state = searchTextState)
        // The flags work as in the groups tab. A contact list that has not loaded yet sets both
        // flags to false, so no message shows.
        ContactNoDataMessege(
            emptySearch = resultListContacts?.isEmpty() ?: false,
            noDataFound = contacts?.isEmpty() == true,
            searchTextState.value.text,
            contacts
        )

        resultListContacts?.let {
            LazyColumn {
                itemsIndexed(it) { _, item ->
                    vconsoleContactItemLayout(item, secureCollab)
                }
            }
        }
    }
}

@Composable
private fun ContactNoDataMessege(
    emptySearch: Boolean,
    noDataFound: Boolean,
    searchText: String,
    contacts: List<Contact>?
) {
    // The no-contacts message needs an empty loaded list and a blank query. When a query is typed
    // and nothing matches, emptySearch leads to the no-results view instead.
    if (noDataFound && searchText.isEmpty()) {
        NoDataFoundCompose(painterResource(id = R.drawable.ic_contacts),
            messege = stringResource(id = R.string.no_contacts),
            needButton = false)
    } else if (emptySearch) {
        NoSearchResultsCompose()
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Tabs(state: PagerState, modifier: Modifier) {
    // The focus manager is used below to clear focus while the tabs are composed. A focused search
    // field therefore loses focus whenever this row recomposes, for example when currentPage
    // changes.
    val focusManager = LocalFocusManager.current
    val list = listOf(
        stringResource(R.string.contact_tab_item_1),
        stringResource(R.string.contacts_tab_item_2)
    )
    val scope = rememberCoroutineScope()
    // selectedTabIndex reads currentPage, and the indicator uses pagerTabIndicatorOffset. As a
    // result, the highlight follows the pager during a swipe and not only after it settles.
    TabRow(selectedTabIndex = state.currentPage,
        modifier = modifier.height(dimensionResource(R.dimen.dimen_56dp)),
        backgroundColor = AppTheme.colors.bgPrimary,
        contentColor = AppTheme.colors.txtPrimary,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.pagerTabIndicatorOffset(state, tabPositions), height = 2.dp,
                color = AppTheme.colors.bgBrandPrimary,
            )
        }) {
        list.forEachIndexed { index, _ ->
            focusManager.clearFocus()
            // A tab's index is also its pager page, so the order of titles in list must match the
            // page order in TabsContent.
            Tab(selected = state.currentPage == index, onClick = {
                scope.launch {
                    // animateScrollToPage suspends until the scroll ends, so it runs in the
                    // remembered scope instead of directly in the click handler.
                    state.animateScrollToPage(index)
                }
            }, text = {
                Text(text = list[index])
            })
        }
    }
}

@Composable
private fun MeetingInviteHeaderScreen() {
    // The title depends on viewModel.isActive and shows either the active or the passive
    // participant heading.
    val callHeading = if (viewModel.isActive) {
        stringResource(R.string.active_participant)
    } else {
        stringResource(R.string.passive_participant)
    }
    Row(
        Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.dimen_56dp))
            .padding(top = dimensionResource(R.dimen.margin_top)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weights 1, 4 and 1 split the row width between the back button, the title and the
        // invite label. For example, 360dp of width gives 60dp, 240dp and 60dp.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            BackButton {
                MeetingInviteCloseAction()
            }
        }
        // dimensionResource returns a Dp. Taking its value and applying .sp reuses the same number
        // as a text size, so 16dp becomes 16.sp.
        vconsolTextview(text = callHeading, dimensionResource(R.dimen.normal_text_size).value.sp, align = TextAlign.Center, modifier = Modifier.weight(4f))
        // The clickable modifier is applied before weight, so the whole weighted area of the
        // invite label responds to taps and triggers MeetingInviteSubmitAction.
        vconsolTextview(text = stringResource(R.string.invite), dimensionResource(R.dimen.normal_text_size).value.sp, align = TextAlign.End, modifier = Modifier
            .clickable {
                MeetingInviteSubmitAction()
            }
            .weight(1f))
    }
}

/** A group row of the invite list, drawn by the list's item content with its check handling. */
@Composable
private fun LazyItemScope.vconsoleGroupItemLayout(item: Contact) =
    MeetingGroupItemContent(listOf(item), Ref.ObjectRef<List<Contact>>().apply { element = listOf(item) })(this, 0)

/** A contact row of the invite list; secured meetings show the contact's phone line as well. */
@Composable
private fun LazyItemScope.vconsoleContactItemLayout(item: Contact, secured: Boolean?) =
    MeetingContactItemContent(listOf(item), rememberUpdatedState(secured), Ref.ObjectRef<List<Contact>>().apply { element = listOf(item) })(this, 0)
