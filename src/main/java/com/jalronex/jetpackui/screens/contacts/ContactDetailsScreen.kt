/*
 * Draws a read-only contact details page in Compose: a header row, a round badge with the name's
 * initial, and a card listing the contact's name, email and, when present, phone. The screen
 * stores the view model it receives in a top-level variable. The private header, options menu and
 * delete dialog then read that variable for back navigation, edit and delete calls. Deleting goes
 * from the overflow menu to a confirmation dialog and then to deleteContact on the view model. The
 * outcome comes back as LiveData observed by ContactDetailsScreen, whose effects pass success or
 * failure to the view model's handlers.
 */
package com.jalronex.jetpackui.screens.contacts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.RoundedImageView
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolCardView
import com.jalronex.jetpackui.uicomponents.vconsolDivider
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.contact.contactInfo.ContactDetailsViewModel
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Every composable in this file reads this variable, but only ContactDetailsScreen assigns it.
 * Reading it before that screen composes throws UninitializedPropertyAccessException. Each
 * recomposition overwrites it with the latest view model passed in.
 */
lateinit var contactDetailsViewModel: ContactDetailsViewModel

@Composable
fun ContactDetailsScreen(contact:Contact=Contact(), viewModel:ContactDetailsViewModel) {
    // This assignment must happen before the header below is composed, because the header, menu
    // and dialog read the top-level variable instead of taking the view model as a parameter.
    contactDetailsViewModel=viewModel
    var name = contact.name
    var contactEmail = contact.contact
    var contactPhone = contact.phone
    // observeAsState holds null until the LiveData emits, so both observers start with no result
    // and the effects at the end do nothing on first composition.
    var observerDeleteContactApiSuccess= contactDetailsViewModel.listenDeleteContactApiSuccess().observeAsState()
    var observerDeleteContactApiFaliure= contactDetailsViewModel.listenDeleteContactApiFaliure().observeAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is a fixed literal rather than a string resource.
        ContactDetailsPageHeader("Contacts Info")
        // The initial is the first character of name, so name must be non-null or this line
        // throws; an empty name gives an empty initial.
        RoundedImageView(
            imageViewSize = dimensionResource(id = R.dimen.contact_imageview_size),
            textFontSize = dimensionResource(id = R.dimen.contact_image_text_size),
            text = name!!.trim().take(1).uppercase(),
            false,
            padding = dimensionResource(id = R.dimen.dimen_16dp)
        )
        vconsolCardView (
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.bgSecondary)
                    .padding(dimensionResource(id = R.dimen.component_default_margin)),
                verticalArrangement = Arrangement.Top
            ) {
                // Name and email are always shown, each passed through toString before display.
                vconsolTextview(
                    text = name.toString(),
                    fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                    align = TextAlign.Left,
                    Modifier
                )
                vconsolDivider()
                vconsolTextview(
                    text = contactEmail.toString(),
                    fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                    align = TextAlign.Left,
                    Modifier
                )
                // The phone row and its divider are added only when the phone is non-null;
                // otherwise the card ends after the email.
                if(contactPhone!=null) {
                    vconsolDivider()
                    vconsolTextview(
                        text = contactPhone.toString(),
                        fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                        align = TextAlign.Left,
                        Modifier
                    )
                }

            }
        }
    }
    // Keyed on the value, so each result is handled once rather than on every recomposition.
    LaunchedEffect(observerDeleteContactApiSuccess.value) {
        // Comparing with true also skips the initial null and any false value.
        if(observerDeleteContactApiSuccess.value==true){
            contactDetailsViewModel.handleDeleteContactApiSuccess()
        }
    }
    // A null or empty failure message is skipped.
    LaunchedEffect(observerDeleteContactApiFaliure.value) {
        if(observerDeleteContactApiFaliure.value?.isNotEmpty()==true){
            contactDetailsViewModel.handleDeleteContactApiFaliure(observerDeleteContactApiFaliure.value.toString())
        }
    }
}

