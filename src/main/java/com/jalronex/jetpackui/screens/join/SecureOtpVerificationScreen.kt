/*
 * Renders a one-time-code verification screen: a header with a back button and title, a
 * description naming where codes were sent, one or two code fields, a Verify button, and a resend
 * row. SecureOtpVerificationScreen places the header and body in a Scaffold, and every part reads
 * the same view model. Typed codes go from the text fields into the view model's emailOtp and
 * phoneOtp LiveData. The body observes these and hands them to the validate calls.
 * viewModel.phoneNumberVerificationRequired decides everywhere whether the phone field, the phone
 * wording and the combined email-and-SMS calls are used.
 */
package com.jalronex.jetpackui.screens.join

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolAnnotatedTextview
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.uicomponents.vconsoleOutlinedTextField
import com.jalronex.jetpackui.utils.varyingWidthBasedOnDeviceConfig
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.auth.join.SecureOtpVerificationViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

 /**
  * File-level holder for the view model last passed to SecureOtpVerificationScreen. It is
  * reassigned on every composition of that screen.
  */
 private var secureOtpVerificationViewModel : SecureOtpVerificationViewModel? = null
@Composable
fun SecureOtpVerificationScreen(viewModel: SecureOtpVerificationViewModel) {
    // This runs during composition, so each recomposition writes the current view model here
    // again.
    secureOtpVerificationViewModel = viewModel
    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        topBar = {
            SecureOtpVerificationHeader(viewModel)
        },
        backgroundColor = AppTheme.colors.bgPrimary
    ) {
        // The body gets the same view model instance as the header, so both act on one shared
        // state.
        SecureOtpVerificationBody(viewModel)
    }
}

@Composable
fun SecureOtpVerificationBody(viewModel: SecureOtpVerificationViewModel) {
    // observeAsState without an initial value starts from the LiveData's current value, which is
    // null if none is set. Each later change recomposes the body.
    val emailOtp by viewModel.emailOtp.observeAsState()
    val phoneOtp by viewModel.phoneOtp.observeAsState()
    val timer by viewModel.timer.observeAsState()
    val email by viewModel.email.observeAsState()
    // Masked phone number from the last code-generation response, or null when there is no
    // response or it carries no mask.
    val phoneMask : String? = viewModel.generateOtpResponse?.phoneMask
    val keyboardController = LocalFocusManager.current

    // Joins the start text, a space, the email and a period. In phone mode it adds the phone
    // phrase, a space, the mask and a period. It ends with whichever closing string matches the
    // mode.
    val secureOtpDescription_text = StringBuilder()
    secureOtpDescription_text.append(stringResource(id = R.string.secure_otp_description_start))
        .append(" ")
        .append(email)
        .append(".")
        .append(if(viewModel.phoneNumberVerificationRequired) (stringResource(id = R.string.secure_phone_otp_description) + " "+phoneMask).plus(".") else "")
        .append(if(viewModel.phoneNumberVerificationRequired) stringResource(id = R.string.secure_otp_description_end_if_ph_required) else stringResource(
            id = R.string.secure_otp_description_end
        ))
        .toString()

    val secureOtpDescription = buildAnnotatedString{
        append(secureOtpDescription_text)

        var startIndex = secureOtpDescription_text.indexOf(email.toString())
        var endIndex = startIndex + email.toString().length
        addStyle(style = SpanStyle(fontWeight = FontWeight.Bold),start = startIndex, end = endIndex)

        if(viewModel.phoneNumberVerificationRequired) {
            startIndex = secureOtpDescription_text.indexOf(phoneMask.toString())
            endIndex = startIndex + phoneMask.toString().length
            addStyle(style = SpanStyle(fontWeight = FontWeight.Bold), start = startIndex, end = endIndex)
        }
    }

    // Countdown shown as mm:ss, seconds padded to two digits
    val timerText =  if(timer!! < 10) "00:0$timer" else "00:$timer"

    // The outer column fills the width and centres the narrower content column.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content width comes from varyingWidthBasedOnDeviceConfig, and the top padding comes
        // from a dimension resource.
        Column(
            modifier = Modifier
                .width(varyingWidthBasedOnDeviceConfig())
                .padding(top = dimensionResource(id = R.dimen.dimen_72dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Column(horizontalAlignment = Alignment.CenterHorizontally) {



                        // The description on screen comes from getProperSubText, which also covers
                        // a missing phone mask.
                        vconsolAnnotatedTextview(
                            text = getProperSubText(viewModel),
                            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                            align = TextAlign.Center,
                        )
                    }

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.component_default_margin)))
                // The email field is always present. Its current value is passed in, but the field
                // keeps its own text state.
                emailOtpInputField(viewModel,emailOtp)
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dimen_8dp)))
                // The phone field and its spacer appear only in phone mode, matching the two-code
                // validation below.
                if(viewModel.phoneNumberVerificationRequired) {
                    phoneOtpInputField(viewModel, phoneOtp)
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dimen_8dp)))
                }
                // The click handler clears focus first so the keyboard closes. It then sends both
                // codes or only the email code, depending on the mode.
                vconsolButton(button_txt = stringResource(id = R.string.verify),
                    modifier = Modifier.fillMaxWidth()
                        .padding(vertical = dimensionResource(id = R.dimen.component_default_margin)),
                    backgroundColor = AppTheme.colors.staticTxtPrimary,
                    onClick = {
                        keyboardController.clearFocus()
                        if(viewModel.phoneNumberVerificationRequired)
                            viewModel.validateEmailAndSmsOtp(emailOtp.toString(),phoneOtp.toString())
                        else
                            viewModel.validateEmailOtp(emailOtp.toString())
                    })


                // Row that explains how to get a new code, with either a countdown or the resend
                // link beside it.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        20.dp
                    ),
                    verticalAlignment = Alignment.Top

                ) {

                    vconsolTextview(
                        text = stringResource(id = R.string.otp_receive_error),
                        fontSize = (dimensionResource(id = R.dimen.normal_text_size)).value.sp,
                        align = TextAlign.Center,
                        modifier = Modifier
                            .padding(vertical = dimensionResource(id = R.dimen.component_default_margin))
                    )
                    // The resend link replaces the countdown only when the timer equals exactly 0.
                    // Any other value shows timerText, so 7 shows "00:07" and 42 shows "00:42".
                    if (timer == 0)
                        vconsolTextview(
                            text = stringResource(id = R.string.send_again),
                            color = colorResource(id = R.color.bg_brand_primary),
                            fontSize = (dimensionResource(id = R.dimen.normal_text_size)).value.sp,
                            align = TextAlign.Center,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier
                                .padding(vertical = dimensionResource(id = R.dimen.component_default_margin))
                                .clickable(indication = ripple(bounded = false),
                                    interactionSource = remember { MutableInteractionSource() }
                                ){
                                    // The resend call matches the mode: both channels in phone
                                    // mode, email only otherwise. The clickable uses an unbounded
                                    // ripple with a remembered interaction source so the source
                                    // survives recomposition.
                                    if(viewModel.phoneNumberVerificationRequired) {
                                        viewModel.emailAndSmsResendOtp()
                                    } else {
                                        viewModel.resendOtp()
                                    }

                                })

                    else
                        vconsolTextview(
                            text = timerText,
                            color = colorResource(id = R.color.bg_brand_primary),
                            fontSize = (dimensionResource(id = R.dimen.normal_text_size)).value.sp,
                            align = TextAlign.Center,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier
                                .padding(vertical = dimensionResource(id = R.dimen.component_default_margin))
                        )


                }
            }
        }
    }

}

