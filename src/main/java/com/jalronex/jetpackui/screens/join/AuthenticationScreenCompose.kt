/*
 * Builds a Compose authentication screen that collects an email address and, in some cases, a
 * phone number with a country code, then passes them to AuthenticationViewModel for validation.
 * AuthenticationScreenCompose puts a header and a body in a Scaffold. The body observes the view
 * model's LiveData for the email, the phone number and whether the country picker is open. Each
 * input field writes the user's edits back into that LiveData with postValue, and the submit
 * button reads the observed values to call validateEmail or validateEmailAndSms. Whether the
 * picker is open is held in the view model, while the chosen Country is held in the body's
 * composition state.
 */
package com.jalronex.jetpackui.screens.join

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.screens.contacts.countrypicker.CountryPickerDialog
import com.jalronex.jetpackui.screens.contacts.countrypicker.CountryTextField
import com.jalronex.jetpackui.screens.contacts.countrypicker.countryList
import com.jalronex.jetpackui.screens.contacts.countrypicker.model.Country
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsoleOutlinedTextField
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.utils.varyingWidthBasedOnDeviceConfig
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.auth.join.AuthenticationViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Set on every composition of AuthenticationScreenCompose; being lateinit, reading it before the
 * screen first composes throws UninitializedPropertyAccessException.
 */
private lateinit var authenticationViewModel: AuthenticationViewModel

@Composable
fun AuthenticationScreenCompose(viewModel: AuthenticationViewModel) {
    // Runs on each recomposition, so the field always holds the view model passed most recently.
    authenticationViewModel = viewModel
    Scaffold(modifier = Modifier.fillMaxWidth().background(AppTheme.colors.bgPrimary)
        .padding(dimensionResource(R.dimen.dimen_16dp)), topBar = {
        AuthenticationHeader(viewModel)
    }, backgroundColor = AppTheme.colors.bgPrimary,
        content = {
            AuthenticationBody(viewModel)
        })
}

@Composable
fun AuthenticationBody(viewModel: AuthenticationViewModel) {
    // observeAsState yields null until the LiveData has emitted, so both values are nullable here.
    val emailAddress: String? by viewModel.emailAddress.observeAsState()
    val phoneNumber: String? by viewModel.phoneNumber.observeAsState()
    val focusManager: FocusManager = LocalFocusManager.current
    val showCountryPickerDialog by viewModel.showCountryPickerDialog.observeAsState()
    // Starts as null and survives recomposition, but not leaving composition; while it is null,
    // CountryTextField falls back to its default country.
    val selectedCountry = remember {
        mutableStateOf<Country?>(null)
    }
    // The phone number is only asked for once the user has been authenticated by the join response
    val isPhoneNumberFieldRequired =
        viewModel.phoneNumberFieldRequired && viewModel.joinErrorResponse?.authenticated == true

    // Picks the description text that matches whether the phone field will be shown.
    val authenticationDesc = if (isPhoneNumberFieldRequired) {
        stringResource(R.string.authentication_description_if_ph_required)
    } else {
        stringResource(R.string.authentication_description)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The inner column's width comes from varyingWidthBasedOnDeviceConfig, and the top padding
        // keeps the form clear of the header.
        Column(
            modifier = Modifier
                .width(varyingWidthBasedOnDeviceConfig())
                .padding(top = dimensionResource(R.dimen.dimen_72dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                vconsolTextview(
                    text = authenticationDesc,
                    fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                    align = TextAlign.Center,
                    modifier = Modifier.padding(vertical = dimensionResource(R.dimen.component_default_margin))
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.component_default_margin)))
                emailAddressInputField(viewModel, emailAddress)
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dimen_8dp)))
                // Shown only when both conditions hold. The submit handler below checks only
                // phoneNumberFieldRequired, so with that flag true and the join response not
                // authenticated, validateEmailAndSms is still called while this field is hidden.
                if (isPhoneNumberFieldRequired) {
                    phoneNumberInputField(viewModel, selectedCountry.value)
                }
                vconsolButton(
                    button_txt = stringResource(R.string.submit),
                    modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(R.dimen.component_default_margin)),
                    contentColor = AppTheme.colors.staticTxtPrimary,
                    onClick = {
                    focusManager.clearFocus()
                    if (viewModel.phoneNumberFieldRequired) {
                        // toString() on a null observed value passes the text "null", which
                        // happens when nothing has been typed since the LiveData was created.
                        viewModel.validateEmailAndSms(emailAddress.toString(), phoneNumber.toString())
                    } else {
                        viewModel.validateEmail(emailAddress.toString())
                    }
                })
            }
        }
    }
    // Compared with true because the observed Boolean stays null until the LiveData first emits.
    if (showCountryPickerDialog == true) {
        // A selection updates the local state that drives the country field's display and posts
        // both the country code and the dial code to the view model. Dismissing posts false, which
        // removes this dialog on the next recomposition.
        CountryPickerDialog(
            bottomSheetTitle = {
                CountryPicker()
            },
            onItemSelected = {
                selectedCountry.value = it
                viewModel.selectedCountryCode.postValue(it.code)
                viewModel.selectedCountryDialCode.postValue(it.dial_code)
            },
            onDismiss = {
                viewModel.showCountryPickerDialog.postValue(false)
            }
        )
    }
}

