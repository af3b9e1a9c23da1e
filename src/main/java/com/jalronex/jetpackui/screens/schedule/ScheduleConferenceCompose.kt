/*
 * Builds the schedule-a-conference screen in Compose: a header with back, title and Done, then
 * title and description fields and three option cards. Rows read LiveData from ScheduleViewModel
 * and ScheduleSharedViewModel through observeAsState, so posting a new value to that LiveData
 * re-renders the matching row. Text input goes back by writing the view model's fields directly.
 * Taps and switch changes go through private helpers that build an action object around the view
 * model and invoke it at once. ScheduleConferenceCompose stores its arguments in top-level
 * lateinit properties and then passes those on to the option cards.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolCardView
import com.jalronex.jetpackui.uicomponents.vconsolDivider
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.uicomponents.vconsoleOutlinedTextField
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.schedule.ScheduleSharedViewModel
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Set on every composition of ScheduleConferenceCompose; reading it before that first composition
 * throws UninitializedPropertyAccessException. Unlike sharedViewModel, it is public at file level.
 */
lateinit var scheduleViewModel: ScheduleViewModel
/**
 * File-private holder for the shared view model; it is assigned on the same schedule as
 * scheduleViewModel.
 */
private lateinit var sharedViewModel: ScheduleSharedViewModel

/**
 * Screen root. The header sits outside the scrolling column, so it stays fixed while the fields
 * and the three cards scroll beneath it.
 */
@Composable
fun ScheduleConferenceCompose(
    sharedViewModels: ScheduleSharedViewModel,
    scheduleViewModels: ScheduleViewModel
) {
    // These assignments run on every recomposition, so the file-level properties always point at
    // the most recently passed view models.
    sharedViewModel = sharedViewModels
    scheduleViewModel = scheduleViewModels

    // observeAsState with no initial value yields State of a nullable String. An empty or null
    // message means no error.
    val titleError = scheduleViewModel.listenTitleValidationError().observeAsState()
    val descriptionError = scheduleViewModel.listenDescriptionValidationError().observeAsState()
    // remember captures the view model's value only on the first composition. Later writes to
    // scheduleViewModels.title do not reset what the field shows; only onValueChange does.
    var title by remember { mutableStateOf(scheduleViewModels.title) }
    var description by remember { mutableStateOf(scheduleViewModels.description) }
    // A null description from the view model becomes an empty string, so the field shows nothing
    // rather than the text "null" that toString would give.
    if (description == null)
        description = ""

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.component_default_margin))
    ) {
        // The header is the first child of the outer column, so it lays out above the scrolling
        // body and keeps its 56dp height.
        ScheduleConferenceHeader()
        //Body layout
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The inner column overrides the parent's centre alignment, so the two text fields
            // start-align.
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                //Title and Description layout
                vconsoleOutlinedTextField(
                    label = stringResource(id = R.string.hint_schedule_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(id = R.dimen.component_default_margin),
                            bottom = dimensionResource(R.dimen.dimen_8dp)
                        ),
                    txt = title,
                    isError = titleError.value.isNullOrEmpty().not(),
                    errorMessege = titleError.value!!,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    onValueChange = {
                        title = it
                        scheduleViewModels.title = it.trim()
                        scheduleViewModel.listenTitleValidationError().postValue("")
                    }
                )
                // Works like the title field, but ImeAction.Done ends keyboard navigation here,
                // while the title's Next moves focus onward. The !! on descriptionError.value
                // requires the description error LiveData to already hold a value at first
                // composition.
                vconsoleOutlinedTextField(
                    label = stringResource(id = R.string.hint_schedule_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = dimensionResource(R.dimen.dimen_8dp),
                        ),
                    txt = description.toString(),
                    isError = descriptionError.value.isNullOrEmpty().not(),
                    errorMessege = descriptionError.value!!,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    onValueChange = {
                        description = it
                        scheduleViewModels.description = it.trim()
                        scheduleViewModel.listenDescriptionValidationError().postValue("")
                    }
                )
            }
            //Option1 : Row card of start date, end date, repeate and timezone
            ScheduleOptions1(sharedViewModel, scheduleViewModel)
            //Option2 : Row card of invitees, waiting, screenshare and mute on joining
            ScheduleOptions2(scheduleViewModel)
            //Option3 : Advanced option
            ScheduleAdvancedOption(scheduleViewModel)
        }
    }
}

/**
 * First card. It binds start and end date and time, repeat, and time zone to LiveData. Each row's
 * tap is routed to its own action.
 */
