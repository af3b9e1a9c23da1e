/*
 * Builds the Compose login screen: a scaffold with a header row, a form body and a footer, all of
 * which read and write through one LoginViewModel kept in a file-level variable.
 * LoginScreenCompose stores that view model first, so the other composables here, which read the
 * variable, must only run after it. Typed email and password text is trimmed and posted into the
 * view model's LiveData, and the matching validation message is cleared on each edit. The login
 * button hands the observed values and the remember-me flag to validateLoginCredentials. Stored
 * preference values seed both fields and the checkbox, and the footer shows a sign-up link only
 * when the branding configuration allows registration.
 */
package com.jalronex.jetpackui.screens

import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.ripple
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolCheckbox
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.uicomponents.vconsoleOutlinedPasswordTextField
import com.jalronex.jetpackui.uicomponents.vconsoleOutlinedTextField
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.auth.login.LoginViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Shared by every composable and helper in this file; as a lateinit property it throws if read
 * before LoginScreenCompose has assigned it.
 */
private lateinit var viewModel : LoginViewModel

@Composable
fun LoginScreenCompose(loginViewModel: LoginViewModel) {
    // Assigned before the Scaffold is built so the header, body and footer lambdas all see this
    // instance; calling again with another view model replaces it for all of them.
    viewModel = loginViewModel
    // The content lambda receives the scaffold's inner padding, and only its top value is applied
    // to the body so the form starts below the header bar; the footer keeps a fixed 48dp height.
    Scaffold(
        modifier = Modifier
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        topBar = {
            loginPageHeader(modifier = Modifier.fillMaxWidth())
        },
        bottomBar = {
            loginPageFooter(
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth()
            )
        },
        backgroundColor = AppTheme.colors.bgPrimary,
        content = {
            loginPageBody(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = it.calculateTopPadding())
            )
        },
    )

    BackHandler(enabled = false) {
        viewModel.moveToWelcomePage()
    }
}

@Composable
private fun loginPageHeader(modifier: Modifier) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Tapping back in the header asks the view model to move to the welcome page.
        BackButton(
            onClick = {
                viewModel.moveToWelcomePage()
            },
        )
        // Screen title, sized from the heading dimension resource converted to sp.
        vconsolTextview(
            text = stringResource(id = R.string.login),
            fontSize = dimensionResource(R.dimen.text_heading_size).value.sp,
            fontWeight = FontWeight.Bold,
        )

        // Placeholder to position remaining elements equally
        // in the row with space between arrangement
        Box(Modifier.width(20.dp))
    }
}


@OptIn(ExperimentalMaterialApi::class)
@Composable
fun loginPageBody(modifier: Modifier) {
    // observeAsState turns the LiveData into Compose State, so this composable recomposes whenever
    // the view model posts a new email or password.
    val emailAddressValue = viewModel.emailAddress.observeAsState()
    val passwordValue = viewModel.loginPassword.observeAsState()
    // remember keeps the checkbox value across recompositions, and rememberMeStatus is only read
    // on the first composition, so a later preference change does not reset what the user ticked.
    var checkedState by remember { mutableStateOf(rememberMeStatus(viewModel)) }

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            vconsolTextview(
                text = stringResource(R.string.login_sub_heading),
                fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                align = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = dimensionResource(id = R.dimen.dimen_32dp)
                    ),
            )

            emailAddressInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = dimensionResource(id = R.dimen.dimen_8dp)
                    ),
            )

            passwordInputField(
                modifier = Modifier
                    .fillMaxWidth(),
            )

            // Remember me section
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen.dimen_16dp)),
                contentAlignment = Alignment.TopStart,
            ) {
                // With minimum touch target enforcement turned off, the checkbox keeps its own
                // size instead of being padded out to the larger touch area, so it stays flush
                // with the start of the box.
                CompositionLocalProvider(
                    LocalMinimumTouchTargetEnforcement provides false
                ) {
                    vconsolCheckbox(
                        stringResource(R.string.remember_me),
                        Modifier,
                        checked = checkedState,
                        onCheckedChange = {
                            checkedState = it
                        },
                    )
                }
            }

            // The click lambda reads the State values at the moment of the click, not at
            // composition, so it passes the latest posted email and password.
            vconsolButton(
                button_txt = stringResource(R.string.login),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = dimensionResource(id = R.dimen.dimen_32dp)
                    ),
                backgroundColor = AppTheme.colors.staticTxtPrimary,
                onClick = {
                    handleLoginButtonClick(
                        viewModel,
                        emailAddressValue.value!!,
                        passwordValue.value!!,
                        checkedState
                    )
                },
            )

            // The forgot-password text is clickable with no indication, so a tap shows no ripple
            // and only calls moveToForgotPassword.
            vconsolTextview(
                text = stringResource(R.string.forgot_password_button),
                fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                align = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = dimensionResource(id = R.dimen.dimen_16dp)
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            viewModel.moveToForgotPassword()
                        },
                    )
            )
        }
    }
}

