/*
 * Builds the multi-factor sign-in screen, where the user types a numeric code and submits it.
 * MfaScreenCompose places a header and a body in a Scaffold, and both talk only to MFAViewModel.
 * The header sends back presses to onBackPressed. The body observes the view model's otpValue
 * LiveData and passes its value into the input field. The field writes trimmed text back to that
 * same LiveData, so the view model holds the only copy of the code. The Submit button hands the
 * latest value to verifyCode.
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
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.uicomponents.vconsoleOutlinedTextField
import com.jalronex.jetpackui.utils.varyingWidthBasedOnDeviceConfig
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.auth.mfa.MFAViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

@Composable
fun MfaScreenCompose(viewModel: MFAViewModel) {
    // The background is applied before the padding, so the bgPrimary colour also fills the 16dp
    // padded margin, not just the inner area.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.dimen_16dp)),
        topBar = {
            mfaScreenHeader(
                viewModel
            )
        },

        content = { mfaScreenBody(viewModel) },

        backgroundColor = AppTheme.colors.bgPrimary
    )
}

/**
 * Page header Back Icon and header text
 */
@Composable
private fun mfaScreenHeader(viewModel: MFAViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.dimen_56dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights 1:4:1 split the row after the fixed-size children are measured. On a 360dp
        // row that gives 60dp for the back button, 240dp for the title and 60dp for the empty
        // trailing box, which keeps the title centred.
        Box(Modifier.weight(1f)) { BackButton { viewModel.onBackPressed() } }
        // The dimension's raw number is reused as sp, so a heading size of 20dp becomes 20.sp and
        // scales with the user's font setting.
        vconsolTextview(
            text = stringResource(R.string.mfa_page_header),
            fontSize = dimensionResource(R.dimen.text_heading_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier.weight(4f)
        )

        //placeholder for alignment
        Box(Modifier.width(dimensionResource(R.dimen.dimen_24dp)).weight(1f))

    }
}

/**
 * Page Body to display Email OTP Input
 */
@Composable
private fun mfaScreenBody(viewModel: MFAViewModel) {
    // This State holds null until otpValue has a value. Any setValue on the LiveData recomposes
    // this body, which then passes the new text to the field.
    val otpValue = viewModel.otpValue.observeAsState()

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The helper sets the width of the form, and the outer full-width column centres it
        // horizontally.
        Column(
            modifier = Modifier
                .width(varyingWidthBasedOnDeviceConfig())
                .padding(top = dimensionResource(R.dimen.dimen_72dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Column(
                verticalArrangement = Arrangement.Center
            ) {
                vconsolTextview(
                    text = stringResource(R.string.six_digit_code),
                    fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                    align = TextAlign.Center,
                    modifier = Modifier.padding(vertical = dimensionResource(R.dimen.component_default_margin))
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.component_default_margin)))
                // This passes the value read during this composition. Each keystroke updates
                // otpValue, which triggers a recomposition and sends the field its new text.
                emailOtpInputField(viewModel, otpValue.value)
                // The Submit button's onClick reads otpValue.value when it is pressed rather than
                // when it is composed, so it always sends the latest code.
                Spacer(
                    modifier = Modifier.height(dimensionResource(R.dimen.dimen_8dp))
                )

                //Verify Button
                vconsolButton(
                    stringResource(R.string.submit),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(R.dimen.component_default_margin)),
                    contentColor = AppTheme.colors.staticTxtPrimary,
                    onClick = {
                        handleVerifyButtonClick(
                            viewModel,
                            otpValue.value
                        )
                    }
                )
            }
        }
    }
}

/**
 * Email OTP TextField Code Input
 */
@Composable
fun emailOtpInputField(
    viewModel: MFAViewModel,
    otp: String?
) {
    // The field only shows what comes back through otpValue. Typed text is trimmed and set on it
    // directly, so it shows at once. A null value shows an empty field.
    vconsoleOutlinedTextField(
        label = stringResource(R.string.enter_otp),
        modifier = Modifier
            .fillMaxWidth(),
        txt = otp ?: "",
        trailingIcon = null,
        onValueChange = { viewModel.otpValue.setValue(it.trim()) },
        leadingIcon = painterResource(R.drawable.ic_baseline_lock),
        isError = false,
        errorMessege = "",
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
    )
}

/**
 * Verify Button clicked. Call check code from view model.
 */
private fun handleVerifyButtonClick(viewModel: MFAViewModel, otp: String?) {
    // No length, digit or empty check happens here. A null or partial code goes to verifyCode
    // unchanged.
    viewModel.verifyCode(otp)
}
