/*
 * Renders a Compose form for starting an RTMP broadcast, tied to a broadcast dialog view model and
 * a meeting view model. Each composition stores both view models in file-level variables, then
 * observes their LiveData for field text, validation messages, feature flags and the list of
 * running broadcasts. Edits are written back to the view model, and a go-live button starts a
 * single or multi broadcast depending on the connection's multiBroadcast flag. Each running
 * broadcast is shown as a row whose stop button records its call ID on the meeting view model and
 * then asks the fragment to navigate.
 */
package com.jalronex.jetpackui.screens.meetingv2.broadcastv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.jalronex.jetpackui.uicomponents.textWithIcon
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsoleOutlinedTextField
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.broadcastv2.BroadcastDialogFragmentV2
import com.jalronex.vconsol.ui.meetingv2.broadcastv2.BroadcastDialogViewModelV2
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import vc.lib.entity.MultiBroadcastListItem

/**
 * Public and reassigned on every composition, so it always holds the view model from the most
 * recent call of BroadcastDialogComposeV2.
 */
lateinit var broadcastDialogViewModel: BroadcastDialogViewModelV2
/**
 * Private counterpart of the variable above, overwritten on each composition with the meeting view
 * model argument.
 */
private lateinit var meetingViewModel: SfuMeetingViewModel

