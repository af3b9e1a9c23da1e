/*
 * Builds a webinar join screen whose state comes entirely from a WebinarJoinViewModel's LiveData:
 * meeting id, name, a flag saying whether the id came from intent data, and per-field error texts.
 * WebinarJoinScreenCompose puts a header in the Scaffold's top bar and the body below it. The body
 * observes that LiveData as Compose state, so any change recomposes the affected parts. Text
 * fields write trimmed input straight back into the view model and clear their field's error. The
 * join button passes the current values to validate.
 */
package com.jalronex.jetpackui.screens.webinar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsoleOutlinedTextField
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.utils.varyingWidthBasedOnDeviceConfig
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.webinar.webinarjoin.WebinarJoinViewModel

@Composable
fun WebinarJoinScreenCompose(viewModel: WebinarJoinViewModel) {
    // Background comes before padding in the chain, so the colour fills the whole screen while the
    // padding only insets the bar and body.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.dimen_16dp)),
        topBar = {
            WebinarJoinHeader(viewModel)
        },
        backgroundColor = AppTheme.colors.bgPrimary
    ) {
        WebinarJoinBody(viewModel)
    }
}

@Composable
fun WebinarJoinHeader(viewModel: WebinarJoinViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.dimen_56dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back navigation is left to the view model; the header only forwards the tap.
        BackButton({
            viewModel.onBackPressed()
        })
        vconsolTextview(
            text = stringResource(R.string.join_webinar_heading),
            fontSize = dimensionResource(R.dimen.text_heading_size).value.sp,
            fontWeight = FontWeight.Bold,
        )
        // Empty fixed-width box fills the third slot, so SpaceBetween keeps the heading away from
        // the right edge instead of pushing it there.
        Box(
            modifier = Modifier.width(dimensionResource(R.dimen.dimen_24dp))
        )
    }
}

@Composable
private fun WebinarJoinBody(model: WebinarJoinViewModel) {
    // observeAsState yields null until each LiveData holds a value, so every value read below is
    // nullable.
    val meetingId by model.meetingId.observeAsState()
    val name by model.name.observeAsState()
    val webinarIdAvailable by model.webinarIdAvailableInIntentData.observeAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.dimen_72dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .width(varyingWidthBasedOnDeviceConfig())
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
        ) {
            // Compared with true rather than used directly because the flag is nullable. While it
            // is still null, neither this deep-link block nor the id field below is shown.
            if (webinarIdAvailable == true){
                // A null id would be shown as the text "null", since toString is applied to the
                // nullable value.
                UiWithDeepLink(meetingId.toString())
            }
            vconsolTextview(
                text = stringResource(R.string.join_page_description),
                fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                align = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen.component_default_margin))
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.component_default_margin)))
            // When the id came from intent data, the field is hidden and the id already held in
            // the view model is used unchanged.
            if (webinarIdAvailable == false) {
                meetingIdInputField(model, meetingId)
            }
            nameInputField(model, name)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.component_default_margin)))
            // Null name or id is replaced by an empty string, so validate always receives non-null
            // text and decides on errors itself.
            vconsolButton(
                stringResource(R.string.join),
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen.component_default_margin)),
                contentColor = AppTheme.colors.staticTxtPrimary,
                onClick = { model.validate(name ?: "", meetingId ?: "") }
            )
        }
    }
}

@Composable
fun meetingIdInputField(
    viewModel: WebinarJoinViewModel,
    meetingId: String?
) {
    // An empty or null error means no error state; any other text marks the field and is shown as
    // its message.
    val error by viewModel.listenWebinarIDError().observeAsState()
    // Each edit sets the trimmed text synchronously, so the field immediately shows it ("123 "
    // becomes "123"). The error is cleared with postValue, which reaches observers on a later
    // main-thread pass.
    vconsoleOutlinedTextField(
        label = stringResource(R.string.hint_webinar_id),
        modifier = Modifier.fillMaxWidth()
            .padding(bottom = dimensionResource(R.dimen.dimen_8dp)),
        txt = meetingId ?: "",
        leadingIcon = painterResource(R.drawable.ic_email_leading_icon),
        isError = !error.isNullOrEmpty(),
        errorMessege = error!!,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        onValueChange = {
            viewModel.meetingId.setValue(it.trim())
            viewModel.webinarIDErrorMutableLiveData.postValue("")
        }
    )
}

@Composable
fun nameInputField(
    viewModel: WebinarJoinViewModel,
    name: String?
) {
    // Reads the error LiveData directly, unlike the id field, which obtains its error through
    // listenWebinarIDError. Here too an empty string means no error.
    val error by viewModel.nameErrorMutableLiveData.observeAsState()
    // Works like the id field: the value is trimmed on every change and its error cleared. It uses
    // a text keyboard instead of a numeric one.
    vconsoleOutlinedTextField(
        label = stringResource(R.string.hint_meeting_name),
        modifier = Modifier.fillMaxWidth()
            .padding(bottom = dimensionResource(R.dimen.dimen_8dp)),
        txt = name ?: "",
        leadingIcon = painterResource(R.drawable.ic_email_leading_icon),
        isError = !error.isNullOrEmpty(),
        errorMessege = error!!,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
        onValueChange = {
            viewModel.name.setValue(it.trim())
            viewModel.nameErrorMutableLiveData.postValue("")
        }
    )
}

@Composable
private fun UiWithDeepLink(meetingId: String) {
    // Shown only when the id arrived with the intent, in place of the editable id field.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dimen_8dp))
    ) {
        vconsolTextview(
            text = stringResource(R.string.webinar_sub_heading_deeplink),
            fontSize = dimensionResource(R.dimen.normal_text_size).value.sp
        )
        // Groups the id in threes for reading, e.g. "123456789" shows as "123 456 789" and "12345"
        // as "123 45".
        vconsolTextview(
            text = meetingId.chunked(3).joinToString(" "),
            fontSize = dimensionResource(R.dimen.join_meeting_id_font_size).value.sp
        )
    }
}
