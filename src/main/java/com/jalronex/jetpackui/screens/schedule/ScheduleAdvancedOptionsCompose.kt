/*
 * Builds the Compose UI for the advanced options shown while scheduling a conference: a header, a
 * card of labelled switch rows and an optional number-picker dialog. The entry composable stores
 * the view models and fragment it receives in top-level variables, and every other composable here
 * reads scheduleViewModel from there, so the entry must run first. Each row reads its state from
 * scheduleViewModel LiveData through observeAsState. Where a switch callback is wired, it writes
 * the new value back into that same MutableLiveData, and the observed State then recomposes the
 * row. Which rows and dividers appear depends on visibility LiveData, the isSchedule flag and the
 * branding configuration.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolCardView
import com.jalronex.jetpackui.uicomponents.vconsolDivider
import com.jalronex.jetpackui.uicomponents.vconsolIcon
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.schedule.ScheduleSharedViewModel
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel
import com.jalronex.vconsol.ui.home.schedule.advancedoptions.ScheduleAdvancedOptionsFragment
import com.jalronex.vconsol.ui.theming.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * These top-level references (and scheduleViewModel, declared in ScheduleConferenceCompose.kt) are
 * reassigned on every composition of ScheduleAdvancedOptionsCompose.
 * Any composable that uses them must run after that assignment, or lateinit access throws.
 */
lateinit var scheduleAdvancedOptionsFragment: ScheduleAdvancedOptionsFragment
private lateinit var sharedViewModel: ScheduleSharedViewModel

@Composable
fun ScheduleAdvancedOptionsCompose(sharedViewModels: ScheduleSharedViewModel, scheduleViewModels: ScheduleViewModel,
                                   fragment: ScheduleAdvancedOptionsFragment) {
    // These assignments come before the first observeAsState call, because the lines below and
    // AdvancedOptionsContent read scheduleViewModel straight from the top-level variable.
    sharedViewModel = sharedViewModels
    scheduleViewModel = scheduleViewModels
    scheduleAdvancedOptionsFragment = fragment

    // This value is observed here as well as in AdvancedOptionsContent, so the dialog can be
    // handed the current activate-before value, which is still null if the LiveData has never been
    // set.
    val activateConfBefore = scheduleViewModel.activateConferenceBeforeMutableLiveData.observeAsState()
    val openNumberPicker = scheduleViewModel.openNumberPickerDialogMutableLiveData.observeAsState()

    Scaffold(Modifier
        .background(AppTheme.colors.bgPrimary)
        .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        topBar = { ScheduleAdvancedOptionsHeader() },
        backgroundColor = AppTheme.colors.bgPrimary) {
        AdvancedOptionsContent()
    }
    // Comparing with true covers the null case, so the dialog shows only while the LiveData holds
    // true and leaves the composition once the value changes.
    if (openNumberPicker.value == true) {
        Dialog(onDismissRequest = { }) {
            NumberPicker(scheduleViewModel, activateConfBefore.value)
        }
    }
}


/**
 * Shows the given modal bottom sheet once when this composable enters the composition; the Unit
 * key keeps the effect from restarting on later recompositions.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun openBottomSheet(scaffoldState :ModalBottomSheetState){
    val scope = rememberCoroutineScope()


    LaunchedEffect(Unit ){
        // show() is a suspending, animated call, so it runs in a coroutine from the remembered
        // scope, which is cancelled when this composable leaves the composition.
        scope.launch {
            scaffoldState.show()
        }
    }

}

/**
 * Renders the scrollable card of option rows; each observed LiveData recomposes this function when
 * it changes, and it relies on scheduleViewModel having been assigned by
 * ScheduleAdvancedOptionsCompose.
 */
