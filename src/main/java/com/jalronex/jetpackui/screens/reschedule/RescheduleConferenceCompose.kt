/*
 * Builds the reschedule-conference screen in Jetpack Compose from a ScheduleViewModel and a
 * ScheduleSharedViewModel. RescheduleConferenceCompose stores both view models in file-level
 * variables and observes their LiveData for validation errors, meeting security flags and schedule
 * values. It then lays out a header, the title and description fields, two option cards and, under
 * branding conditions, an advanced-options card. Text edits write trimmed text back to the view
 * model and clear its error. Taps and switch changes pass through small private helpers that hand
 * the view model to separately defined actions.
 */
package com.jalronex.jetpackui.screens.reschedule

import androidx.compose.foundation.Image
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
import androidx.compose.material.Switch
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.screens.SecureMeetingCardCompose
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolCardView
import com.jalronex.jetpackui.uicomponents.vconsolDivider
import com.jalronex.jetpackui.uicomponents.vconsoleOutlinedTextField
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.schedule.ScheduleSharedViewModel
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Public top-level state that RescheduleConferenceCompose sets on every composition. Reading it
 * before the first composition throws UninitializedPropertyAccessException.
 */
lateinit var scheduleViewModel:ScheduleViewModel

/**
 * File-private counterpart of scheduleViewModel, set by the same composition and passed on to
 * RescheduleOptions1.
 */
private lateinit var sharedViewModel:ScheduleSharedViewModel

/*
 * this method is used to build reschedule UI components
 */
@Composable
fun RescheduleConferenceCompose(sharedViewModels: ScheduleSharedViewModel,scheduleViewModels:ScheduleViewModel) {

    // These assignments run on every recomposition, so the most recently composed caller's view
    // models replace any earlier ones.
    sharedViewModel=sharedViewModels
    scheduleViewModel=scheduleViewModels
    // observeAsState starts from the LiveData's current value. Both validation LiveData must
    // already hold a non-null value, such as an empty string, because the text fields below apply
    // !! to them.
    val titleValidation by scheduleViewModel.listenTitleValidationError().observeAsState()
    val descriptionValidation by scheduleViewModel.listenDescriptionValidationError().observeAsState()
    // Both flags are nullable Booleans. Later checks compare with == true, so null counts as
    // false.
    val isAuthenticatedMeeting by scheduleViewModel.authenticatedMutableLiveData.observeAsState()
    val isSecuredMeeting by scheduleViewModel.securedMutableLiveData.observeAsState()
    val mediaServer = scheduleViewModel.brandingConfiguration.feature?.mediaServer
    // True only for the exact string "V2". A missing feature or mediaServer gives null, and null
    // is not equal to "V2", so the result is false.
    val isMediaV2= mediaServer == "V2"
    // title and description input states
    val titleState = remember { mutableStateOf(scheduleViewModel.title) }
    val descriptionState = remember { mutableStateOf(scheduleViewModel.description)  }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.component_default_margin)),
        horizontalAlignment = Alignment.Start
    ) {

        // The header sits outside the scrolling column, so it stays fixed while the form scrolls.
        ScheduleConferenceHeader()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.component_default_margin))
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The card appears when either flag is true, and each flag is passed on separately.
            // For example, secured = true and authenticated = null passes (true, false).
            if (isAuthenticatedMeeting == true || isSecuredMeeting == true)
                SecureMeetingCardCompose(isSecuredMeeting==true, isAuthenticatedMeeting==true)

            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.Start
            ) {

// -------------------------
                // Title Input Field
// -------------------------

                vconsoleOutlinedTextField(
                    label = stringResource(R.string.hint_schedule_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(R.dimen.component_default_margin),
                            bottom = dimensionResource(R.dimen.dimen_8dp)
                        ),
                    errorMessege = titleValidation!!,
                    isError = !titleValidation.isNullOrEmpty(),
                    txt = titleState.value,
                    onValueChange = remember(titleState) {
                        {
                            // The field shows the raw text, while the view model gets a trimmed
                            // copy. Typing " Demo " displays " Demo " but stores "Demo".
                            titleState.value = it
                            scheduleViewModel.title = it.trim()
                            // postValue with an empty string clears the error on a later
                            // main-thread pass. isError then turns false on the next
                            // recomposition.
                            scheduleViewModel.listenTitleValidationError().postValue("")
                        }
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                )

// -------------------------
                // Description Input Field
// ------------------------
                vconsoleOutlinedTextField(
                    label = stringResource(R.string.hint_schedule_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimensionResource(R.dimen.dimen_8dp)),
                    errorMessege = descriptionValidation!!,
                    isError = !descriptionValidation.isNullOrEmpty(),
                    txt = descriptionState.value.toString(),
                    onValueChange = remember(descriptionState) {
                        {
                            // Works the same way as the title handler: the raw text stays in local
                            // state, the trimmed text goes to the view model, and the description
                            // error is cleared.
                            descriptionState.value = it
                            scheduleViewModel.description = it.trim()
                            scheduleViewModel.listenDescriptionValidationError().postValue("")
                        }
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                )
            }

            // -------------------------
            // Schedule Conference Options
            // -------------------------
            RescheduleOptions1(sharedViewModel, scheduleViewModel)
            // RescheduleOptions2 needs only the schedule view model. RescheduleOptions1 also reads
            // the time zone from the shared one.
            RescheduleOptions2(scheduleViewModel)

            val brand = scheduleViewModel.brandingConfiguration.brand
            val config = brand?.config
            // The comparison with true maps a missing brand, config or flag to false.
            val isMeetingVideoOnlyEnabled = config?.MEETING_VIDEO_ONLY_ENABLED == true

            val conferenceBrand = scheduleViewModel.brandingConfiguration.brand
            val configs = conferenceBrand?.config
            val isMeetingVideoFirstEnabled = configs?.MEETING_VIDEO_FIRST_ENABLED == true

            // This equals !isMediaV2 && (videoOnly || videoFirst). With mediaServer "V2" the card
            // stays hidden whatever the flags are. With "V1", videoOnly false and videoFirst true,
            // it is shown.
            val showAdvancedOptions=(isMeetingVideoOnlyEnabled&&!isMediaV2)||(isMeetingVideoFirstEnabled&&!isMediaV2)

            if(showAdvancedOptions)
                ReScheduleAdvancedOption(scheduleViewModel)
        }
    }

}



