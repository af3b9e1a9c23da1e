/*
 * Builds a Compose screen for choosing invitees. It has a header with back and done actions, a
 * two-tab row for contacts and groups tied to a horizontal pager, and a searchable list on each
 * page. The entry composable stores the passed view models in top-level variables, and the page
 * composables later read them with !!, so ScheduleSelectInviteesCompose must compose first. Each
 * page copies its view model list, filters it case-insensitively by a remembered search text, and
 * shows either an empty-data placeholder or a search field above a lazy list. Tab clicks scroll
 * the pager, and the pager's current page drives tab selection and the indicator.
 */
package com.jalronex.jetpackui.screens.schedule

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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.uicomponents.vconsoleSearchView
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel
import com.jalronex.vconsol.ui.home.schedule.invite.selectinvitees.ScheduleSelectInviteesBaseFragment
import com.jalronex.vconsol.ui.home.schedule.invite.selectinvitees.ScheduleSelectInviteesBaseViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Stays null until ScheduleSelectInviteesCompose runs. ScheduleContactsInvites and
 * ScheduleGroupsInvites dereference it with !!, so composing either one earlier throws.
 */
var scheduleSelectInviteesBaseViewModel: ScheduleSelectInviteesBaseViewModel? = null

@Composable
fun ScheduleSelectInviteesCompose(
    fragment: ScheduleSelectInviteesBaseFragment,
    viewModel: ScheduleSelectInviteesBaseViewModel,
    viewModel2: ScheduleViewModel
) {
    // Both holders are reassigned on every recomposition, so the pages always read the view models
    // passed most recently.
    scheduleSelectInviteesBaseViewModel = viewModel
    scheduleViewModel = viewModel2
    Scaffold(
        modifier = Modifier
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.dimen_16dp)),
        topBar = { SchduleSelectInviteHeader(fragment) },
        backgroundColor = AppTheme.colors.bgPrimary
    ) {
        ScheduleSelectInviteTabScreen()
    }
}

@Composable
fun SchduleSelectInviteHeader(fragment: ScheduleSelectInviteesBaseFragment) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dimen_56dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights 1, 4 and 1 split the header width among the back button, the centred title
        // and the done label.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            BackButton {
                fragment.closeDialog()
            }
        }

        vconsolTextview(
            stringResource(id = R.string.heading_select_contacts),
            dimensionResource(id = R.dimen.text_heading_size).value.sp,
            TextAlign.Center,
            modifier = Modifier
                .weight(4f)
        )

        // onClick receives the result of calling ScheduleSelectDoneAction(). That call runs during
        // composition, not when the label is clicked.
        vconsolTextview(
            stringResource(id = R.string.done),
            dimensionResource(id = R.dimen.text_heading_size).value.sp,
            TextAlign.End, modifier = Modifier
                .weight(1f)
                .clickable(onClick = ScheduleSelectDoneAction()), color = AppTheme.colors.bgBrandPrimary
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ScheduleSelectInviteTabScreen() {
    // One pager state is shared by the tab row and the pager, so selecting a tab and swiping a
    // page stay in step.
    val pagerState = rememberPagerState()

    Column(modifier = Modifier.fillMaxWidth()) {
        ScheduleSelectInviteTabs(
            pagerState = pagerState,
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dimen_16dp))
        )
        ScheduleSelectInviteTabsContent(pagerState)
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ScheduleSelectInviteTabs(pagerState: PagerState, modifier: Modifier) {
    val manager = LocalFocusManager.current
    // The list order fixes the page mapping: index 0 is contacts and index 1 is groups. This
    // matches the branches in ScheduleSelectInviteTabsContent.
    val list = listOf(stringResource(id = R.string.contacts), stringResource(id = R.string.groups))
    val scope = rememberCoroutineScope()
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        backgroundColor = AppTheme.colors.bgPrimary,
        contentColor = AppTheme.colors.txtPrimary,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.pagerTabIndicatorOffset(
                    pagerState,
                    tabPositions
                ), height = 2.dp, color = AppTheme.colors.bgBrandPrimary
            )
        },
        tabs = {
            list.forEachIndexed { index, _ ->
                manager.clearFocus()
                Tab(selected = pagerState.currentPage == index,
                    onClick = {
                        scope.launch {
                            // scrollToPage suspends, so it runs in the remembered coroutine scope.
                            // It jumps straight to the page without animating.
                            pagerState.scrollToPage(index)
                        }
                    },
                    content = {
                        vconsolTextview(
                            text = list[index],
                            fontSize = dimensionResource(id = R.dimen.text_body_size_regular).value.sp,
                            align = TextAlign.Center
                        )
                    }
                )
            }
        }
    )
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ScheduleSelectInviteTabsContent(pagerState: PagerState) {
    // count must equal the number of tab titles. Otherwise the tab row and the pager indicator
    // address pages that do not match.
    HorizontalPager(
        count = 2,
        state = pagerState,
    ) { page ->
        when (page) {
            0 -> ScheduleContactsInvites()
            1 -> ScheduleGroupsInvites()
        }
    }
}