@Composable
fun AdvancedOptionsContent(){
    val authenticated = scheduleViewModel.authenticatedMutableLiveData.observeAsState()
    val authenticatedVisibility = scheduleViewModel.authenticatedVisibility.observeAsState()
    val secureVisibility = scheduleViewModel.secureVisibility.observeAsState()
    val secured = scheduleViewModel.securedMutableLiveData.observeAsState()

    val videoFirst = scheduleViewModel.videoFirstMutableLiveData.observeAsState()
    val videoOnly = scheduleViewModel.videoOnlyMutableLiveData.observeAsState()
    val activateConfBefore = scheduleViewModel.activateConferenceBeforeMutableLiveData.observeAsState()

    val selectedTime = scheduleViewModel.selectedTimeWithTypeMutableLiveData.observeAsState()


    // Both flags are nullable Booleans; a missing brand or config yields null, which every check
    // below treats the same as false, so the row stays hidden.
    val videoFirstVisibility = scheduleViewModel.brandingConfiguration.brand?.config?.MEETING_VIDEO_FIRST_ENABLED
    val videoOnlyVisibility = scheduleViewModel.brandingConfiguration.brand?.config?.MEETING_VIDEO_ONLY_ENABLED

    // A null feature gives false here, so only an explicit "V2" hides the video rows and their
    // dividers.
    val isMediaServerV2 = scheduleViewModel.brandingConfiguration.feature?.mediaServer == "V2"
    Box() {
        vconsolCardView(modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(id = R.dimen.component_default_margin)
            )) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .background(AppTheme.colors.bgSecondary)
                    .padding(dimensionResource(id = R.dimen.component_default_margin))
            ) {

                // The secured row needs secureVisibility true and isSchedule; secured.value must
                // already hold a value at that point, because the !! throws on null.
                if (secureVisibility.value == true) {
                    if (scheduleViewModel.isSchedule) {
                        scheduleConferenceRowWithTextViewAndSwitch(
                            label = stringResource(R.string.secured_meeting),
                            enable = secured.value!!,
                            remember(secured) {
                                { checked: Boolean -> scheduleViewModel.securedMutableLiveData.value = checked }
                            })
                        vconsolDivider()
                    }
                }
                if (authenticatedVisibility.value == true) {
                    if (scheduleViewModel.isSchedule) {
                        scheduleConferenceRowWithTextViewAndSwitch(
                            label = stringResource(R.string.schedule_advanced_option1),
                            enable = authenticated.value!!,
                            remember(authenticated) {
                                { checked: Boolean -> scheduleViewModel.authenticatedMutableLiveData.value = checked }
                            })
                        vconsolDivider()

                    }
                }
                // This row is shown whenever isSchedule holds, without any visibility LiveData; a
                // null selectedTime only hides the time card inside the row.
                if (scheduleViewModel.isSchedule) {
                    scheduleConferenceRowWithTextViewAndSwitch2(
                        label = stringResource(R.string.schedule_advanced_option3),
                        enable = activateConfBefore.value!!,
                        time = selectedTime.value,
                         remember(activateConfBefore){
                             { checked: Boolean -> scheduleViewModel.activateConferenceBeforeMutableLiveData.value = checked }
                         },
                        onClick = { })
                }
                // The divider before the video rows needs isSchedule, a non-V2 media server and at
                // least one video flag true. Example: videoFirst true, videoOnly false, not V2 →
                // this divider, then the video-first row, and no middle divider.
                if (scheduleViewModel.isSchedule && !isMediaServerV2) {
                    if (videoFirstVisibility == true || videoOnlyVisibility == true) {
                        vconsolDivider()
                    }
                }
                // The video rows do not check isSchedule; they depend only on their branding flag
                // and the media-server version.
                if (videoFirstVisibility!= null && videoFirstVisibility == true && !isMediaServerV2) {
                    scheduleConferenceRowWithTextViewAndSwitch(
                        label = stringResource(R.string.schedule_advanced_option6),
                        enable = videoFirst.value!!, onCheckedChange = { })
                }

                // This middle divider appears only when both video rows are shown, so it always
                // sits between two rows and never trails alone.
                if (videoFirstVisibility!= null && videoFirstVisibility == true && videoOnlyVisibility != null && videoOnlyVisibility == true && !isMediaServerV2) {
                    vconsolDivider()
                }

                // As with the other rows, videoOnly.value must already be set when this row is
                // shown, or the !! throws.
                if (videoOnlyVisibility!= null && videoOnlyVisibility == true && !isMediaServerV2) {
                    scheduleConferenceRowWithTextViewAndSwitch(
                        label = stringResource(R.string.schedule_advanced_option7),
                        enable = videoOnly.value!!,  {  })
                }

            }
        }
    }

}

