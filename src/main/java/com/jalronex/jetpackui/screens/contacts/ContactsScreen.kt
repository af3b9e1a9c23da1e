/*
 * Renders a searchable contact list: it observes the view model's filtered contacts as Compose
 * state, narrows them by the query held in the search view's state, and shows either an
 * empty-state message or a lazy list. Typing in the search field updates the query, which
 * recomposes the screen and reruns the filter. Tapping a row or the add button hands navigation to
 * contactsBaseViewModel.
 */
package com.jalronex.jetpackui.screens.contacts

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import com.jalronex.jetpackui.screens.contactsBaseViewModel
import com.jalronex.jetpackui.uicomponents.NoDataFoundCompose
import com.jalronex.jetpackui.uicomponents.NoSearchResultsCompose
import com.jalronex.jetpackui.uicomponents.SingleContactView
import com.jalronex.jetpackui.uicomponents.vconsoleSearchView
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.contact.entity.Contacts

import java.util.Locale

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ContactsScreen() {
    // observeAsState has no initial value, so this is null until the LiveData emits; then
    // filteredContacts is also null and neither a message nor the list is drawn.
    val contacts = contactsBaseViewModel.listenFilterdContacts().observeAsState().value?.contacts
    // remember keeps the query across recompositions; vconsoleSearchView writes to this same
    // state.
    val text = remember { mutableStateOf(TextFieldValue("")) }
    // Matches the search text against name, contact and phone, case-insensitively
    val filteredContacts = contacts?.filter {
        // Only the query is lowercased for the phone check, so phone is compared as stored. An
        // empty query is contained in every string, so it keeps each contact; for example, "an"
        // keeps the name "Anna".
        it.name?.lowercase(Locale.ROOT)
            ?.contains(text.value.text.lowercase(Locale.ROOT)) == true || (
                it.contact!!.lowercase(Locale.ROOT)
                    .contains(text.value.text.lowercase(Locale.ROOT))
                ) || (
                it.phone?.contains(text.value.text.lowercase(Locale.ROOT)) == true)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = dimensionResource(id = R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        vconsoleSearchView(state = text)
        // If contacts is empty and the query is "", the no-contacts message shows; with query "x"
        // on a list that yields no matches, the no-results view shows instead.
        ContactNoDataMessege(
            emptySearch = (filteredContacts != null && filteredContacts.isEmpty()),
            noDataFound = (contacts != null && contacts.isEmpty()),
            searchText = text.value.text,
            contacts = contacts
        )
        if(filteredContacts!=null){
            LazyColumn(
                content = {
                    itemsIndexed(filteredContacts) { _, contact ->
                        if(contact.name!=null){
                            // Rows with a null name are skipped even if the contact or phone
                            // matched, so a non-empty filtered list can show no rows.
                            SingleContactView(
                                contact,
                                onClick = { contactsBaseViewModel.moveToContactDetailsPage(contact) })
                        }
                    }
                }
            )
        }
    }



}

@Composable
private fun ContactNoDataMessege(emptySearch: Boolean, noDataFound: Boolean, searchText: String, contacts: List<Contact>?) {
    // When the list is empty but a query is typed, this branch is skipped and emptySearch, which
    // is also true then, shows the no-results view.
    if(noDataFound && searchText.isEmpty()) {
        // This branch runs only when noDataFound is true, which requires contacts to be non-null
        // for the button's handler.
        NoDataFoundCompose(
            painter = painterResource(id = R.drawable.ic_contacts),
            messege = stringResource(id = R.string.no_contacts),
            subMessage = stringResource(id = R.string.add_new_contacts),
            needButton = true,
            btnText = stringResource(id = R.string.option_add_contact),
            btnOnClick = {
                contactsBaseViewModel.moveToAddContactPage(Contacts(contacts!!))
            }
        )
    }
    else if (emptySearch){
        NoSearchResultsCompose()
    }
}