@Composable
fun ScheduleContactsInvites() {
    // The list is rebuilt from the view model on every recomposition. When the property is null,
    // nothing is copied and the empty-state branch is shown.
    val itemsList = ArrayList<Contact>()
    if (scheduleSelectInviteesBaseViewModel!!.updatedContactListMutableLiveData != null) {
        itemsList.addAll(scheduleSelectInviteesBaseViewModel!!.updatedContactListMutableLiveData)
    }
    // The search text is remembered per page, so it survives recompositions while that page stays
    // composed.
    val searchView = remember {
        mutableStateOf(TextFieldValue(""))
    }
    val searchedText = searchView.value.text
    // Emptiness is checked before filtering. A search with no matches therefore still shows the
    // search field with zero rows, not the placeholder.
    if (itemsList.size == 0) {
        NoDataFoundCompose(
            painter = painterResource(id = R.drawable.ic_contacts),
            messege = stringResource(
                id = R.string.no_contacts
            )
        )
    } else {
        // An empty query shows every contact. Otherwise a contact matches when its lowercased name
        // or contact text contains the lowercased query. For example, the query "An" matches the
        // name "Diana" because "diana" contains "an".
        val filteredList = if (searchedText.isEmpty()) {
            itemsList
        } else {
            val resultList = ArrayList<Contact>()
            for (filteritem in itemsList) {
                if ((filteritem.name.toString().lowercase(Locale.ROOT)
                        .contains(
                            searchedText.lowercase(
                                Locale.ROOT
                            )
                        )) || (filteritem.contact.toString()
                        .lowercase(Locale.ROOT)
                        .contains(searchedText.lowercase(Locale.ROOT)))
                ) {
                    resultList.add(filteritem)
                }
            }
            resultList
        }
        // The same state object backs the search field. Typing updates it, which recomposes
        // ScheduleContactsInvites and filters again.
        ScheduleContactInvitessList(list = filteredList, searchView = searchView)
    }
}

@Composable
private fun ScheduleContactInvitessList(
    list: List<Contact>,
    searchView: MutableState<TextFieldValue>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = dimensionResource(id = R.dimen.component_default_margin)
        )
    ) {
        vconsoleSearchView(state = searchView)
        LazyColumn {
            // Each row comes from invoking ContactInviteItem(list) with the item scope and index.
            // The whole filtered list is passed so the row can index into it.
            itemsIndexed(list) { index, _ ->
                ContactInviteItem(list)(this, index)
            }
        }
    }
}

@Composable
fun ScheduleGroupsInvites() {
    val itemsList = ArrayList<Contact>()
    // Groups are held as Contact values and are copied the same way as contacts, including the
    // null check.
    if (scheduleSelectInviteesBaseViewModel!!.updatedGroupListMutableLiveData != null) {
        itemsList.addAll(scheduleSelectInviteesBaseViewModel!!.updatedGroupListMutableLiveData)
    }
    val searchView = remember {
        mutableStateOf(TextFieldValue(""))
    }
    val searchedText = searchView.value.text
    // As with contacts, the placeholder appears only when the source list is empty, never when
    // only the search finds nothing.
    if (itemsList.size == 0) {
        NoDataFoundCompose(
            painter = painterResource(id = R.drawable.ic_contacts),
            messege = stringResource(
                id = R.string.no_groups
            )
        )
    } else {
        val filteredList = if (searchedText.isEmpty()) {
            itemsList
        } else {
            val resultList = ArrayList<Contact>()
            for (filteritem in itemsList) {
                // Only the group field is matched here, using the same Locale.ROOT lowercasing.
                // Unlike the contacts page, the contact text is not checked.
                if ((filteritem.group.toString().lowercase(Locale.ROOT)
                        .contains(
                            searchedText.lowercase(
                                Locale.ROOT
                            )
                        ))
                ) {
                    resultList.add(filteritem)
                }
            }
            resultList
        }
        // The filtered groups and the shared search state go to the list composable, so each
        // keystroke filters again on recomposition.
        ScheduleGroupsInvitessList(list = filteredList, searchView = searchView)
    }
}

@Composable
private fun ScheduleGroupsInvitessList(
    list: List<Contact>,
    searchView: MutableState<TextFieldValue>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = dimensionResource(id = R.dimen.component_default_margin))
    ) {
        vconsoleSearchView(state = searchView)
        LazyColumn {
            // Each row comes from invoking GroupInviteItem(list) with the item scope and the row
            // index into the filtered list.
            itemsIndexed(list) { index, _ ->
                GroupInviteItem(list)(this, index)
            }
        }
    }
}
