/*
 * Renders the account-info edit screen: a top bar with back, title and done actions above a column
 * holding first-name, last-name and disabled e-mail fields, all bound to AccountInfoViewModel.
 * Each name edit is written both to local Compose state and, through postValue, to the view
 * model's LiveData, and every keystroke also empties that field's validation message. Done passes
 * doneOnClick to updateProfile instead of calling it, and both back paths call clearValidation.
 * Name fields start from the view model's kept edits, falling back to the loaded profile.
 */
package com.jalronex.jetpackui.screens.profile

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.uicomponents.vconsoleOutlinedTextField
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.profile.accountInfo.AccountInfoViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Takes navigation as callbacks from the caller; all persistent screen data lives in the view
 * model passed in.
 */
@Composable
fun ProfileEditScreenCompose(
    accountInfoViewModel: AccountInfoViewModel,
    backOnClick: () -> Unit,
    doneOnClick: () -> Unit
) {
    // Intercepts the system back press; here clearValidation runs before backOnClick, whereas the
    // top-bar button below calls them in the opposite order.
    BackHandler {
        accountInfoViewModel.clearValidation()
        backOnClick()
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = dimensionResource(id = R.dimen.dimen_56dp))
                    .padding(bottom = dimensionResource(id = R.dimen.component_default_margin)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same two calls as the system back handler, but navigation happens first and
                // validation is cleared afterwards.
                BackButton {
                    backOnClick()
                    accountInfoViewModel.clearValidation()
                }
                // With SpaceBetween, this title sits between the back button and the done text.
                vconsolTextview(
                    stringResource(R.string.acc_info),
                    dimensionResource(R.dimen.text_heading_size).value.sp,
                    TextAlign.Center,
                    Modifier
                )
                // The done text is the save action; it is made clickable through the modifier
                // rather than being a button component.
                vconsolTextview(
                    stringResource(R.string.done_button_text),
                    dimensionResource(R.dimen.text_heading_size).value.sp,
                    TextAlign.End,
                    Modifier.clickable {
                        // doneOnClick is handed over, not invoked here, so whether and when the
                        // screen closes is decided inside updateProfile.
                        accountInfoViewModel.updateProfile(doneOnClick)
                    },
                    color = AppTheme.colors.txtBrandPrimary
                )
            }
        },
        backgroundColor = AppTheme.colors.bgPrimary,
        content = {
            profileEditContent(accountInfoViewModel)
        }
    )
}

/**
 * Scaffold body: keeps the two names in local state and mirrors every edit into the view model.
 */
@Composable
private fun profileEditContent(model: AccountInfoViewModel) {
    // remember has no key, so the names are read once: the edit the view model kept across a
    // rotation, else the profile. Later changes to profileConfiguration do not reset what the
    // user has typed.
    val firstname = remember {
        // The field below reads this with !!, so a first name must come from either the view
        // model's kept value or the loaded profile.
        mutableStateOf(model.firstname.value ?: model.profileConfiguration?.profile?.firstName)
    }
    val lastname = remember {
        // Same fallback and the same non-null requirement as the first name.
        mutableStateOf(model.lastname.value ?: model.profileConfiguration?.profile?.lastName)
    }

    // observeAsState recomposes when the LiveData changes; a null or empty message is treated as
    // no error.
    val firstnameValidation = model.firstnameValidation.observeAsState()
    val lastnameValidation = model.lastnameValidation.observeAsState()

    // Fields stack from the top in order: first name, last name, e-mail.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen.dimen_16dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // onValueChange sets the local state directly so the typed text shows at once, while
        // postValue delivers to the LiveData later on the main thread; posting "" turns isError
        // off as soon as the user types again.
        vconsoleOutlinedTextField(
            label = stringResource(R.string.hint_firstname),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = R.dimen.dimen_8dp)),
            firstname.value!!,
            onValueChange = {
                firstname.value = it
                model.firstname.postValue(it)
                model.firstnameValidation.postValue("")
            },
            isError = !firstnameValidation.value.isNullOrEmpty(),
            errorMessege = "${model.listenFirstnameValidation().observeAsState().value}",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )

        // Mirrors the first-name field; ImeAction.Done marks this as the last editable field,
        // since the e-mail field after it is disabled.
        vconsoleOutlinedTextField(
            label = stringResource(R.string.hint_lastname),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = R.dimen.dimen_8dp)),
            lastname.value!!,
            onValueChange = {
                lastname.value = it
                model.lastname.postValue(it)
                model.lastnameValidation.postValue("")
            },
            isError = !lastnameValidation.value.isNullOrEmpty(),
            errorMessege = "${model.listenLastnameValidation().observeAsState().value}",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)
        )

        // The e-mail address is shown read-only
        vconsoleOutlinedTextField(
            label = stringResource(R.string.hint_email),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = R.dimen.dimen_8dp)),
            txt = model.profileConfiguration?.profile?.email!!,
            enabled = false,
            null,
            onValueChange = { },
            null,
            isError = false,
            errorMessege = "",
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            KeyboardCapitalization.None
        )
    }
}
