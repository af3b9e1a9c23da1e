/*
 * Shows the screen a participant sees after being removed from a conference: a heading and
 * message, a checkbox that appears only in breakout rooms, a countdown and an exit button. The
 * composable stores its two view models in file-level variables, reads the conference data and
 * manager from the meeting view model, and starts the kickout timer. Either a click on the button
 * or the timer's finish signal calls exitMeeting. That call either rejoins the parent room or
 * leaves the meeting, depending on the checkbox.
 */
package com.jalronex.jetpackui.screens.meetingv2.kickoutdialog

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolCheckbox
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.kickoutdialogv2.KickoutDialogFragmentV2ViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import vc.lib.core.interfaces.IConferenceFunctions
import vc.lib.core.lib.ExitType

/**
 * These are set each time the composable runs, and exitMeeting reads them. So exitMeeting works
 * only after the composable has assigned them, and a later call with other view models replaces
 * them for every use.
 */
private lateinit var kickoutDialogViewModel : KickoutDialogFragmentV2ViewModel
private lateinit var meetingViewModel : SfuMeetingViewModel
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun KickoutDialogComposeV2(viewModel1: SfuMeetingViewModel,viewModel2: KickoutDialogFragmentV2ViewModel) {

    meetingViewModel = viewModel1
    kickoutDialogViewModel = viewModel2
    // This is read from the LiveData's current value on each composition rather than observed. A
    // null value hides the checkbox.
    val conferenceData = meetingViewModel.conferenceMutableLiveData.value
    val conferenceManager = meetingViewModel.conferenceManager
    kickoutDialogViewModel.startTimer()
    // The countdown and finish flags are observed as state, so each new value recomposes the
    // dialog.
    val kickoutTimer = kickoutDialogViewModel.kickoutTimerLiveData.observeAsState()
    // rememberSaveable keeps the choice across recomposition and configuration changes. It starts
    // false, which means leaving the meeting rather than rejoining the main room.
    var checkedState = rememberSaveable { mutableStateOf(false) }
    var finishState = kickoutDialogViewModel.kickoutTimerfinishLiveData.observeAsState()


    Column(modifier = Modifier
        .fillMaxWidth()
        .background(AppTheme.colors.bgPrimary)
        .padding(dimensionResource(id = R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            vconsolTextview(text = stringResource(id = R.string.removed_from_conference),
                fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
                color = AppTheme.colors.txtBrandPrimary,
                modifier = Modifier.padding(
                    dimensionResource(id = R.dimen.component_default_margin)
                ))
            vconsolTextview(text = stringResource(R.string.automatically_exited),
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                align = TextAlign.Center)
        }
        // The checkbox appears only for breakout rooms. Outside them checkedState stays false, so
        // every exit goes through leaveMeeting.
        if(conferenceData!=null && conferenceData.breakout){
            vconsolCheckbox(
                text = stringResource(id = R.string.kickout_dialog_exit_main_checkbox_txt),
                modifier = Modifier,
                checked = checkedState.value,
                onCheckedChange = { checkedState.value = it }
            )
        }

        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen.component_default_margin)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
           // No countdown text shows until the timer has emitted a value. The value is divided by
           // 1000 and followed by "s", so 15000 reads as 15.
           if(kickoutTimer.value!=null){
               vconsolTextview(text = stringResource(id = R.string.kickout_dialog_timer_txt)+ kickoutTimer.value!!/1000 + "s",
                   fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp)
           }
            // The checkbox state is read when the button is clicked, not when the dialog is first
            // drawn.
            vconsolButton(button_txt = stringResource(R.string.exit_now),
                modifier = Modifier,
                onClick = {
                    exitMeeting(
                        checkedState.value,
                        conferenceManager,
                        conferenceData!!
                    )
                })
        }
        // Leave automatically once the kickout timer has run out
        if(finishState.value == true){
            // This runs once when finishState becomes true, so it exits with
            // whatever checkbox choice the user made before the timer ended.
            LaunchedEffect(Unit) {
                exitMeeting(checkedState.value,
                    conferenceManager,
                    conferenceData!!
                )
            }
        }
    }

}


/**
 * When exitToMainConference is true, it rejoins the parent room and marks the exit as breakout.
 * When false, it marks a manual exit and leaves with ExitType.EXIT. The flags are set on the
 * meeting view model stored by KickoutDialogComposeV2.
 */
private fun exitMeeting(
    exitToMainConference: Boolean,
    conferenceManager: IConferenceFunctions?,
    conferanceData: ConferanceData) {
    // Closes the dialog through its back-press handling, which requires the view model's fragment
    // to be set; it closes before the meeting is left, so the exit's navigation starts from the
    // meeting screen.
    kickoutDialogViewModel.fragment!!.dialog?.onBackPressed()
    // Rejoining the parent room needs a non-null token. When conferenceManager is null, only the
    // exit type is recorded.
    if(exitToMainConference) {
        conferenceManager?.breakoutRejoinToParentRoom(conferanceData.token!!)
        meetingViewModel.isMeetingExitTypeBreakOut = true
    } else {
        meetingViewModel.isMeetingExitTypeManually = true
        // Unlike the rejoin branch, this branch requires conferenceManager to be non-null.
        conferenceManager!!.leaveMeeting(ExitType.EXIT)
    }
}
