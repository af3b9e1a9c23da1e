/*
 * Builds an edit-contact screen in Compose: a header row with back, title and done actions, and a
 * scrolling form of name, email, country code and phone fields backed by an EditContactViewModel.
 * EditContactCompose stores the view model in a file-level variable that the header and form read,
 * so it must run before either of them. Name and email keep their text in remembered local state,
 * seeded once from the contact, and post each edit to the view model. Phone and dial code render
 * straight from the view model's LiveData. Choosing a country in the picker dialog writes its code
 * and dial code back to the view model.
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.screens.contacts.countrypicker.CountryPickerDialog
import com.jalronex.jetpackui.screens.contacts.countrypicker.CountryTextField
import com.jalronex.jetpackui.screens.contacts.countrypicker.countryList
import com.jalronex.jetpackui.screens.contacts.countrypicker.model.Country
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.uicomponents.vconsoleOutlinedTextField
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.contact.addContact.editContact.EditContactViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Shared by every composable in this file. Until EditContactCompose assigns it, any read throws
 * UninitializedPropertyAccessException, so the header and form depend on that call having happened
 * first.
 */
private lateinit var editContactViewModel: EditContactViewModel

/**
 * Lays out a full-size Scaffold on the theme's primary background with 16dp-resource padding. Its
 * top bar and content are the lambdas held as lambda1 and lambda2 on
 * ComposableSingletonsEditContactComposeKt.
 */
@Composable
fun EditContactCompose(
    viewModel: EditContactViewModel
) {
    // Reassigned on every recomposition, so the header and form always read the view model most
    // recently passed here.
    editContactViewModel = viewModel
    Scaffold(modifier = Modifier
        .fillMaxSize()
        .background(AppTheme.colors.bgPrimary)
        .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        backgroundColor = AppTheme.colors.bgPrimary,
        topBar = ComposableSingletonsEditContactComposeKt.lambda1,
        content = ComposableSingletonsEditContactComposeKt.lambda2)
}

/**
 * The row splits its width by weight 1:4:1. On a 360dp-wide row that gives 60dp to the back
 * button, 240dp to the centred title and 60dp to the done action.
 */
@Composable
internal fun EditContactHeader(
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dimen_56dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {


        // Back navigation is left to the view model's onBack; this row holds no navigation state
        // of its own.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            BackButton(onClick = { editContactViewModel.onBack() })
        }
        vconsolTextview(
            text = stringResource(id = R.string.heading_edit_contact),
            modifier = Modifier.weight(4f),
            align = TextAlign.Center,
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp
        )
        // Tapping "done" only asks the view model to validate. Any error it finds comes back
        // through the validity LiveData that the form observes, not through a return value here.
        vconsolTextview(
            text = stringResource(id = R.string.action_done),
            modifier = Modifier
                .clickable(onClick = {
                    editContactViewModel.validateContact()
                })
                .weight(1f),
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.End,
            color = AppTheme.colors.txtBrandPrimary
        )
    }
}

/**
 * Nests the text-field column inside an outer column. The outer one adds the default vertical
 * margin and spacing, and the inner one stacks its content from the top.
 */
@Composable
internal fun EditContactBody(
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = dimensionResource(id = R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.component_default_margin)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            editContactTextFields()
        }

    }

}

/**
 * Remembered state lives only as long as this composable stays in composition. Leaving and
 * returning reseeds name and email from the view model's contact and resets the chosen country and
 * dialog flag.
 */