/**
 * Header row with fixed height. Its children have weights 1, 4 and 1, so the title stays centred
 * between the back button and an empty box of equal weight.
 */
@Composable
fun SecureOtpVerificationHeader(viewModel: SecureOtpVerificationViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dimen_56dp)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        )
        {
            // Back navigation is handed to the view model rather than handled here.
            BackButton(onClick = { viewModel.onBackPressed() })
        }
        vconsolTextview(
            text = stringResource(R.string.secure_otp_header),
            fontSize = ((dimensionResource(id = R.dimen.text_heading_size))).value.sp,
            align = TextAlign.Center,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.weight(4f),
        )
        // Empty box that balances the back button's slot so the title stays visually centred.
        Box(modifier = Modifier
            .width(dimensionResource(id = R.dimen.dimen_24dp))
            .weight(1f)
        )

    }

}
/**
 * Email code field. Its text is seeded once from viewModel.emailOtpValue through remember, and
 * after that the local state owns what is shown. Each edit stores the raw text locally and posts
 * the trimmed text to emailOtp. It also posts an empty string to validEmailOtp, which clears any
 * shown error. postValue delivers on the main thread asynchronously, so observers see the new
 * value on a later frame. The field is in error whenever validEmailOtp holds a non-empty message.
 */
@Composable
fun emailOtpInputField(viewModel: SecureOtpVerificationViewModel, otp : String?) {
    // Observed validation message. Null or empty means no error is shown.
    val validEmailOtp by viewModel.validEmailOtp.observeAsState()
    var editText by remember {
        mutableStateOf(viewModel.emailOtpValue)
    }
        vconsoleOutlinedTextField(
            txt = editText,
            onValueChange = {
                editText = it
                viewModel.emailOtp.postValue(it.trim())
                viewModel.validEmailOtp.postValue("")
            },
            isError = !validEmailOtp.isNullOrEmpty(),
            errorMessege = viewModel.validEmailOtp.observeAsState().value.toString(),
            label = stringResource(R.string.otp_email_verification_placeholder),
            modifier = Modifier.fillMaxWidth().padding(bottom = dimensionResource(id = R.dimen.dimen_8dp)),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardCapitalisation = KeyboardCapitalization.None,
        )




}
/**
 * Phone code field that mirrors the email field. It is seeded from viewModel.phoneOtpValue, posts
 * trimmed text to phoneOtp and clears validPhoneOtp on every edit. The error state follows whether
 * validPhoneOtp is non-empty.
 */