@Composable
private fun ContactDetailsPageHeader(title: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dimen_56dp))
            .padding(
                0.dp,
                0.dp,
                0.dp,
                dimensionResource(id = R.dimen.component_default_margin)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // On tablets an empty Box takes the back button's place, so the Row still has three
        // children. SpaceBetween then keeps the title between the start slot and the options icon
        // on both layouts.
        if (booleanResource(R.bool.isTablet)) Box(contentAlignment = Alignment.TopStart) {}
        else BackButton {
            // Back navigation goes through the fragment's activity. If contactInfoFragment or its
            // activity is null, the safe calls make the click do nothing.
            contactDetailsViewModel.contactInfoFragment?.activity?.onBackPressed()
        }
        vconsolTextview(
            text = title,
            fontSize = dimensionResource(R.dimen.text_heading_size).value.sp,
            align = TextAlign.Center,
            Modifier
        )
        ContactDetailsMoreOptions(Modifier.size(dimensionResource(id = R.dimen.icon_dimension)))
    }
}

@Composable
private fun ContactDetailsMoreOptions(modifier: Modifier) {
    // This flag controls menu visibility. The icon flips it, dismissal clears it, and each item
    // flips it again. Items can only be clicked while the menu is open, so that flip always closes
    // the menu.
    var displayMenu = remember { mutableStateOf(false) }
    // The flag is created here but passed to deleteContactConfirmation, which reads and clears it.
    // The delete item below only ever sets it to true.
    var openDeleteConfirmationDialog = remember { mutableStateOf(false) }

    Box(modifier, contentAlignment = Alignment.TopStart) {
        IconButton(onClick = { displayMenu.value = !displayMenu.value }) {
            Icon(
                Icons.Filled.MoreVert,
                contentDescription = stringResource(id = R.string.more_options_icon_desc)
            )
        }
        DropdownMenu(
            expanded = displayMenu.value,
            onDismissRequest = { displayMenu.value = false },
            modifier = Modifier.background(AppTheme.colors.bgPrimary)
        ) {
            // Edit is handed straight to the view model; this screen holds no edit UI of its own.
            DropdownMenuItem(onClick = {
                contactDetailsViewModel.editContact()
                displayMenu.value = !displayMenu.value
            }, content = ComposableSingletonsContactDetailsScreenKt.lambda2)
            DropdownMenuItem(onClick = {
                openDeleteConfirmationDialog.value = true
                displayMenu.value = !displayMenu.value
            }, content = ComposableSingletonsContactDetailsScreenKt.lambda3)
        }
    }
    // This call runs on every composition, outside the Box. It draws nothing unless the flag
    // passed in is true.
    deleteContactConfirmation(openDeleteConfirmationDialog)
}

@Composable
private fun deleteContactConfirmation(openDeleteConfirmationDialog: MutableState<Boolean>){
    // The dialog exists only while the flag is true. Setting it to false from any path (outside
    // tap, No or Yes) removes the dialog on the next recomposition.
    if(openDeleteConfirmationDialog.value){
        AlertDialog(
            onDismissRequest = {
                // Dismiss the dialog when the user clicks outside the dialog or on the back
                // button.
                openDeleteConfirmationDialog.value = false
            },
            buttons = {
                Row(
                    modifier= Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.dimen_16dp)),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top) {
                    vconsolButton(
                        button_txt = "No",
                        Modifier.padding(0.dp, 0.dp, dimensionResource(R.dimen.dimen_16dp), 0.dp),
                        AppTheme.colors.bgSecondary,
                        AppTheme.colors.txtPrimary,
                        {
                            // No only closes the dialog and leaves the contact and view model
                            // untouched.
                            openDeleteConfirmationDialog.value = false
                        }
                    )
                    // Yes starts the delete and closes the dialog at once, without waiting for the
                    // result. The result arrives later through the LiveData observed in
                    // ContactDetailsScreen.
                    vconsolButton(
                        button_txt = "Yes",
                        Modifier,
                        onClick = {
                            contactDetailsViewModel.deleteContact()
                            openDeleteConfirmationDialog.value = false
                        }
                    )
                }
            },
            modifier= Modifier.fillMaxWidth(),
            title = ComposableSingletonsContactDetailsScreenKt.lambda4,
            text = ComposableSingletonsContactDetailsScreenKt.lambda5,
            backgroundColor = AppTheme.colors.bgPrimary
        )

    }
}