@Composable
fun BroadcastDialogComposeV2(
    viewModel: BroadcastDialogViewModelV2,
    viewModel2 : SfuMeetingViewModel,
    broadcastDialogFragmentV2: BroadcastDialogFragmentV2
) {

    // These assignments must run before the observeAsState calls below, which read the lateinit
    // variables; reading one before its first assignment throws
    // UninitializedPropertyAccessException.
    broadcastDialogViewModel = viewModel
    meetingViewModel = viewModel2

    // observeAsState starts from the LiveData's current value and recomposes on each change; a
    // null title, url or key makes the matching `!!` below throw.
    val title = broadcastDialogViewModel.title.observeAsState()
    val rtmpUrl = broadcastDialogViewModel.rtmpUrl.observeAsState()
    val rtmpKey = broadcastDialogViewModel.rtmpKey.observeAsState()

    // A validation value that is null or "" means no error, while any other text such as "Invalid
    // URL" turns on the field's error state.
    val titleValidation = broadcastDialogViewModel.titleValidation.observeAsState()
    val rtmpUrlValidation = broadcastDialogViewModel.rtmpUrlValidation.observeAsState()
    val rtmpKeyValidation = broadcastDialogViewModel.rtmpKeyValidation.observeAsState()

    /**Features */

    val connectionData = meetingViewModel.connectionDataMutableLiveData.observeAsState()

    // A null list renders no rows; each non-null entry becomes one MultiBroadCastListSingleView.
    val multiBroadCastList = meetingViewModel.multiBroadcastListLiveData.observeAsState()

    // Captured here so the go-live click handler can clear focus, dismissing the keyboard after
    // starting.
    val focusManager = LocalFocusManager.current

    Column {
        // The interop nested scroll connection lets this Compose scrolling cooperate with a
        // View-based parent that takes part in nested scrolling.
        Column(
            modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .fillMaxWidth()
                .background(
                    AppTheme.colors.bgPrimary
                )
                .padding(
                    dimensionResource(
                        id = R.dimen.component_default_margin
                    )
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = dimensionResource(id = R.dimen.dimen_8dp)
                    ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Header label with the broadcast icon; its onClick is an empty lambda, so tapping
                // it does nothing.
                val feature = stringResource(id = R.string.meeting_multibroadcast_option_txt)
                textWithIcon(
                    leftIcon = painterResource(R.drawable.ic_broadcast),
                    text = feature,
                    color = Color.Transparent,
                    onClick = {})
            }

            // Running broadcasts and the input fields sit in one vertically scrolling column, so
            // they scroll together.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {

                if (multiBroadCastList.value != null) {
                    multiBroadCastList.value?.forEach {
                        // The call ID is stored before navigateToBroadcastStop runs, so it is
                        // already set on the meeting view model when navigation starts.
                        MultiBroadCastListSingleView(it) {
                            meetingViewModel.multiBroadcastEndCallID = it.callID
                            broadcastDialogFragmentV2.navigateToBroadcastStop()
                        }
                    }
                }

                // The title field appears only when the flag is exactly true; null connection
                // data, a null feature or false all hide it.
                if (connectionData.value?.feature?.multiBroadcast == true) {


                    val title_hint = stringResource(id = R.string.hint_rtmp_title)
                    val isTitleError = !titleValidation.value.isNullOrEmpty()

                    // setValue updates the title synchronously so the field shows each keystroke,
                    // and the validation message is cleared on every edit so an old error
                    // disappears once the user types.
                    vconsoleOutlinedTextField(
                        label = title_hint,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = dimensionResource(id = R.dimen.component_default_margin),
                                bottom = dimensionResource(id = R.dimen.dimen_8dp)
                            ),
                        txt = title.value!!, onValueChange = {
                            broadcastDialogViewModel.title.setValue(it)
                            broadcastDialogViewModel.titleValidation.postValue("")
                        },

                        isError = isTitleError,
                        errorMessege = broadcastDialogViewModel.listenTitleValidation()
                            .observeAsState().value.toString(),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        )
                    )
                }


                // Unlike the title, the URL field is always shown.
                val rtmp_url_hint = stringResource(id = R.string.hint_rtmp_url)
                val isUrlError = !rtmpUrlValidation.value.isNullOrEmpty()

                // The error flag comes from rtmpUrlValidation, while the displayed text comes from
                // the LiveData returned by listenRtmpUrlValidation.
                vconsoleOutlinedTextField(
                    label = rtmp_url_hint,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimensionResource(id = R.dimen.dimen_8dp)),
                    txt = rtmpUrl.value!!, onValueChange = {
                        broadcastDialogViewModel.rtmpUrl.setValue(it.trim())
                        broadcastDialogViewModel.rtmpUrlValidation.postValue("")
                    },
                    isError = isUrlError,
                    errorMessege = broadcastDialogViewModel.listenRtmpUrlValidation()
                        .observeAsState().value.toString(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    )
                )

                val rtmp_key_hint = stringResource(id = R.string.hint_rtmp_key)
                val isKetUrlError = !rtmpKeyValidation.value.isNullOrEmpty()
                // The key is trimmed like the URL but stored with postValue, so the new value
                // reaches the field asynchronously rather than in this call.
                vconsoleOutlinedTextField(
                    label = rtmp_key_hint,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimensionResource(id = R.dimen.dimen_8dp)),
                    txt = rtmpKey.value!!, onValueChange = {
                        broadcastDialogViewModel.rtmpKey.postValue(
                            it.trim()
                        )
                        broadcastDialogViewModel.rtmpKeyValidation.postValue("")

                    },
                    isError = isKetUrlError,
                    errorMessege = broadcastDialogViewModel.listenRtmpKeyValidation()
                        .observeAsState().value.toString(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    )
                )

                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    val button_txt = stringResource(id = R.string.go_live)
                    vconsolButton(
                        button_txt = button_txt,
                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.component_default_margin)),
                        onClick = {
                            if (connectionData.value?.feature?.multiBroadcast != true) {
                                broadcastDialogViewModel.startBroadCast()
                            } else {
                                broadcastDialogViewModel.startMultiBroadcast()
                            }
                            focusManager.clearFocus()
                        })
                }
            }
        }
    }
}

/** One running broadcast: its title and who started it, with a stop action. */
@Composable
fun MultiBroadCastListSingleView(item: MultiBroadcastListItem, onStop: () -> Unit) {
    // Text on the left and the stop button on the right, vertically centred against each other.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.dimen_8dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all width the button leaves, keeping the button at the
        // end of the row.
        Column(Modifier.weight(1f)) {
            // Empty notes fall back to the hostname, so an item with notes "" shows its hostname
            // on both lines.
            vconsolTextview(item.notes.ifEmpty { item.hostname })
            vconsolTextview(item.hostname, color = AppTheme.colors.txtSecondary)
        }
        // onStop is passed straight through, so the caller's lambda decides what stopping does.
        vconsolButton(
            button_txt = stringResource(id = R.string.meeting_morestop_broadcast),
            backgroundColor = AppTheme.colors.bgError,
            onClick = onStop
        )
    }
}