@Composable
fun ScheduleOptions1(
    sharedViewModel: ScheduleSharedViewModel,
    scheduleViewModel: ScheduleViewModel
) {
    //Options 1: Start date, End date, Time zone
    val startDate = scheduleViewModel.readableStartDateMutableLiveData.observeAsState()
    // Each of these is a nullable State. The toString calls below turn a value that is still null
    // into the text "null".
    val endDate = scheduleViewModel.readableEndDateMutableLiveData.observeAsState()
    val startTime = scheduleViewModel.readableStartTimeMutableLiveData.observeAsState()
    val endTime = scheduleViewModel.readableEndTimeMutableLiveData.observeAsState()
    // Time zone comes from the shared view model, while every other value in this card comes from
    // scheduleViewModel.
    val timeZone = sharedViewModel.timeZoneMutableLiveData.observeAsState()
    val repeate = scheduleViewModel.repeateMutableLiveData.observeAsState()
    // The top padding is 8dp here, whereas the later cards use component_default_margin.
    vconsolCardView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(
                    id = R.dimen.dimen_8dp,
                )
            )
    ){
        // The background is applied before the padding, so the bgSecondary colour also fills the
        // padded margin inside the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.bgSecondary)
                .padding(
                    dimensionResource(
                        id = R.dimen.component_default_margin
                    )
                )
        ) {
            // The start row has separate click targets for date and time. clickable comes before
            // padding, so the end padding lies inside the date's tap area.
            dateTimeTextView(
                label = stringResource(id = R.string.start_time_text),
                date = startDate.value.toString(),
                time = startTime.value.toString(),
                dateModifier = Modifier.clickable {
                    // Opens whatever the date-on action does for the start value; the helper
                    // builds and invokes it in one call.
                    startDateClick(scheduleViewModel)
                }
                    .padding(end = dimensionResource(id = R.dimen.component_default_margin)),
                timeModifier = Modifier.clickable {
                    // The time text has no extra padding, so its tap area matches its text bounds.
                    startTimeClick(scheduleViewModel)
                }
            )
            vconsolDivider()
            // Mirrors the start row, but the taps go to the "Off" date and time actions.
            dateTimeTextView(
                label = stringResource(id = R.string.end_time_text),
                date = endDate.value.toString(),
                time = endTime.value.toString(),
                dateModifier = Modifier.clickable {
                    endDateClick(scheduleViewModel)
                }
                    .padding(end = dimensionResource(id = R.dimen.component_default_margin)),
                timeModifier = Modifier.clickable {
                    endTimeClick(scheduleViewModel)
                }
            )
            // Dividers appear only between rows, never after the last one.
            vconsolDivider()
            //Repeat row
            scheduleConferenceRowWithTwoTextView(
                label = stringResource(id = R.string.repeate_text),
                value = repeate.value.toString(),
                true
            ){repeateClick(scheduleViewModel)}
            // The positional true argument is rightIconVisibility, so the row draws the trailing
            // arrow.
            vconsolDivider()
            //Time zone row
            scheduleConferenceRowWithTwoTextView(stringResource(R.string.time_zone_text), timeZone.value.toString(), true){
                timeZoneClick(scheduleViewModel)
            }
        }
    }
}

/**
 * Second card: invitees, waiting message, screen share permission and mute on join. The two
 * switches are controlled by LiveData.
 */
@Composable
fun ScheduleOptions2(scheduleViewModel: ScheduleViewModel) {
    // observeAsState keeps these values current. Only invitees, waiting, screensharePermission and
    // muteOnJoin feed the rows below.
    val invitees = scheduleViewModel.inviteesCountMutableLiveData.observeAsState()
    val waiting = scheduleViewModel.waitingMessageMutableLiveData.observeAsState()
    val muteOnJoin = scheduleViewModel.muteOnJoinMutableLiveData.observeAsState()
    val authenticated = scheduleViewModel.authenticatedMutableLiveData.observeAsState()
    val authenticatedVisibility =
        scheduleViewModel.authenticatedVisibility.observeAsState()
    val secureVisibility = scheduleViewModel.secureVisibility.observeAsState()
    val secured = scheduleViewModel.securedMutableLiveData.observeAsState()
    val screensharePermission = scheduleViewModel.screensharePermissionMutableLiveData.observeAsState()
    //Options 2: Invitees, Waiting message and Screen share permission, Mute on join
    vconsolCardView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(
                    id = R.dimen.component_default_margin,
                )
            )
    ){
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.bgSecondary)
                .padding(
                    dimensionResource(
                        id = R.dimen.component_default_margin
                    )
                )
        ) {
            // rightIconVisibility is passed by name here. It has the same effect as the positional
            // true used in the first card.
            scheduleConferenceRowWithTwoTextView(
                label = stringResource(id = R.string.invitees_text),
                value = invitees.value.toString(),
                rightIconVisibility = true
            ){
                inviteesClick(scheduleViewModel)
            }
            vconsolDivider()
            scheduleConferenceRowWithTwoTextView(
                label = stringResource(id = R.string.enable_waiting_text),
                value = waiting.value.toString(),
                rightIconVisibility = true
            ){
                waitingClick(scheduleViewModel)
            }
            vconsolDivider()
            // The Switch is controlled by enable, so it flips only after screensharePermission's
            // LiveData emits a new value. The !! requires that LiveData to be non-null at
            // composition.
            scheduleConferenceRowWithTextViewAndSwitch(
                label = stringResource(id = R.string.enable_screenshare_text),
                enable = screensharePermission.value!!
            ){
                // it is the checked value the Switch proposes. The action also receives the
                // observed State, so it can read the current value.
                screenshareChanged(scheduleViewModel, screensharePermission, it)
            }
            vconsolDivider()
            // Same controlled-switch pattern, bound to muteOnJoin, which must also be non-null
            // when composed.
            scheduleConferenceRowWithTextViewAndSwitch(
                label = stringResource(id = R.string.mute_participant_text),
                enable = muteOnJoin.value!!
            ){
                muteOnJoinChanged(scheduleViewModel, muteOnJoin, it)
            }
        }
    }
}