/**
 * Renders the card with start and end date/time, repeat and time zone. Each value is observed from
 * LiveData and turned into text with a string template.
 */
@Composable
fun RescheduleOptions1(sharedViewModel: ScheduleSharedViewModel, scheduleViewModel: ScheduleViewModel) {

    // These values are nullable, and "$x" on a null value gives the text "null". The rows
    // therefore show "null" until each LiveData has a value.
    val startDateData by scheduleViewModel.readableStartDateMutableLiveData.observeAsState()
    val endDateData by scheduleViewModel.readableEndDateMutableLiveData.observeAsState()
    val startTime by scheduleViewModel.readableStartTimeMutableLiveData.observeAsState()
    val endTime by scheduleViewModel.readableEndTimeMutableLiveData.observeAsState()
    val timeZoneData by sharedViewModel.timeZoneMutableLiveData.observeAsState()

    val repeateData by scheduleViewModel.repeateMutableLiveData.observeAsState()

    vconsolCardView(
        Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.component_default_margin))
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.component_default_margin)),
            horizontalAlignment = Alignment.Start
        ) {



            // Date and time get separate modifiers, so a tap on the date and a tap on the time
            // start different actions.
            dateTimeTextView(
                label = stringResource(R.string.start_time_text),
                date = "$startDateData",
                time = "$startTime",
                dateModifier = Modifier
                    .clickable { clickStartDate(scheduleViewModel) }
                    .padding(end = dimensionResource(R.dimen.component_default_margin)),
                timeModifier = Modifier
                    .clickable { clickStartTime(scheduleViewModel) },

            )

            vconsolDivider()

            dateTimeTextView(
                label = stringResource(R.string.end_time_text),
                date = "$endDateData",
                time = "$endTime",
                dateModifier = Modifier
                    .clickable { clickEndDate(scheduleViewModel) }
                    .padding(end = dimensionResource(R.dimen.component_default_margin)),
                timeModifier = Modifier
                    .clickable { clickEndTime(scheduleViewModel) }
            )

            vconsolDivider()

            // The last positional argument, false, hides the arrow icon on this row.
            scheduleConferenceRowWithTwoTextView(
                stringResource(R.string.repeate_text),
                "$repeateData",false,
                modifier = Modifier.clickable {}
            )

            vconsolDivider()

            // The clickable modifier reaches only the value text in
            // scheduleConferenceRowWithTwoTextView, so a tap on the label does nothing.
            scheduleConferenceRowWithTwoTextView(
                stringResource(R.string.time_zone_text),
                "$timeZoneData",true,
                modifier = Modifier.clickable { clickTimeZone(scheduleViewModel) }
            )


        }
    }
}


