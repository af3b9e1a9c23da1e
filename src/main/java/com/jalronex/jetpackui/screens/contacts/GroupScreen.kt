/*
 * Shows the contact groups from the shared view model, filtered by the search box, with a message
 * when nothing can be listed. GroupScreen observes the filtered-groups LiveData, keeps the search
 * text in remembered state and refilters the list on every recomposition. GroupNoDataMessege
 * separately observes the filtered-contacts LiveData to decide whether to offer group creation.
 * Tapping a group or the create option hands navigation to the view model.
 */
package com.jalronex.jetpackui.screens.contacts

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.jalronex.jetpackui.screens.contactsBaseViewModel
import com.jalronex.jetpackui.uicomponents.NoDataFoundCompose
import com.jalronex.jetpackui.uicomponents.NoSearchResultsCompose
import com.jalronex.jetpackui.uicomponents.vconsoleSearchView
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.contact.entity.Contacts

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun GroupScreen() {
    // Stays null until the LiveData first emits, so filterGroups is null too and neither the list
    // nor a message is drawn.
    val filterdContact: Contacts? by contactsBaseViewModel.listenFilterdGroups().observeAsState()
    val searchedText = remember { mutableStateOf(TextFieldValue("")) }

    val groupName = searchedText.value.text
    // Case-insensitive substring match, e.g. query "FAM" keeps "Family"; an empty query keeps
    // every entry.
    val filterGroups =
        filterdContact?.contacts?.filter { it.group!!.lowercase().contains(groupName.lowercase()) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = dimensionResource(R.dimen.component_default_margin))
    ) {
        vconsoleSearchView(searchedText)

        // The first flag means the filter matched nothing; the second means the observed list
        // itself is empty.
        GroupNoDataMessege(
            (filterGroups != null) && filterGroups.isEmpty(), filterdContact?.contacts?.isEmpty() == true,
            groupName
        )

        filterGroups?.let { groups ->
            LazyColumn {
                itemsIndexed(groups) { _, group ->
                    if (group.group != null) {
                        SingleGroupView(group) {
                            contactsBaseViewModel.moveToGroupDetailsPage(group.group!!)
                        }
                    }
                }
            }
        }

    }
}

@Composable
private fun GroupNoDataMessege(emptySearch: Boolean, noDataFound: Boolean, searchText: String) {
    val filterdContact: Contacts? by contactsBaseViewModel.listenFilterdContacts().observeAsState()
    val contacts = filterdContact?.contacts

    // The no-groups message needs an empty search box; with text typed, the else branch can show
    // no-search-results instead.
    if (noDataFound && searchText.isEmpty()) {
        // Without contacts nothing can be grouped, so the create-group action is hidden.
        if (contacts.isNullOrEmpty()) {
            NoDataFoundCompose(
                painterResource(R.drawable.ic_contacts), stringResource(
                    R.string.no_groups
                ), "", false, "",
                {}
            )
        } else {
            // Here the create action passes the currently observed contacts to the selection page.
            NoDataFoundCompose(painterResource(R.drawable.ic_contacts), stringResource(
                R.string.no_groups
            ),        stringResource(R.string.create_group), true,
                stringResource(R.string.option_create_group),
                { contactsBaseViewModel.moveToSelectContactPage(Contacts(contacts!!)) }
            )
        }
    } else if (emptySearch) {
        NoSearchResultsCompose()
    }
}
