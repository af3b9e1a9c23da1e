/*
 * Builds the new-contact form: a header with back and done actions, and fields for name, email,
 * and phone number with a country code picker. CreateContactScreen stores the given view model in
 * a file-level lateinit property. createContactTextFields and CreateContactHeader read that
 * property, so they must run only after it is set. Each field keeps its own remembered text and
 * posts a cleaned copy to the view model's LiveData. Validity LiveData is observed back as state,
 * and it decides whether each field shows its error.
 */
package com.jalronex.jetpackui.screens.contacts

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.vconsol.R
import com.jalronex.jetpackui.screens.contacts.countrypicker.CountryPickerDialog
import com.jalronex.jetpackui.screens.contacts.countrypicker.CountryTextField
import com.jalronex.jetpackui.screens.contacts.countrypicker.countryList
import com.jalronex.jetpackui.screens.contacts.countrypicker.model.Country
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.uicomponents.vconsoleOutlinedTextField
import com.jalronex.jetpackui.utils.varyingWidthBasedOnDeviceConfig
import com.jalronex.vconsol.ui.home.contact.addContact.AddContactViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * This is read by createContactTextFields and CreateContactHeader. In Kotlin, reading it before
 * CreateContactScreen has assigned it throws UninitializedPropertyAccessException.
 */
lateinit var addContactViewModel: AddContactViewModel
/**
 * Entry composable for the screen. It records the view model first and then lays out a Scaffold
 * with 16dp page padding and the primary background colour.
 */
@Composable
fun CreateContactScreen(viewModel: AddContactViewModel) {
    // Runs on every recomposition, so the latest view model passed in replaces any earlier one for
    // all later reads in this file.
    addContactViewModel = viewModel
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        topBar = ComposableSingletonsCreateContactScreenKt.lambda1,
        backgroundColor = AppTheme.colors.bgPrimary,
        content = ComposableSingletonsCreateContactScreenKt.lambda2
    )
}

/**
 * Stacks the form fields at the top of a full-size, horizontally centred column, with vertical
 * padding of the default component margin.
 */
@Composable
internal fun CreateContactBody() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = dimensionResource(id = R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.component_default_margin)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                createContactTextFields()
            }
        }
    }
}

/**
 * Shows a typed value as soon as it is entered, while the view model receives cleaned copies
 * through postValue. Because LiveData postValue dispatches to the main thread, a quick run of
 * posts may deliver only the last value.
 */