/**
 * Renders the waiting-room row and the screenshare and mute-on-join switches from view model
 * LiveData.
 */
@Composable
fun RescheduleOptions2(scheduleViewModel: ScheduleViewModel) {

    val inviteesCountData by scheduleViewModel.inviteesCountMutableLiveData.observeAsState()
    val waitingData by scheduleViewModel.waitingMessageMutableLiveData.observeAsState()
    val muteOnJoinData by scheduleViewModel.muteOnJoinMutableLiveData.observeAsState()
    // The switch rows apply !! to both of these, so their LiveData must hold a value before this
    // card composes.
    val screensharePermissionData by scheduleViewModel.screensharePermissionMutableLiveData.observeAsState()


    vconsolCardView(
        Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.component_default_margin))
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.component_default_margin)),
            horizontalAlignment = Alignment.Start
        ) {

            scheduleConferenceRowWithTwoTextView(
                stringResource(R.string.enable_waiting_text),
                "$waitingData",true,
                modifier = Modifier.clickable { clickWaiting(scheduleViewModel) }
            )

            vconsolDivider()

            scheduleConferenceRowWithTextViewAndSwitch(
                stringResource(R.string.enable_screenshare_text), screensharePermissionData!!
            ) {
                // Passes the observed value together with the new checked state. The switch itself
                // only shows what the LiveData holds, so it moves only after that LiveData
                // changes.
                onScreensharePermissionChange(scheduleViewModel, screensharePermissionData,it)
            }



            vconsolDivider()

            scheduleConferenceRowWithTextViewAndSwitch(
                stringResource(R.string.mute_participant_text), muteOnJoinData!!, {

                    onMuteOnJoinChange(scheduleViewModel, muteOnJoinData,it)
                }
            )
        }
    }
}

/**
 * Shows a single row that leads to the advanced options, on the secondary background.
 */
@Composable
fun ReScheduleAdvancedOption(scheduleViewModel: ScheduleViewModel) {
    vconsolCardView(
        Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.component_default_margin))
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.bgSecondary)
                .padding(dimensionResource(R.dimen.component_default_margin)),
            horizontalAlignment = Alignment.Start
        ) {

            // This call goes to the fully qualified function in the schedule package, not to this
            // file's function of the same name. This file's version takes no lambda, and here a
            // trailing lambda calls clickAdvancedOption.
            com.jalronex.jetpackui.screens.schedule.scheduleConferenceRowWithTwoTextView(
                stringResource(R.string.schedule_advanced_option_heading),
                "",true
            ) { clickAdvancedOption(scheduleViewModel) }
        }

    }
}

/**
 * Header row: a back button on the left, the centred reschedule title, and a clickable "done" text
 * on the right.
 */
@Composable
fun ScheduleConferenceHeader() {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.dimen_56dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The "done" text has no weight, so it is measured first. The Box and the title then split
        // the remaining width 1:4.
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            BackButton(ScheduleConferenceHeaderBackPress)
        }

        vconsolTextview(
            stringResource(R.string.title_reschedule_conference),
            dimensionResource(R.dimen.normal_text_size).value.sp,
            TextAlign.Center,
            modifier = Modifier
                .weight(4f)
        )
        // Tapping "done" runs ScheduleConferenceHeaderValidateFields directly as the click
        // handler.
        vconsolTextview(
            stringResource(R.string.action_done),
            dimensionResource(R.dimen.normal_text_size).value.sp,
            TextAlign.Left,
            modifier = Modifier.clickable(onClick = ScheduleConferenceHeaderValidateFields),
            color = colorResource(R.color.bg_brand_primary)
        )
    }
}


/**
 * Text field colours from the app theme. Both indicator colours are transparent, so no underline
 * shows when the field is focused or unfocused.
 */
@Composable
fun getScheduleTextFieldColors(): TextFieldColors =TextFieldDefaults.textFieldColors(
    textColor = AppTheme.colors.txtPrimary,
    backgroundColor = AppTheme.colors.bgSecondary,
    cursorColor = AppTheme.colors.bgQuaternary,
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent
)


