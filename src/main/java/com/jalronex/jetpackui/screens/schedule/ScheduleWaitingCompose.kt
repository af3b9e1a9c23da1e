/*
 * Renders the waiting-room section of a schedule screen: a heading, then checkbox rows for none,
 * active participant and, when the view model allows it, passive participant.
 * ScheduleWaitingCompose reads a WaitingRoomEnableStatus from the view model's LiveData and copies
 * its two flags into three remembered Boolean states through setUI. Each click edits that same
 * status object in place, runs setUI again so the boxes update at once, and posts the object back
 * to the LiveData. ScheduleWaitingCompose also fills the file-level view model references, so it
 * must compose before anything reads them.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.schedule.ScheduleSharedViewModel
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel
import com.jalronex.vconsol.ui.home.schedule.ScheduleWaitingRoomStatusViewModel
import com.jalronex.vconsol.ui.home.schedule.entity.WaitingRoomEnableStatus
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Being lateinit, reading this before ScheduleWaitingCompose has run throws
 * UninitializedPropertyAccessException.
 */
private lateinit var scheduleSharedViewModel: ScheduleSharedViewModel

@Composable
fun ScheduleWaitingCompose(
    sharedViewModel: ScheduleSharedViewModel,
    scheduleWaitingRoomStatusViewModel: ScheduleWaitingRoomStatusViewModel,
    scheduleViewModel1: ScheduleViewModel
) {
    // Both references are rewritten on every recomposition; the click handlers below read
    // scheduleViewModel through the package-level property rather than the parameter.
    scheduleSharedViewModel = sharedViewModel
    scheduleViewModel = scheduleViewModel1

    // observeAsState yields null until the LiveData holds a value, so the first composition can
    // see null here.
    var waitingRoomEnableStatus = scheduleViewModel.waitingRoomEnableStatusMutableLiveData.observeAsState().value
    val neverWaiting = remember { mutableStateOf(false) }
    val activeWaiting = remember { mutableStateOf(false) }
    val passiveWaiting = remember { mutableStateOf(false) }
    val scheduleWaitingRoom = scheduleViewModel.visibilityOfPassiveWaitingRoomOptionMutableLiveData.observeAsState()

    if (waitingRoomEnableStatus != null) {
        setUI(waitingRoomEnableStatus, neverWaiting, activeWaiting, passiveWaiting)
    } else {
        // Falls back to a fresh default status so the checkboxes still have an object to edit
        // before any value is posted.
        waitingRoomEnableStatus = WaitingRoomEnableStatus()
        setUI(waitingRoomEnableStatus, neverWaiting, activeWaiting, passiveWaiting)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        vconsolTextview(text = stringResource(R.string.waiting_room), fontSize = dimensionResource(
            R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.component_default_margin)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (waitingRoomEnableStatus != null) {
                // The None row always clears both flags, so after setUI only the None box is
                // checked.
                scheduleConferenceRowWithTextViewAndCheckBox(
                    label = stringResource(R.string.none),
                    checked = neverWaiting.value,
                    onClick = {
                        waitingRoomEnableStatus!!.waitingRoom = false
                        waitingRoomEnableStatus!!.passiveWaitingRoom = false
                        setUI(waitingRoomEnableStatus, neverWaiting, activeWaiting, passiveWaiting)
                        scheduleViewModel.waitingRoomEnableStatusMutableLiveData.postValue(waitingRoomEnableStatus)
                    }
                )

                // The lambda ignores the Boolean the checkbox passes in and toggles the stored
                // flag instead; the passive flag is left untouched, so None stays unchecked while
                // passive is still set.
                scheduleConferenceRowWithTextViewAndCheckBox(
                    label = stringResource(R.string.active_participant),
                    checked = activeWaiting.value,
                    onClick = {
                        waitingRoomEnableStatus!!.waitingRoom = !waitingRoomEnableStatus!!.waitingRoom
                        setUI(waitingRoomEnableStatus, neverWaiting, activeWaiting, passiveWaiting)
                        scheduleViewModel.waitingRoomEnableStatusMutableLiveData.postValue(waitingRoomEnableStatus)
                    }
                )

                // A null or false visibility value hides the passive row, but any passive flag
                // already set stays in the status.
                if (scheduleWaitingRoom.value == true)
                    scheduleConferenceRowWithTextViewAndCheckBox(
                        label = stringResource(R.string.passive_participant),
                        checked = passiveWaiting.value,
                        onClick = {
                            waitingRoomEnableStatus!!.passiveWaitingRoom = !waitingRoomEnableStatus!!.passiveWaitingRoom
                            setUI(waitingRoomEnableStatus, neverWaiting, activeWaiting, passiveWaiting)
                            scheduleViewModel.waitingRoomEnableStatusMutableLiveData.postValue(waitingRoomEnableStatus)
                        }
                    )
            }
        }
    }
}

/**
 * Derives the three checkbox states from the two status flags, with None checked only when both
 * flags are false. For example, waitingRoom false and passiveWaitingRoom true gives active false,
 * passive true, none false; both false gives only none true.
 */
fun setUI(
    waitingRoomEnableStatus: WaitingRoomEnableStatus,
    neverWaiting: MutableState<Boolean>,
    activeWaiting: MutableState<Boolean>,
    passiveWaiting: MutableState<Boolean>
) {
    activeWaiting.value = waitingRoomEnableStatus.waitingRoom
    passiveWaiting.value = waitingRoomEnableStatus.passiveWaitingRoom
    if (!waitingRoomEnableStatus.waitingRoom && !waitingRoomEnableStatus.passiveWaitingRoom) neverWaiting.value = true
    else neverWaiting.value = false
}

/**
 * Draws one labelled row with the text on the left and the checkbox pushed to the right by
 * SpaceBetween.
 */
@Composable
fun scheduleConferenceRowWithTextViewAndCheckBox(
    label: String,
    checked: Boolean,
    onClick: (Boolean) -> Unit
) {
    val checkBoxClickable = remember { mutableStateOf(true) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp,
                vertical = dimensionResource(R.dimen.component_default_margin)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        vconsolTextview(text = label, fontSize =  dimensionResource(
            R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier
        )

        // The checkbox is controlled: it shows whatever checked the caller supplies and only
        // reports taps through onClick, so it changes only when the caller's state changes.
        Checkbox(
            checked = checked,
            onCheckedChange = onClick,
            modifier = Modifier.height(dimensionResource(R.dimen.exceptional_switch_height)),
            colors = CheckboxDefaults.colors(
                checkedColor = AppTheme.colors.bgBrandPrimary,
                uncheckedColor = AppTheme.colors.bgQuinary
            )
        )
    }
}