@Composable
fun passwordInputField(modifier: Modifier) {

    // The field starts from the stored password preference, falling back to an empty string when
    // the key is missing; after that the remembered local state holds what was typed.
    var password by remember {
        mutableStateOf(viewModel.sharedPreferences!!.getString("PREF_KEY_PASSWORD", "")!!)
    }

    val passwordValidObj = viewModel.passwordValid.observeAsState()
    val passwordValidValue = viewModel.passwordValid.observeAsState()

    // Each edit keeps the raw text locally but posts a trimmed copy, so "  abc " is shown as typed
    // and sent as "abc"; posting an empty passwordValid makes isError false until validation posts
    // a message again.
    vconsoleOutlinedPasswordTextField(
        label = stringResource(R.string.password),
        modifier = modifier,
        txt = password,
        trailingIcon = null,
        onValueChange = {
            password = it
            viewModel.loginPassword.postValue(it.trim())
            viewModel.passwordValid.postValue("")
        },
        leadingIcon = null,
        isError = !passwordValidObj.value.isNullOrEmpty(),
        errorMessege = "${passwordValidValue.value}",
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done
        )
    )
}

@Composable
fun emailAddressInputField(modifier: Modifier) {

    // The field starts from the stored email preference, or an empty string when the key is
    // missing, and then keeps the typed text in remembered local state.
    var email by remember {
        mutableStateOf(viewModel.sharedPreferences!!.getString("PREF_KEY_EMAIL", "")!!)
    }

    val emailValidObj = viewModel.emailValid.observeAsState()
    val emailValidValue = viewModel.emailValid.observeAsState()

    // Same flow as the password field: the raw text is shown, a trimmed copy goes into
    // emailAddress, and emailValid is reset to empty so the error clears while typing;
    // ImeAction.Next moves focus onward instead of finishing input.
    vconsoleOutlinedTextField(
        label = stringResource(R.string.email),
        modifier = modifier,
        txt = email,
        trailingIcon = null,
        onValueChange = {
            email = it
            viewModel.emailAddress.postValue(it.trim())
            viewModel.emailValid.postValue("")
        },
        leadingIcon = null,
        isError = !emailValidObj.value.isNullOrEmpty(),
        errorMessege = "${emailValidValue.value}",
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next,
            capitalization = KeyboardCapitalization.None,
        ),
        keyboardCapitalisation = KeyboardCapitalization.None,
    )
}

@Composable
fun loginPageFooter(modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.Center
    ) {
        val brandingConfiguration = viewModel.brandingConfiguration
        // The safe-call chain makes the condition false when any link is null or the flag is
        // false, so the footer row is then left empty.
        if (brandingConfiguration?.brand?.config?.ALLOWREGISTRATION == true) {
            vconsolTextview(
                text = stringResource(R.string.registration_text),
                fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                align = TextAlign.Center,
                modifier = Modifier.padding(end = dimensionResource(R.dimen.dimen_8dp)),
            )
            // The sign-up link uses an unbounded ripple and asks the view model to open the
            // registration URL in a browser.
            vconsolTextview(
                text = stringResource(R.string.signup_txt),
                fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                align = TextAlign.Center,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = ripple(bounded = false),
                        onClick = {
                            viewModel.openRegistrationUrlInBrowser()
                        },
                    ),
                color = colorResource(R.color.bg_brand_primary),
                textDecoration = TextDecoration.Underline
            )
        }
    }
}

/**
 * Returns true only when both stored email and password are non-empty; a missing key reads as "",
 * so email "x" with no saved password gives false.
 */
fun rememberMeStatus(viewModel: LoginViewModel): Boolean {
    var email = viewModel.sharedPreferences!!.getString("PREF_KEY_EMAIL", "")!!
    if (email.length > 0) {
        var password = viewModel.sharedPreferences!!.getString("PREF_KEY_PASSWORD", "")!!
        if (password.length > 0) {
            return true
        }
    }
    return false
}

/**
 * Thin wrapper that forwards the credentials and remember-me flag unchanged to the view model,
 * which does the actual validation.
 */
fun handleLoginButtonClick(
    viewModel: LoginViewModel,
    email: String,
    password: String,
    checkedState: Boolean,
) {
    viewModel.validateLoginCredentials(email, password, checkedState)
}