/**
 * Lays out a 1:4:1 weighted row; the empty trailing box takes the same share as the back button's
 * box, which keeps the heading centred across the full width.
 */
@Composable
fun ScheduleAdvancedOptionsHeader(){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dimen_56dp)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    )
    {
        Box(modifier = Modifier
            .weight(1f)
            .then(Modifier)) {
            BackButton(onClick = {

            })
        }
        vconsolTextview(
            stringResource(R.string.schedule_advanced_option_heading),
            fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
            TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .weight(4f)
                .then(Modifier)
        )

        Box(modifier = Modifier
            .width(dimensionResource(R.dimen.dimen_24dp))
            .weight(1f)
            .then(Modifier))
    }
}

/**
 * Draws a label and a switch in one row with weights 9 and 2, so the label gets 9/11 of the width.
 * The switch shows enable as passed and reports toggles only through onCheckedChange; it never
 * changes its own state.
 */
@Composable
private fun scheduleConferenceRowWithTextViewAndSwitch(
    label: String, enable: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {



        vconsolTextview(
            label,
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            TextAlign.Start,
            modifier = Modifier
                .weight(9f)
                .then(Modifier)
        )

        Row(
            modifier = Modifier
                .weight(2f)
                .then(Modifier),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top

        ) {

                // Checked and unchecked thumb and track colours are the same, so only the thumb
                // position shows the switch state.
                Switch(
                    checked = enable,
                    onCheckedChange = onCheckedChange,
                    modifier =    Modifier
                        .height(dimensionResource(id = R.dimen.exceptional_switch_height)),
                    colors =
                    SwitchDefaults.colors(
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
 * Like scheduleConferenceRowWithTextViewAndSwitch, with a 9:2 label-to-switch split, but the label
 * column can also hold a clickable card with the time text and an arrow icon.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun scheduleConferenceRowWithTextViewAndSwitch2(
    label : String,
    enable: Boolean,
   time: String? =  null,
    onCheckedChange: (Boolean) -> Unit,
    onClick: () -> Unit,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {



            Column(modifier = Modifier.weight(9f)) {
                vconsolTextview(label, fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                    TextAlign.Start,
                )

                // The card is emitted only for a non-null time, so a null time leaves just the
                // label in the column.
                if (time!=null){
                Card(  onClick = onClick,
                    shape = RoundedCornerShape(5.dp),
                    backgroundColor = AppTheme.colors.bgTertiary){
                    Row(modifier = Modifier.padding(dimensionResource(id = R.dimen.dimen_4dp)),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)){

                        vconsolTextview(text = time, fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp)
                        vconsolIcon(painterResource = painterResource(R.drawable.ic_arrow_right),
                            modifier = Modifier,
                            filter = ColorFilter.tint(AppTheme.colors.txtPrimary)
                            )
                    }

                }
                }

            }


        Row(
            modifier = Modifier
                .weight(2f)
                .then(Modifier),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top

        ) {

            // The switch here uses the same fixed height and the same colours for both states as
            // the plain row, so both kinds of row look alike.
            Switch(
                checked = enable,
                onCheckedChange = onCheckedChange,
                modifier =    Modifier
                    .height(dimensionResource(id = R.dimen.exceptional_switch_height)),
                colors =
                SwitchDefaults.colors(
                    checkedThumbColor = AppTheme.colors.bgBrandPrimary,
                    checkedTrackColor = AppTheme.colors.bgTertiary,
                    uncheckedThumbColor = AppTheme.colors.bgBrandPrimary,
                    uncheckedTrackColor = AppTheme.colors.bgTertiary
                )


            )
        }
    }
}
