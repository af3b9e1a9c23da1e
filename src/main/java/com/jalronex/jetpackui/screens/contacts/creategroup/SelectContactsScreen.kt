/*
 * Shows a contact picker for building a group: a header with back and Next actions, a search box,
 * and a filtered list of contacts with check boxes. SelectContactScreen stores the view model in a
 * top-level variable that the header and list callbacks read later, so this screen must be
 * composed before any of those callbacks run. The search text lives in one remembered state: the
 * search view writes it and the list reads it, so typing recomposes the filtered list. Ticking a
 * contact sets its checked flag and refills the view model's selected collection, and Next wraps a
 * copy of that collection in Contacts and hands it to the view model.
 */
package com.jalronex.jetpackui.screens.contacts.creategroup

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.NoSearchResultsCompose
import com.jalronex.jetpackui.uicomponents.SingleContactWithCheckBox
import com.jalronex.jetpackui.uicomponents.vconsoleSearchView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts.SelectContactsViewModel
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.theming.AppTheme

import java.util.Locale

/**
 * Shared by all three composables. It is assigned on every composition of SelectContactScreen, and
 * reading it before that first assignment throws UninitializedPropertyAccessException.
 */
lateinit var selectContactsViewModel: SelectContactsViewModel
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SelectContactScreen(viewModel: SelectContactsViewModel) {
    selectContactsViewModel = viewModel
    // This may be null at either level. In that case only the header and the search box are shown,
    // and no list is composed.
    val allContacts: List<Contact>? = selectContactsViewModel.contacts?.contacts
    // Remembered so the typed text survives recomposition. The same state object is passed to both
    // the search view and the list.
    val searchText = remember { mutableStateOf(TextFieldValue("")) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.component_default_margin)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header reads the shared view model, which is assigned above before this call.
        SelectContactsHeader()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.component_default_margin)),
            horizontalAlignment = Alignment.Start
        ) {
            vconsoleSearchView(searchText)
            allContacts?.let { contactListView(it, searchText) }
        }
    }
}

@Composable
fun contactListView(contacts: List<Contact>, state: MutableState<TextFieldValue>) {
    // Reading the state here makes this list recompose whenever the search text changes.
    val searchText = state.value.text

    // Match the search text against the name or the contact value, ignoring case
    val filteredContacts = contacts.filter {
        // A contact without a name is matched by its contact value, which must not be null. An
        // empty search text matches every contact, because contains("") is true.
        it.name?.lowercase(Locale.ROOT)
            ?.contains(searchText.lowercase(Locale.ROOT)) == true || it.contact!!.lowercase(Locale.ROOT)
            .contains(searchText.lowercase(Locale.ROOT))
    }

    // When nothing matches, the placeholder is shown above a LazyColumn that then has no items.
    if (filteredContacts.isEmpty())
        NoSearchResultsCompose()
    LazyColumn(
        modifier = Modifier.padding(top = dimensionResource(R.dimen.component_default_margin)),
        content = {
            itemsIndexed(filteredContacts) { index, item ->
                SingleContactWithCheckBox(
                    contact = item, iconText = item.name?.take(1).toString().uppercase(),
                    username = item.name.toString(),
                ) {
                    // filter returns the same Contact objects, so this flag is also set on the
                    // matching entry in the unfiltered list.
                    filteredContacts[index].checked = it
                    // The selected collection is replaced with every contact from the unfiltered
                    // list, not only the visible or checked ones. Contacts hidden by the current
                    // search therefore stay in it, each with its own flag.
                    selectContactsViewModel.selectedcontactsMutableLiveData.clear()
                    selectContactsViewModel.selectedcontactsMutableLiveData.addAll(
                        contacts
                    )
                }
            }
        })
}

@Composable
fun SelectContactsHeader() {
    // Row weights of 1, 4 and 1 give the back button and Next a sixth of the width each, and the
    // title two thirds.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dimen_56dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = (Modifier.weight(1f))
        ) {
            BackButton {
                // Back navigation is left entirely to the view model.
                selectContactsViewModel.onBack()
            }
        }
        vconsolTextview(
            stringResource(id = R.string.heading_select_contacts),
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier.weight(4f),
        )
        vconsolTextview(
            stringResource(id = R.string.action_next),
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Right,
            modifier = Modifier
                .clickable {
                    // toList copies the collection, so later ticks do not change the Contacts
                    // already passed on.
                    var selectedContactsList = Contacts(selectContactsViewModel.selectedcontactsMutableLiveData.toList())
                    selectContactsViewModel.moveToCreateGroupPage(selectedContactsList)
                }
                .weight(1f),
            color = AppTheme.colors.txtBrandPrimary
        )
    }
}
