/*
 * Shows a change-password form with three masked fields and a header whose back and update actions
 * go to a ResetPasswordViewModel. The screen keeps the typed text in saveable local state and
 * copies each change into the view model's LiveData. It also observes three per-field flags that
 * switch each field's error display. The update action passes all three current values to
 * validate. The view model is stored in a file-level lateinit property, so the screen composable
 * must assign it before resetPasswordHeader reads it.
 */
package com.jalronex.jetpackui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsoleOutlinedPasswordTextField
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.profile.resetpassword.ResetPasswordViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Shared by both composables; reading it before ResetPasswordScreenCompose has run throws
 * UninitializedPropertyAccessException.
 */
private lateinit var resetPasswordViewModel: ResetPasswordViewModel

/**
 * Reset Password Screen
 */
@Composable
fun ResetPasswordScreenCompose(viewModel: ResetPasswordViewModel) {
    // Reassigned on every composition, so the header and the error-message lookups always use the
    // view model most recently passed in.
    resetPasswordViewModel = viewModel

    // rememberSaveable keeps the typed text across configuration changes such as rotation, not
    // only across recompositions.
    val currentPassword = rememberSaveable { mutableStateOf("") }
    val newPassword = rememberSaveable { mutableStateOf("") }
    val confirmPassword = rememberSaveable { mutableStateOf("") }

    // observeAsState yields null until the LiveData holds a value; the fields below treat null as
    // no error through the elvis fallback.
    val isClearCurrentPasswordField by viewModel.validCurrentPassword.observeAsState()
    val isClearNewPasswordField by viewModel.validNewPassword.observeAsState()
    val isClearConfirmPasswordField by viewModel.validConfirmNewPassword.observeAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The second lambda is the update action; it reads the three states when clicked, so
        // validate gets whatever is typed at that moment.
        resetPasswordHeader(backButtonClick = { viewModel.onBack() },
            { resetPasswordViewModel.validate(currentPassword.value, newPassword.value, confirmPassword.value) })
        vconsolTextview(stringResource(id = R.string.password_rule), color = AppTheme.colors.txtSecondary, fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(id = R.dimen.dimen_16dp)))

        // Only this inner column scrolls, so the header and the password rule text stay in place
        // above the fields.
        Column(
            modifier = Modifier
                .fillMaxWidth().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top) {
            // On each keystroke the local state updates at once, and the view model's LiveData is
            // updated through postValue, which delivers asynchronously. Posting false to the flag
            // turns off this field's error as soon as the user edits it. The error message is read
            // from the LiveData's current value during composition rather than observed, so it
            // refreshes whenever a recomposition happens, for example when the error flag changes.
            vconsoleOutlinedPasswordTextField(label = stringResource(id = R.string.current_password), modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = dimensionResource(
                        id = R.dimen.dimen_8dp
                    )
                ), currentPassword.value, null
                , onValueChange = { newText ->
                currentPassword.value = newText
                viewModel.validCurrentPassword.postValue(false)
                viewModel.currentPassword.postValue(currentPassword.value)
            }, null, isError = isClearCurrentPasswordField ?: false,
                errorMessege = resetPasswordViewModel.listenCurrentPasswordError().value.toString(),
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false, keyboardType = KeyboardType.Password, imeAction = ImeAction.Next)
            )

            // Same flow as the current-password field, writing to the new-password flag and
            // LiveData.
            vconsoleOutlinedPasswordTextField(label = stringResource(id = R.string.new_password), modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = dimensionResource(
                        id = R.dimen.dimen_8dp
                    )
                ), newPassword.value, null
                , onValueChange = { newText ->
                newPassword.value = newText
                viewModel.validNewPassword.postValue(false)
                viewModel.newPassword.postValue(newPassword.value)
            }, null, isError = isClearNewPasswordField ?: false,
                errorMessege = resetPasswordViewModel.listenNewPasswordError().value.toString(),
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false, keyboardType = KeyboardType.Password, imeAction = ImeAction.Next)
            )

            // Same flow again for the confirmation; ImeAction.Done here ends the Next chain
            // started by the two fields above.
            vconsoleOutlinedPasswordTextField(label = stringResource(id = R.string.confirm_password), modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = dimensionResource(
                        id = R.dimen.dimen_8dp
                    )
                ), confirmPassword.value, null
                , onValueChange = { newText ->
                confirmPassword.value = newText
                viewModel.validConfirmNewPassword.postValue(false)
                viewModel.confirmPassword.postValue(confirmPassword.value)
            }, null, isError = isClearConfirmPasswordField ?: false,
                errorMessege = resetPasswordViewModel.listenConfirmPasswordError().value.toString(),
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false, keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
            )
        }
    }
}

/**
 * Lays out a 56dp row with an optional back button, a centred title and a tappable update label.
 * It depends on the file-level view model for isTablet, so it can only run after
 * ResetPasswordScreenCompose has assigned that property.
 */
@Composable
fun resetPasswordHeader(backButtonClick: () -> Unit, updateButtonClick: () -> Unit) {
    //Header
    Row(
        Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dimen_56dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 2:4:2 split the row. The Box keeps its share even when empty, so the title stays
        // centred when the back button is hidden.
        Box(
            modifier = Modifier.weight(2f),
            contentAlignment = Alignment.TopStart
        ) {
            // On tablets no back button is drawn.
            if (!resetPasswordViewModel.isTablet)
                BackButton(backButtonClick)
        }
        vconsolTextview(
            stringResource(id = R.string.change_password_heading),
            dimensionResource(id = R.dimen.text_heading_size).value.sp,
            TextAlign.Center, modifier = Modifier.weight(4f)
        )
        // The remembered interaction source together with indication = null makes the update label
        // clickable without a ripple.
        val source = remember { MutableInteractionSource() }
        vconsolTextview(
            stringResource(id = R.string.update_text),
            dimensionResource(id = R.dimen.text_heading_size).value.sp,
            TextAlign.Right, color = AppTheme.colors.txtBrandPrimary, modifier = Modifier
                .weight(2f)
                .clickable(
                    interactionSource = source,
                    indication = null
                ) { updateButtonClick.invoke() }
        )
    }
}