@Composable
private fun editContactTextFields() {
    // The remember block runs once, so a later change to the view model's contact does not update
    // this field. After that, only user edits change it.
    val nameState = remember { mutableStateOf(editContactViewModel.contact?.name) }
    val emailState = remember { mutableStateOf(editContactViewModel.contact?.contact) }
    // Unlike name and email, the phone field shows the view model's LiveData value. Edits are
    // set on it directly, so they appear at once.
    val phoneState = editContactViewModel.phone.observeAsState()
    val selectedCountryDialCode = editContactViewModel.selectedCountryDialCode.observeAsState()
    // The validity flags are nullable. Because isError compares with false, a null value (no
    // validation yet) shows no error, and only an explicit false marks a field as wrong.
    val firstNameIsValid = editContactViewModel.firstNameIsValid.observeAsState()
    val emailIsValid = editContactViewModel.emailIsValid.observeAsState()
    val phoneIsValid = editContactViewModel.phoneIsValid.observeAsState()
    // Stays null until the user picks a country in the dialog, so CountryTextField falls back to
    // defaultCountry for the first display.
    val selectedCountryState = remember {
        mutableStateOf<Country?>(null)
    }
    val showDialogState = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen.component_default_margin))
    ) {
        // Each keystroke updates local state at once to keep the field responsive. postValue
        // delivers the name to the view model later, on the main thread, so the view model briefly
        // lags the text shown.
        vconsoleOutlinedTextField(
            label = stringResource(id = R.string.hint_name),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    end = 0.dp, bottom = dimensionResource(id = R.dimen.dimen_8dp)
                ),
            txt = nameState.value!!,
            isError = firstNameIsValid.value == false,
            errorMessege = editContactViewModel.listenFirstnameValidation()
                .observeAsState().value.toString(),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next,
                keyboardType = KeyboardType.Text
            ), onValueChange = {
                nameState.value = it
                editContactViewModel.name.postValue(it)
            },
        )

        // Follows the same local-state-plus-postValue pattern as the name field, with an email
        // keyboard and no capitalisation.
        vconsoleOutlinedTextField(
            label = stringResource(id = R.string.hint_email),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    end = 0.dp, bottom = dimensionResource(id = R.dimen.dimen_8dp)
                ),
            txt = emailState.value!!,
            isError = emailIsValid.value == false,
            errorMessege = editContactViewModel.listenEmailValidation()
                .observeAsState().value.toString(),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                imeAction = ImeAction.Done,
                keyboardType = KeyboardType.Email
            ), onValueChange = {
                emailState.value = it
                editContactViewModel.email.postValue(it)
            },
            keyboardCapitalisation = KeyboardCapitalization.None
        )
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(
                    id = R.dimen.dimen_8dp
                )
            ),
            modifier = Modifier
        ) {
            /* Country code field */
            if (selectedCountryDialCode.value != null)
                // Only shown once the view model holds a dial code. defaultCountry is the first
                // entry in countryList whose dial_code equals it. If no entry matches, it is null.
                CountryTextField(
                    label = stringResource(id = R.string.txt_country_code),
                    modifier = Modifier
                        .weight(2f)
                        .padding(
                            end = 0.dp,
                            bottom = dimensionResource(id = R.dimen.dimen_8dp),
                            start = 0.dp,
                            top = 0.dp
                        ),
                    selectedCountry = selectedCountryState.value,
                    defaultCountry = countryList(LocalContext.current)
                        .firstOrNull { it.dial_code == selectedCountryDialCode.value },
                    onClick = { showDialogState.value = true })

            // Phone number field
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(4f)
                    .padding(
                        end = 0.dp,
                        bottom = dimensionResource(id = R.dimen.dimen_8dp),
                        start = 0.dp,
                        top = 0.dp
                    )
            ) {
                // Every non-digit is stripped before the value is stored, so typing "+1 (555) 010"
                // stores "1555010". setValue updates synchronously, so the field re-renders with
                // the filtered text right away.
                vconsoleOutlinedTextField(
                    label = stringResource(id = R.string.hint_phone),
                    modifier = Modifier,
                    txt = phoneState.value ?: "",
                    isError = phoneIsValid.value == false,
                    errorMessege = editContactViewModel.listenPhoneValidation()
                        .observeAsState().value.toString(),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Phone
                    ), onValueChange = {
                        editContactViewModel.phone.setValue(
                            it.replace(
                                "[^\\d]".toRegex(), ""
                            )
                        )
                    },
                    keyboardCapitalisation = KeyboardCapitalization.None
                )
            }
        }
    }

    /* Country code selector dialog */
    if (showDialogState.value) {
        // Selecting a country updates the local choice and posts both code and dial code to the
        // view model. This callback does not clear showDialogState; only onDismiss sets it back to
        // false.
        CountryPickerDialog(
            ComposableSingletonsEditContactComposeKt.lambda3,
            onItemSelected = { newlySelectedCountry ->
                selectedCountryState.value = newlySelectedCountry
                editContactViewModel.selectedCountryCode.postValue(newlySelectedCountry.code)
                editContactViewModel.selectedCountryDialCode.postValue(newlySelectedCountry.dial_code)
            },
            onDismiss = {
                showDialogState.value = false
            }
        )
    }
}