@Composable
private fun createContactTextFields() {
    // Holds the raw typed text. For example, typing "  Ann " shows exactly that in the field,
    // while the view model gets "Ann".
    var name by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    // Stays null until the LiveData first emits. The isError checks compare with == false, so a
    // null result shows no error before any validation has run.
    val nameIsValid : Boolean? by addContactViewModel.firstNameIsValid.observeAsState()
    val emailIsValid : Boolean? by addContactViewModel.emailIsValid.observeAsState()
    val phoneIsValid : Boolean? by addContactViewModel.phoneIsValid.observeAsState()
    // Stays null until a country is picked, and CountryTextField is also given a default country
    // for that case.
    var selectedCountry by remember { mutableStateOf<Country?>(null) }
    var openDialog by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .width(varyingWidthBasedOnDeviceConfig())
            .padding(top = dimensionResource(id = R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The name field uses the Next IME action, so the keyboard moves focus on to the email
        // field rather than closing.
        vconsoleOutlinedTextField(
            label = stringResource(id = R.string.hint_name),
            modifier = Modifier
                .width(varyingWidthBasedOnDeviceConfig())
                .padding(bottom = dimensionResource(id = R.dimen.dimen_8dp)),
            txt = name,
            isError = nameIsValid == false,
            errorMessege = addContactViewModel.listenFirstnameValidation().observeAsState().value.toString(),
            onValueChange = {
                name = it
                addContactViewModel.name.postValue(it.trim())
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )

        // Email is entered without auto-capitalisation and with the email keyboard. The value is
        // trimmed before it is posted to the view model, the same as the name.
        vconsoleOutlinedTextField(
            label = stringResource(id = R.string.hint_email),
            modifier = Modifier
                .width(varyingWidthBasedOnDeviceConfig())
                .padding(bottom = dimensionResource(id = R.dimen.dimen_8dp)),
            txt = email,
            isError = emailIsValid == false,
            errorMessege = addContactViewModel.listenEmailValidation().observeAsState().value.toString(),
            onValueChange = {
                email = it
                addContactViewModel.email.postValue(it.trim())
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            keyboardCapitalisation = KeyboardCapitalization.None
        )

        // The country code and phone fields share one row with an 8dp gap between them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dimen_8dp)),
            verticalAlignment = Alignment.Top
        ) {

            // The default entry is looked up by code "IN" in the full country list on each
            // recomposition. firstOrNull yields null if no entry has that code. Tapping the field
            // only sets openDialog, which brings up the picker below.
            CountryTextField(
                label = stringResource(id =R.string.txt_country_code),
                modifier = Modifier
                    .weight(2f)
                    .padding(bottom = dimensionResource(id = R.dimen.dimen_8dp)),
                selectedCountry = selectedCountry,
                defaultCountry = countryList(LocalContext.current)
                    .firstOrNull{it.code == "IN"},
                onClick = { openDialog=true },
            )

            // The weights 2f and 4f split the row, so the country code takes one third of the
            // remaining width and the phone column two thirds.
            Column(
                modifier = Modifier
                    .weight(4f)
                    .padding(bottom = dimensionResource(id = R.dimen.dimen_8dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The digit filter removes every non-digit, including "+", spaces and dashes. For
                // example, "+91 98-76" becomes "919876". The filtered string is used for both the
                // shown text and the posted value, so no trim is needed here.
                vconsoleOutlinedTextField(
                    label = stringResource(id = R.string.hint_phone),
                    modifier = Modifier,
                    txt = phone,
                    isError = phoneIsValid == false,
                    errorMessege = addContactViewModel.listenPhoneValidation().observeAsState().value.toString(),
                    onValueChange = {
                        // keep digits only
                        phone = it.replace("[^\\d]".toRegex(),"")
                        addContactViewModel.phone.postValue(phone)
                    },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Done
                    ),
                    keyboardCapitalisation = KeyboardCapitalization.None
                )


            }

        }

        // Picking an item updates the shown country, posts its code and dial code to the view
        // model and closes the dialog.
        if(openDialog){
            // openDialog goes back to false only in onDismiss. Once that happens, the if block
            // drops the dialog on the next recomposition.
            CountryPickerDialog(
                ComposableSingletonsCreateContactScreenKt.lambda3,
                onItemSelected = {item ->
                    selectedCountry = item
                    addContactViewModel.selectedCountryCode.postValue(item.code)
                    addContactViewModel.selectedCountryDialCode.postValue(item.dial_code)
                },
                onDismiss = {
                    openDialog = false
                })
        }
       }

    }


/**
 * Lays out a 56dp-high row whose weights 1f, 4f and 1f place the back button, the centred title
 * and the done action.
 */
@Composable
internal fun CreateContactHeader() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dimen_56dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // Going back is left entirely to the view model's onBack.
            BackButton(onClick =  { addContactViewModel.onBack() })
        }
        // Title
        vconsolTextview(
            text = stringResource(id = R.string.heading_new_contact),
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier.weight(4f)
        )
        // The enabled flag is read from enableBtn when this composable runs. The clickable's
        // enabled state therefore follows enableBtn only when a recomposition happens after it
        // changes. A tap asks the view model to validate the contact.
        vconsolTextview(
            text = stringResource(id = R.string.action_done),
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.End,
            modifier = Modifier
                .clickable(enabled =  addContactViewModel.enableBtn, onClick = {
                    addContactViewModel.validateContact()
                })
                .weight(1f),
            color = AppTheme.colors.txtBrandPrimary
        )
    }
}
