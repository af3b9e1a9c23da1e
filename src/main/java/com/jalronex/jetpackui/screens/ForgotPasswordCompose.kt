/*
 * Builds a forgot-password screen in Compose: a header with a back button and centered title, a
 * body with an email field and a send button, and a success dialog. Typed text is trimmed and
 * posted into the view model's emailAddress LiveData, which the body observes and hands to
 * validate when the button is pressed. validEmail carries the error text shown on the field, and
 * forgotPasswordMutableLiveData decides whether the dialog is shown. ForgotPasswordCompose must
 * compose before SuccessAlertDialog, because it stores the view model in the top-level
 * forgotPasswordViewModel that the dialog reads.
 */
package com.jalronex.jetpackui.screens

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
import androidx.compose.material.AlertDialog
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.Start
import androidx.compose.ui.Modifier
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
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsoleOutlinedTextField
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.utils.varyingWidthBasedOnDeviceConfig
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.auth.forgotpassword.ForgotPasswordViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Set on every composition of ForgotPasswordCompose; SuccessAlertDialog reads it directly, so
 * composing the dialog before this is assigned throws UninitializedPropertyAccessException.
 */
lateinit var forgotPasswordViewModel: ForgotPasswordViewModel

@Composable
fun ForgotPasswordCompose(viewModel: ForgotPasswordViewModel) {

    // Assigned before Scaffold composes its content, so the dialog nested in ForgotPasswordBody
    // sees this same view model.
    forgotPasswordViewModel = viewModel

    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        topBar = {
            ForgotPasswordHeader(viewModel)
        },
        backgroundColor = AppTheme.colors.bgPrimary,
        content = {
            ForgotPasswordBody(viewModel)
        }
    )
}

@Composable
fun ForgotPasswordBody(viewModel: ForgotPasswordViewModel) {

    // Holds the trimmed email last posted by the text field; it stays null until something is
    // typed.
    val state = viewModel.emailAddress.observeAsState()
    val focusManager = LocalFocusManager.current

    // The outer column fills the width and centers the inner column, whose width comes from
    // varyingWidthBasedOnDeviceConfig.
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = CenterHorizontally) {
        Column(
            modifier = Modifier
                .width(varyingWidthBasedOnDeviceConfig())
                .padding(
                    top = dimensionResource(id = R.dimen.dimen_72dp),
                ),
            horizontalAlignment = CenterHorizontally,
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Start
            ) {
                vconsolTextview(
                    stringResource(R.string.enter_email_to_reset_password),
                    dimensionResource(id = R.dimen.normal_text_size).value.sp,
                    TextAlign.Center,
                    modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.component_default_margin))
                )

                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(id = R.dimen.component_default_margin)
                    )
                )

                // The field reads and writes the view model itself; the observed email value is
                // passed along with it.
                emailAddressInputField(viewModel, state.value)

                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(id = R.dimen.dimen_8dp)
                    )
                )

                // On click, focus is cleared first, then the current observed email is validated;
                // the field's error and the dialog change only through validEmail and
                // forgotPasswordMutableLiveData.
                vconsolButton(
                    button_txt = stringResource(R.string.forgot_password_send_btn_text),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(id = R.dimen.component_default_margin)),
                    contentColor = AppTheme.colors.staticTxtPrimary,
                    onClick = {
                        // Clearing focus
                        focusManager.clearFocus()
                        handleForgotPasswordButtonClick(viewModel, state.value)
                    },
                )
            }
        }

        // Sits inside the outer column so it composes with the body; it draws nothing unless the
        // dialog flag is true.
        SuccessAlertDialog()
    }
}

/**
 * The row splits into weighted slots of 1, 4 and 1, so the title takes two thirds of the width
 * between two equal side slots.
 */
@Composable
fun ForgotPasswordHeader(viewModel: ForgotPasswordViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dimen_56dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.weight(1f)) {
            BackButton {
                viewModel.onBackPressed()
            }
        }

        vconsolTextview(
            stringResource(R.string.forgot_password),
            dimensionResource(id = R.dimen.text_heading_size).value.sp,
            TextAlign.Center,
            modifier = Modifier.weight(4f)
        )

        // This empty slot has the same weight as the back button slot, which keeps the title
        // centered in the row.
        Box(modifier = Modifier.width(dimensionResource(id = R.dimen.dimen_24dp)).weight(1f))
    }
}

@Composable
fun emailAddressInputField(viewModel: ForgotPasswordViewModel, email: String?) {

    // An empty or null message means no error, so the field is marked as an error only when
    // validEmail holds text.
    var validEmail = viewModel.validEmail.observeAsState()
    // remember keeps the typed text across recompositions; it is seeded once from viewModel.email
    // and not updated from it afterwards.
    var emailID by remember {
        mutableStateOf(viewModel.email)
    }

    vconsoleOutlinedTextField(
        stringResource(R.string.email_placeholder),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.dimen_8dp)),
        emailID,
        trailingIcon = null,
        onValueChange = {
            emailID = it
            viewModel.emailAddress.postValue(it.trim())
            viewModel.validEmail.postValue("")
        },
        leadingIcon = painterResource(id = R.drawable.ic_email_leading_icon),
        isError = !validEmail.value.isNullOrEmpty(),
        errorMessege = viewModel.validEmail.observeAsState().value.toString(),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done
        ),
        keyboardCapitalisation = KeyboardCapitalization.None
    )
}

/**
 * If nothing has been typed, email is null and toString passes the text "null" to validate.
 */
fun handleForgotPasswordButtonClick(
    viewModel: ForgotPasswordViewModel,
    email: String?
) {
    viewModel.validate(email.toString())
}

@Composable
fun SuccessAlertDialog() {

    // The dialog is shown only when the value is exactly true; null (never posted) and false both
    // hide it.
    val showDialog = forgotPasswordViewModel.forgotPasswordMutableLiveData.observeAsState()

    // Dialog Box
    if (showDialog.value == true) {
        // Both dismissing and pressing OK post false, which removes the dialog once the LiveData
        // update reaches the observer.
        AlertDialog(
            onDismissRequest = {
                forgotPasswordViewModel.forgotPasswordMutableLiveData.postValue(false)
            },
            confirmButton = {
                TextButton(onClick = {
                    forgotPasswordViewModel.forgotPasswordMutableLiveData.postValue(false)
                }) { Text(stringResource(R.string.ok), fontWeight = FontWeight.Bold) }
            },
            title = {
                Text(
                    stringResource(R.string.reset_password_link_send),
                    fontSize = dimensionResource(id = R.dimen.small_text_size).value.sp
                )
            },
            backgroundColor = AppTheme.colors.bgPrimary
        )
    }
}
