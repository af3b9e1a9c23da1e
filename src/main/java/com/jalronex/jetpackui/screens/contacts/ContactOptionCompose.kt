/*
 * Builds the contact options sheet as a column of three tappable rows separated by dividers,
 * followed by an animated area. Each row forwards its tap to a method of the bottom sheet passed
 * in. The view model's contactFetchingStarted LiveData drives the animated area through
 * observeAsState, so the sheet recomposes whenever that value changes.
 */
package com.jalronex.jetpackui.screens.contacts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalronex.jetpackui.screens.profile.profileSingleOption
import com.jalronex.jetpackui.uicomponents.vconsolDivider
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.contact.contactOptions.ContactOptionsBottomSheet
import com.jalronex.vconsol.ui.home.contact.contactOptions.ContactOptionsViewModel
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * The contacts options sheet: add a contact, create a group, import phone contacts. A spinner shows
 * while the phone's contacts are being read.
 */
@Composable
fun ContactOptionCompose(
    contactOptionsBottomSheet: ContactOptionsBottomSheet,
    contacts: Contacts,
    contactsOptionsViewModel: ContactOptionsViewModel
) {
    // observeAsState starts from the LiveData's current value and stays null until one is set. The
    // value is followed only while this composable is in composition.
    val fetching = contactsOptionsViewModel.contactFetchingStarted.observeAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.dimen_16dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each row hides its right-hand icon. A tap only calls the sheet's method, so what opens
        // is up to the sheet.
        profileSingleOption(
            option = stringResource(R.string.option_add_contact),
            icon = painterResource(R.drawable.ic_profile),
            onClick = { contactOptionsBottomSheet.openAddContact() },
            rightIconVisibility = false
        )
        vconsolDivider()
        profileSingleOption(
            option = stringResource(R.string.option_create_group),
            icon = painterResource(R.drawable.ic_group),
            onClick = { contactOptionsBottomSheet.openCreateGroup() },
            rightIconVisibility = false
        )
        vconsolDivider()
        profileSingleOption(
            option = stringResource(R.string.heading_import_contacts),
            icon = painterResource(R.drawable.ic_contacts),
            onClick = { contactOptionsBottomSheet.openImportContacts() },
            rightIconVisibility = false
        )
        // This area shows only when the observed value is exactly true. Both null, as before any
        // value is set, and false keep it hidden.
        AnimatedVisibility(
            visible = fetching.value == true,
            content = ComposableSingletonsContactOptionsComposeKt.lambda1
        )
    }
}