/**
 * Third card: a single tappable row that leads to the advanced options.
 */
@Composable
fun ScheduleAdvancedOption(scheduleViewModel: ScheduleViewModel) {
    // Vertical padding puts the default margin both above the card and below it, at the bottom of
    // the scrolling content.
    vconsolCardView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = dimensionResource(
                    id = R.dimen.component_default_margin,
                ),
            )
    ){
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.bgSecondary)
                .padding(
                    dimensionResource(
                        id = R.dimen.component_default_margin
                    )
                )
        ) {
            // An empty value string leaves only the heading and the arrow on the right.
            scheduleConferenceRowWithTwoTextView(
                stringResource(R.string.schedule_advanced_option_heading),
                "", true
            ){
                advancedOptionClick(scheduleViewModel)
            }
        }
    }
}

/**
 * Header row with a back button, a centred title and a Done action.
 */
@Composable
fun ScheduleConferenceHeader(){
    // The weights 1, 4 and 1 sum to 6. On a 360dp-wide row, that gives back 60dp, title 240dp and
    // Done 60dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.dimen_56dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The box takes the weight, so the back button keeps its own size and sits at the start of
        // its 1/6 slice.
        Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            BackButton{
                // backClick and doneClick take no view model; their actions are built with no
                // arguments.
                backClick()
            }
        }
        // Centre-aligned within its 4/6 slice, so the title stays centred regardless of the two
        // side widths.
        vconsolTextview(
            stringResource(R.string.schedule_page_title),
            dimensionResource(id = R.dimen.normal_text_size).value.sp,
            TextAlign.Center,
            Modifier.weight(4f)
        )
        // End-aligned text with the brand colour. clickable comes before weight, so the whole
        // weighted slot is tappable.
        vconsolTextview(
            stringResource(R.string.action_done),
            dimensionResource(id = R.dimen.normal_text_size).value.sp,
            TextAlign.End,
            Modifier
                .clickable {
                    // Builds and runs the validate action when Done is tapped.
                    doneClick()
                }
                .weight(1f),
            color = AppTheme.colors.bgBrandPrimary
        )
    }
}

/**
 * Material text field colours from the app theme. Transparent focused and unfocused indicators
 * hide the underline in both states.
 */
@Composable
fun getScheduleTextFieldColors(): TextFieldColors {
    return TextFieldDefaults.textFieldColors(
        textColor = AppTheme.colors.txtPrimary,
        backgroundColor = AppTheme.colors.bgSecondary,
        cursorColor = AppTheme.colors.bgQuaternary,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
    )
}

/**
 * Label row for date and time. SpaceBetween pushes the label to the start and the date/time pair
 * to the end. The caller's modifiers carry the click handling and spacing.
 */
@Composable
fun dateTimeTextView(label:String, date:String, time:String, dateModifier: Modifier = Modifier, timeModifier: Modifier = Modifier){
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // An empty Modifier is passed, so the label has no tap handling.
        vconsolTextview(label, dimensionResource(R.dimen.normal_text_size).value.sp, TextAlign.Center, Modifier)
        // The inner row keeps date and time adjacent. Any gap between them comes only from
        // dateModifier's padding.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            vconsolTextview(
                date,
                dimensionResource(R.dimen.normal_text_size).value.sp,
                TextAlign.Center,
                dateModifier,
            )
            vconsolTextview(
                time,
                dimensionResource(R.dimen.normal_text_size).value.sp,
                TextAlign.Center,
                timeModifier,
            )
        }
    }
}

/**
 * Label-and-value row; the whole width is one tap target. rightIconVisibility defaults to false,
 * so only callers that pass true get the arrow.
 */
