/*
 * Builds the contacts area: a Scaffold with an add button over a two-tab pager of contacts and
 * groups. ContactsBaseCompose stores the given view model in a top-level lateinit var, then passes
 * the starting tab index down through ContactListScreen to TabScreen. TabScreen creates one
 * PagerState that both the tab row and the pager use. Tapping a tab scrolls the pager, and the
 * pager's current page in turn sets the selected tab and the indicator position.
 */
package com.jalronex.jetpackui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.jalronex.jetpackui.screens.contacts.ContactsScreen
import com.jalronex.jetpackui.screens.contacts.GroupScreen
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.contact.ContactsBaseViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import kotlinx.coroutines.launch

/**
 * Top-level and lateinit, so reading it before ContactsBaseCompose has run throws
 * UninitializedPropertyAccessException.
 */
lateinit var contactsBaseViewModel: ContactsBaseViewModel

@Composable
fun ContactsBaseCompose(viewModel: ContactsBaseViewModel, tabPosition: Int) {
    // Assigned during composition, so every recomposition overwrites the shared reference with the
    // view model passed in.
    contactsBaseViewModel = viewModel
    Scaffold(
        topBar = {
        },
        floatingActionButton = {
            // Opens the options sheet: add a contact, create a group, import phone contacts.
            FloatingActionButton(
                onClick = { contactsBaseViewModel.moveToContactOptions() },
                backgroundColor = AppTheme.colors.bgBrandPrimary,
            ) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = stringResource(R.string.option_add_contact),
                    tint = AppTheme.colors.staticTxtPrimary,
                )
            }
        },
        floatingActionButtonPosition = FabPosition.End,
        backgroundColor =AppTheme.colors.bgPrimary,
        content = {
            ContactListScreen(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.bgPrimary)
                    .padding(
                        dimensionResource(
                            R.dimen.component_default_margin
                        )
                    ),
                tabPosition
            )
        }
    )
}

@Composable
fun ContactListScreen(modifier: Modifier = Modifier, tabPosition: Int) {
    Column(
        modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        TabScreen( tabPosition )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabScreen(tabPosition: Int) {
    // tabPosition is used only as the starting page because the state is remembered, so later
    // changes to tabPosition do not move the pager. It is expected to be 0 or 1, the two pages in
    // TabsContent.
    val state = rememberPagerState(tabPosition)
    Row(
        Modifier.fillMaxWidth(),
        Arrangement.SpaceBetween,
        Alignment.Top
    ) {
        Tabs(
            state,
            Modifier.fillMaxWidth()
        )
    }
    // Placed after the Row inside the caller's Column, so the pager lays out below the tab row and
    // reads the same state.
    TabsContent(state)
}

@ExperimentalPagerApi
@Composable
private fun Tabs(state: PagerState, modifier: Modifier) {

    // Used inside the tabs lambda, so focus is cleared each time the tab row composes, once per
    // tab.
    val focusManager = LocalFocusManager.current

    // Order must match the page indices in TabsContent: index 0 is ContactsScreen and index 1
    // is GroupScreen.
    val list = listOf<String>(stringResource(R.string.contact_tab_item_1),
        stringResource(R.string.contacts_tab_item_2))
    // animateScrollToPage is a suspend call, so tab clicks need a scope tied to this composition
    // to launch it.
    val scope = rememberCoroutineScope()
    // The selected index comes from state.currentPage. pagerTabIndicatorOffset moves the indicator
    // with the pager's scroll offset, so it slides between tabs during a swipe.
    TabRow(
        state.currentPage,
        modifier
            .height(dimensionResource(R.dimen.dimen_56dp)),
        AppTheme.colors.bgPrimary,
        AppTheme.colors.txtPrimary,
        { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.pagerTabIndicatorOffset(state, tabPositions),
                height = 2.dp,
                color = AppTheme.colors.bgBrandPrimary,

            )
        },
        tabs = {
            list.forEachIndexed { index, _ ->
                focusManager.clearFocus();
                Tab(
                    text = { Text(text = list[index], color = AppTheme.colors.txtPrimary) },
                    selected = state.currentPage == index,
                    onClick = {
                        scope.launch {
                            // For example, tapping index 1 while on page 0 animates to
                            // GroupScreen. When currentPage becomes 1, the second tab shows as
                            // selected.
                            state.animateScrollToPage(index)
                        }
                    }
                )
            }
        },
    )
}

@ExperimentalPagerApi
@Composable
private fun TabsContent(state: PagerState) {
    // count is fixed at 2 and must equal the number of titles in Tabs.
    HorizontalPager(
        count = 2,
        state = state,
    ) { page ->
        when (page) {
            // The when has no else branch, so any other page index renders nothing.
            0 -> ContactsScreen()

            1 -> GroupScreen()
        }
    }
}
