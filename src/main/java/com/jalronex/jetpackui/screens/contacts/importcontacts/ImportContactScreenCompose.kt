/*
 * Builds the import-contacts screen: a header with back and done actions, a search field, and a
 * checkbox list of the view model's phone contacts, filtered by the search text. The top-level
 * composable stores the given view model in a file-level variable. The header and list callbacks
 * read that variable, so ImportContactScreenCompose must run before either is used. Editing the
 * remembered search text recomposes the list with a new filter. Checking a row changes that
 * Contact and posts the whole unfiltered list to the view model's selected-contacts stream.
 */
package com.jalronex.jetpackui.screens.contacts.importcontacts

import androidx.compose.ui.ExperimentalComposeUiApi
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
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.uicomponents.vconsoleSearchView
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.home.contact.importContacts.ImportContactsViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import java.util.Locale

/**
 * Reassigned on every composition of ImportContactScreenCompose; since it is lateinit, reading it
 * before the first assignment throws UninitializedPropertyAccessException.
 */
private lateinit var importContactsViewModel: ImportContactsViewModel

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ImportContactScreenCompose(viewModel: ImportContactsViewModel) {
    importContactsViewModel = viewModel
    // remember keeps this state across recompositions, so typed text survives. The empty initial
    // text is contained in every string, so the first pass lists every contact.
    val searchText: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue(""))}
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ImportContactPageHeader()
        vconsoleSearchView(searchText)
        // phoneContacts.contacts must be non-null at composition, or this throws.
        phoneContactsList(searchText, contacts = viewModel.phoneContacts.contacts!!)
    } //end column
}

@Composable
fun phoneContactsList(searchText: MutableState<TextFieldValue>,contacts: List<Contact>) {
    // Reading searchText.value here makes this composable recompose, and so refilter, on each
    // keystroke.
    val searchedText = searchText.value.text
    val filteredCountries = ArrayList<Contact>()
    // Keeps contacts whose name or number contains the search text, ignoring case; for example,
    // "an" keeps both "Daniel" and "ANNA". Both fields must be non-null, or the !! assertions
    // throw.
    for (item in contacts) {
        if (item.name!!.lowercase(Locale.ROOT)
                .contains(searchedText.lowercase(Locale.ROOT))
            || item.contact!!.lowercase(Locale.ROOT)
                .contains(searchedText.lowercase(Locale.ROOT))
        ) {
            filteredCountries.add(item)
        }
    }


    // The message is drawn above an empty LazyColumn, not in place of it.
    if (filteredCountries.isEmpty()) {
        NoSearchResultsCompose()
    }

    // The filtered list holds the same Contact objects as contacts. Setting checked by index
    // therefore marks the shared object. The posted Contacts then wraps the full list, so the
    // selection still includes rows the current filter hides. The avatar letter is the first
    // character of the name, uppercased: "daniel" gives "D".
    LazyColumn(
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.component_default_margin)),

        content = {
            itemsIndexed(items = filteredCountries) { index, contact ->


                SingleContactWithCheckBox(contact, contact.name?.take(1).toString().uppercase(),
                    contact.name.toString(),
                    onClick = {status:Boolean ->
                        filteredCountries[index].checked = status;
                        importContactsViewModel.listenSelectedContacts()
                            .postValue(Contacts(contacts = contacts))

                    },
                )
            }
        }
    )
}


@Composable
fun ImportContactPageHeader() {
    // Weights 1:4:1 give the title two-thirds of the row's width, and the back and done areas
    // one-sixth each.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.component_default_margin))
            .height(dimensionResource(id = R.dimen.dimen_56dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            BackButton {
                // Reads the file-level view model, so it relies on ImportContactScreenCompose
                // having set it first.
                importContactsViewModel.goBack()
            }

        }
        vconsolTextview(
            stringResource(id = R.string.heading_import_contacts),
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier
                .weight(4f)
        )
        vconsolTextview(
            stringResource(id = R.string.action_done), dimensionResource(id = R.dimen.normal_text_size).value.sp,
            color = AppTheme.colors.txtBrandPrimary,
            align = TextAlign.End,
            modifier = Modifier
                .clickable {
                    // Done hands off to the view model; like the back action, it depends on the
                    // file-level variable already being assigned.
                    importContactsViewModel.importContacts()
                }
                .weight(1f)
        )
    }
}