@Composable
fun scheduleConferenceRowWithTwoTextView(label: String, value:String, rightIconVisibility: Boolean = false, onClick:()->Unit){
    // The interaction source is required by this clickable overload. With indication null, a tap
    // runs onClick without a ripple.
    val interactionSource = MutableInteractionSource()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable (interactionSource = interactionSource, indication = null) { onClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        vconsolTextview(label, dimensionResource(R.dimen.normal_text_size).value.sp, TextAlign.Center, Modifier)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The value is passed as given; an empty string renders nothing beside the arrow.
            vconsolTextview(value, dimensionResource(R.dimen.normal_text_size).value.sp, TextAlign.Center)
            if (rightIconVisibility) {
                // The arrow is tinted with the primary text colour, and its empty
                // contentDescription gives it no accessibility label.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen.component_default_margin)),
                    colorFilter = ColorFilter.tint(color = AppTheme.colors.txtPrimary)
                )
            }
        }
    }
}


/**
 * Label-and-switch row. The checked state comes entirely from enable, and changes are only
 * reported through onCheckedChange.
 */
@Composable
private fun scheduleConferenceRowWithTextViewAndSwitch(
    label: String,
    enable: Boolean,
    onCheckedChange:(Boolean)->Unit,
){
    var permission by remember { mutableStateOf(true) }

    // Weights 9 and 2 split the width 9/11 to the label and 2/11 to the switch area. On 330dp that
    // is 270dp and 60dp.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        vconsolTextview(label, dimensionResource(R.dimen.normal_text_size).value.sp, TextAlign.Start, Modifier.weight(9f))
        Row(Modifier.weight(2f), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
            // Checked and unchecked use the same thumb and track colours, so the thumb's position
            // is the only visual cue of its state.
            Switch(
                checked = enable,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.height(dimensionResource(id = R.dimen.exceptional_switch_height)),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = AppTheme.colors.bgBrandPrimary,
                    checkedTrackColor = AppTheme.colors.bgTertiary,
                    uncheckedThumbColor = AppTheme.colors.bgBrandPrimary,
                    uncheckedTrackColor = AppTheme.colors.bgTertiary
                )
            )
        }
    }
}

/**
 * Each helper below constructs an action object and calls it straight away through its invoke
 * operator. Composables therefore pass plain lambdas and never hold the action instances.
 */
private fun backClick() = ScheduleConferenceBackAction()

private fun doneClick() = ScheduleConferenceValidateAction()

/**
 * Start and end share the date and time pickers in On and Off forms. Each helper is invoked once
 * per tap.
 */
private fun startDateClick(scheduleViewModel: ScheduleViewModel) = ScheduleOptions1DatePickerOnAction(scheduleViewModel)()

private fun startTimeClick(scheduleViewModel: ScheduleViewModel) = ScheduleOptions1TimePickerOnAction(scheduleViewModel)()

private fun endDateClick(scheduleViewModel: ScheduleViewModel) = ScheduleOptions1DatePickerOffAction(scheduleViewModel)()

private fun endTimeClick(scheduleViewModel: ScheduleViewModel) = ScheduleOptions1TimePickerOffAction(scheduleViewModel)()

private fun repeateClick(scheduleViewModel: ScheduleViewModel) = ScheduleOptions1RepeatAction(scheduleViewModel)()

private fun timeZoneClick(scheduleViewModel: ScheduleViewModel) = ScheduleOptions1TimeZoneAction(scheduleViewModel)()

private fun inviteesClick(scheduleViewModel: ScheduleViewModel) = ScheduleOptions2InviteesAction(scheduleViewModel)()

private fun waitingClick(scheduleViewModel: ScheduleViewModel) = ScheduleOptions2WaitingRoomAction(scheduleViewModel)()

/**
 * Passes the new checked value b to the action's invoke, along with the view model and the
 * observed State.
 */
private fun screenshareChanged(
    scheduleViewModel: ScheduleViewModel,
    screensharePermission: State<Boolean?>,
    b: Boolean
) = ScheduleOptions2ScreenSharePermissionAction(scheduleViewModel, screensharePermission)(b)

/**
 * Same shape as screenshareChanged, applied to mute on join.
 */
private fun muteOnJoinChanged(
    scheduleViewModel: ScheduleViewModel,
    muteOnJoin: State<Boolean?>,
    b: Boolean
) = ScheduleOptions2MuteOnJoinAction(scheduleViewModel, muteOnJoin)(b)

/**
 * Called from the advanced option row. Like the others, it creates a fresh action per tap.
 */
private fun advancedOptionClick(scheduleViewModel: ScheduleViewModel) = ScheduleAdvancedOptionAction(scheduleViewModel)()