@Composable
fun phoneOtpInputField(viewModel: SecureOtpVerificationViewModel, otp : String?) {
    // An empty string posted on each edit resets the error until the next validation sets a
    // message.
    val validPhoneOtp by viewModel.validPhoneOtp.observeAsState()
    var editText by remember {
        mutableStateOf(viewModel.phoneOtpValue)
    }
    vconsoleOutlinedTextField(
        txt = editText,
        onValueChange = {
            editText = it
            viewModel.phoneOtp.postValue(it.trim())
            viewModel.validPhoneOtp.postValue("")
        },
        isError = !validPhoneOtp.isNullOrEmpty(),
        errorMessege = viewModel.validPhoneOtp.observeAsState().value.toString(),
        label = stringResource(R.string.otp_phone_verification_placeholder),
        modifier = Modifier.fillMaxWidth().padding(bottom = dimensionResource(id = R.dimen.dimen_8dp)),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        keyboardCapitalisation = KeyboardCapitalization.None,
    )




}

/**
 * Builds the description text shown in the body. It chooses between two layouts depending on
 * whether the masked phone number is null or empty. Unlike the body's builder, it inserts no space
 * or period around the email itself.
 */
@Composable
fun getProperSubText(viewModel: SecureOtpVerificationViewModel) : AnnotatedString {
    val email by viewModel.email.observeAsState()
    val phoneNumber = viewModel.generateOtpResponse?.phoneMask
    // When there is no mask, phone mode puts the literal word "email" and a phrase for a missing
    // number in place of the address. Email-only mode uses the observed email.
    if(phoneNumber.isNullOrEmpty()) {

        // In both modes the closing string is chosen by phoneNumberVerificationRequired, the same
        // as in the other branch.
        val secureOtpDescription_text = StringBuilder()
        secureOtpDescription_text.append(stringResource(id = R.string.secure_otp_description_start))
            .append( if(viewModel.phoneNumberVerificationRequired)"email" else email)
            .append(if(viewModel.phoneNumberVerificationRequired) stringResource(
                id = R.string.secure_phone_otp_description_if_phone_number_null
            ) else "")
            .append(if(viewModel.phoneNumberVerificationRequired) stringResource(id = R.string.secure_otp_description_end_if_ph_required) else stringResource(
                id = R.string.secure_otp_description_end
            ))
            .toString()

        val secureOtpDescription = buildAnnotatedString{
            append(secureOtpDescription_text)

            // Bold is applied only in email-only mode, because only then is the actual address
            // part of the text.
            if(!viewModel.phoneNumberVerificationRequired) {
                // A null email is turned into text by toString on both sides here, so the search
                // and the length use the same string.
                val startIndex = secureOtpDescription_text.indexOf(email.toString())
                val endIndex = startIndex + email.toString().length
                addStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold),
                    start = startIndex,
                    end = endIndex
                )
            }
        }

        return secureOtpDescription
    } else {
        // Here the mask is non-empty. In phone mode the phone phrase, the mask and a period follow
        // the email directly.
        val secureOtpDescription_text = StringBuilder()
        secureOtpDescription_text.append(stringResource(id = R.string.secure_otp_description_start))
            .append(email)
            .append(if(viewModel.phoneNumberVerificationRequired) (stringResource(
                id = R.string.secure_phone_otp_description
            ) + phoneNumber).plus(".") else "")
            .append(if(viewModel.phoneNumberVerificationRequired) stringResource(id = R.string.secure_otp_description_end_if_ph_required) else stringResource(
                id = R.string.secure_otp_description_end
            ))
            .toString()

        val secureOtpDescription = buildAnnotatedString{
            append(secureOtpDescription_text)

            // The email is bolded in both modes of this branch.
            var startIndex = secureOtpDescription_text.indexOf(email.toString())
            var endIndex = startIndex + email.toString().length
            addStyle(style = SpanStyle(fontWeight = FontWeight.Bold),start = startIndex, end = endIndex)

            if(viewModel.phoneNumberVerificationRequired) {
                // In this else branch isNullOrEmpty has smart-cast phoneNumber to a non-null
                // String, so indexOf and length use it directly without toString.
                startIndex = secureOtpDescription_text.indexOf(phoneNumber)
                endIndex = startIndex + (phoneNumber).length
                addStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold),
                    start = startIndex,
                    end = endIndex
                )
            }
        }

        return secureOtpDescription
    }

}