@Composable
fun phoneNumberInputField(viewModel: AuthenticationViewModel, selectedCountry: Country?) {
    // Starts empty and is not seeded from viewModel.phoneNumber, so if the field leaves
    // composition and returns, the visible text resets while the view model keeps the last value
    // posted.
    val phoneNumberValue = remember { mutableStateOf("") }
    Row(
        Modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dimen_8dp)),
        verticalAlignment = Alignment.Top
    ) {
        // Weights of 2 and 4 give the country code one third of the row's width and the number two
        // thirds.
        CountryTextField(
            label = stringResource(R.string.txt_country_code),
            modifier = Modifier
                .weight(2f)
                .padding(bottom = dimensionResource(R.dimen.dimen_8dp)),
            selectedCountry = selectedCountry,
            // India is shown until the user picks a country
            defaultCountry = countryList(LocalContext.current).find { it.code == "IN" },
            onClick = { viewModel.showCountryPickerDialog.postValue(true) }
        )
        Column(
            modifier = Modifier
                .weight(4f)
                .padding(bottom = dimensionResource(R.dimen.dimen_8dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each edit is filtered to digits before it is stored and posted. For example, typing
            // "+91 98-76" leaves "919876", so the plus sign, spaces and dashes never reach the
            // view model.
            vconsoleOutlinedTextField(
                label = stringResource(R.string.hint_phone),
                modifier = Modifier,
                txt = phoneNumberValue.value ?: "",
                trailingIcon = null,
                onValueChange = {
                    // Keep digits only
                    phoneNumberValue.value = it.replace(Regex("[^\\d]"),"")
                    viewModel.phoneNumber.postValue(phoneNumberValue.value)
                },
                leadingIcon = null,
                isError = false,
                errorMessege = "",
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done
                ),
                keyboardCapitalisation = KeyboardCapitalization.None,
            )
        }
    }
}

@Composable
fun AuthenticationHeader(viewModel: AuthenticationViewModel) {
    // The weights 1, 4 and 1 split the row so that the title sits in the middle two thirds.
    Row(
        modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.dimen_56dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.weight(1f)
        ) {
            // Back navigation is left to the view model's onBackPressed.
            BackButton() {
                viewModel.onBackPressed()
            }
        }
        vconsolTextview(
            text = stringResource(R.string.authentication_header),
            fontSize = dimensionResource(R.dimen.text_heading_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier.weight(4f),
            fontWeight = FontWeight.Bold
        )
        // Takes up the same weight as the back button's box, which keeps the title centred in the
        // row.
        Box(modifier = Modifier.width(dimensionResource(R.dimen.dimen_24dp)).weight(1f))
    }
}

@Composable
fun emailAddressInputField(viewModel: AuthenticationViewModel, email: String?) {
    // A non-empty value is an error message for the email; null or empty means no error.
    val validEmail: String? by viewModel.validEmail.observeAsState()
    // Seeded once from viewModel.email and not keyed, so later changes to that property do not
    // update the visible text.
    val textFieldValue = remember {
        mutableStateOf(viewModel.email)
    }
    vconsoleOutlinedTextField(
        label = stringResource(R.string.email_placeholder),
        txt = textFieldValue.value,
        trailingIcon = null,
        onValueChange = {
            textFieldValue.value = it
            viewModel.emailAddress.postValue(it.trim())
            viewModel.validEmail.postValue("")
        },
        leadingIcon = painterResource(R.drawable.ic_email_leading_icon),
        isError = !validEmail.isNullOrEmpty(),
        errorMessege = viewModel.validEmail.observeAsState().value.toString(),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Email, imeAction = ImeAction.Done
        ),
        keyboardCapitalisation = KeyboardCapitalization.None,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(R.dimen.dimen_8dp)),
    )
}