/**
 * Shows a label on the left and a date and time pair on the right. SpaceBetween pushes the pair to
 * the far end of the full-width row.
 */
@Composable
fun dateTimeTextView(
    label: String,
    date: String,
    time: String,
    dateModifier: Modifier = Modifier,
    timeModifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        vconsolTextview(
            label,
            dimensionResource(R.dimen.normal_text_size).value.sp,
            TextAlign.Center,
            modifier = Modifier
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Callers put clickable before padding in dateModifier, so the end padding that
            // separates date from time is also part of the date's tap area.
            vconsolTextview(date,
                dimensionResource(R.dimen.normal_text_size).value.sp,
                TextAlign.Center,
                modifier = dateModifier )

            vconsolTextview(
                time, dimensionResource(R.dimen.normal_text_size).value.sp,
                TextAlign.Center,
                modifier = timeModifier
            )
        }

    }
}


/**
 * A label-value row with an optional arrow. The modifier argument goes only to the value text, not
 * to the whole row.
 */
@Composable
fun scheduleConferenceRowWithTwoTextView(
    label: String, value: String,
    rightIconVisibility:Boolean=false,
    modifier: Modifier = Modifier,

    ) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        vconsolTextview(
            label,
            dimensionResource(R.dimen.normal_text_size).value.sp,
            TextAlign.Center,
            modifier = Modifier
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {


            vconsolTextview(
                value, dimensionResource(R.dimen.normal_text_size).value.sp,
                TextAlign.Center,
                modifier = modifier
            )

            // The arrow is added only when rightIconVisibility is true. Its start padding
            // separates it from the value.
            if(rightIconVisibility)
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = "",
                modifier = Modifier.padding(start = dimensionResource(R.dimen.component_default_margin))
            )
        }

    }
}

/**
 * A label with a Switch that the caller controls. The switch shows `enable` and reports taps
 * through onCheckedChange, but changes its look only when the caller passes a new `enable`.
 */
@Composable
fun scheduleConferenceRowWithTextViewAndSwitch(
    label: String,
    enable: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    var checkedState = remember { mutableStateOf(true) }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        vconsolTextview(
            label,
            dimensionResource(R.dimen.normal_text_size).value.sp,
            TextAlign.Center,
            modifier = Modifier
        )

        Switch(
            enable, onCheckedChange,
            modifier = Modifier.height(dimensionResource(R.dimen.exceptional_switch_height))
        )
    }
}

/**
 * Each click helper calls its action factory with the view model and invokes the result at once,
 * so nothing is kept between taps. The start and end date and time helpers follow this same
 * pattern.
 */
private fun clickStartDate(viewModel: ScheduleViewModel) = RescheduleOptions1ShowDatePicker(viewModel)()

private fun clickStartTime(viewModel: ScheduleViewModel) = RescheduleOptions1ShowTimePicker(viewModel)()

private fun clickEndDate(viewModel: ScheduleViewModel) = RescheduleOptions1HideDatePicker(viewModel)()

private fun clickEndTime(viewModel: ScheduleViewModel) = RescheduleOptions1HideTimePicker(viewModel)()

/**
 * Like the date and time helpers, the time-zone and waiting helpers act only when their rows are
 * tapped.
 */
private fun clickTimeZone(viewModel: ScheduleViewModel) = RescheduleOptions1MoveToTimeZone(viewModel)()

private fun clickWaiting(viewModel: ScheduleViewModel) = RescheduleOptions2WaitingRoom(viewModel)()

/**
 * Called from the lambda passed in ReScheduleAdvancedOption.
 */
private fun clickAdvancedOption(viewModel: ScheduleViewModel) = ReScheduleAdvancedOptionClick(viewModel)()

/**
 * Wraps the current value in a new MutableState on each call, without remember. The value the
 * switch displays still comes from the LiveData observed in RescheduleOptions2.
 */
private fun onScreensharePermissionChange(viewModel: ScheduleViewModel, current: Boolean?, checked: Boolean) =
    ScreenSharePermissionToggle(viewModel, mutableStateOf(current))(checked)

/**
 * Same pattern as the screenshare toggle, here for the mute-on-join value and its new checked
 * state.
 */
private fun onMuteOnJoinChange(viewModel: ScheduleViewModel, current: Boolean?, checked: Boolean) =
    MuteOnJoinToggle(viewModel, mutableStateOf(current))(checked)
