/*
 * Shows a breakout-room prompt that counts down and then either accepts a breakout invitation or
 * sends the participant back to the parent room. The main composable copies its arguments into
 * file-level variables so that the private helper composables can reach the meeting view model,
 * the conference manager, the conference data and the hosting dialog. The countdown and the finish
 * flag both come from the dialog view model's LiveData. Once the flag reads true, the matching
 * action runs in a LaunchedEffect and the dialog is dismissed.
 */
package com.jalronex.jetpackui.screens.meetingv2.breakoutdialogv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData
import com.jalronex.vconsol.ui.meetingv2.Breakoutroomdialogv2.BreakoutRoomDialogV2
import com.jalronex.vconsol.ui.meetingv2.Breakoutroomdialogv2.BreakoutRoomdialogViewModelV2
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import kotlinx.coroutines.launch
import vc.lib.core.breakout.BreakOutJoinResponse
import vc.lib.core.interfaces.IConferenceFunctions
import vc.lib.utils.VCLogger

private const val TAG = "BreakoutDialogComposeV2"

/**
 * These are assigned each time BrakoutDialogComposeV2 is composed. The helper composables below
 * read them, so the helpers must only run after that assignment.
 */
private lateinit var meetingViewModel: SfuMeetingViewModel
internal lateinit var breakoutRoomdialogViewModel: BreakoutRoomdialogViewModelV2
private lateinit var conferenceManager: IConferenceFunctions
private lateinit var breakoutRoomDialog: BreakoutRoomDialogV2
private lateinit var conferenceData: ConferanceData
@Composable
fun BrakoutDialogComposeV2(
    viewModel: SfuMeetingViewModel,
    viewModel2: BreakoutRoomdialogViewModelV2,
    invitation: Boolean,
    fragment: BreakoutRoomDialogV2
)
{
    meetingViewModel = viewModel

    breakoutRoomdialogViewModel = viewModel2

    breakoutRoomDialog = fragment

    // Both values are asserted non-null, so this throws if the meeting view model has no
    // conference manager or no conference data yet. The cast expects the LiveData to hold a
    // ConferanceData.
    conferenceManager = meetingViewModel.conferenceManager!!
    conferenceData = meetingViewModel.conferenceMutableLiveData.value!! as ConferanceData

    val dialogHeading = getDialogHeading(invitation)
    val dialogSubHeading = getDialogSubHeading(invitation)

    breakoutRoomdialogViewModel.startTimer()

    // Both values are null until their LiveData first emits. A null timer hides the countdown
    // text, and a null finish flag counts as not finished.
    val timerValue by breakoutRoomdialogViewModel.breakoutTimerLiveData.observeAsState()
    val breakoutTimerIsDone by breakoutRoomdialogViewModel.breakoutTimerfinishLiveData.observeAsState()


        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.bgPrimary)
                .padding(dimensionResource(id = R.dimen.component_default_margin))
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxWidth()
            ) {

                vconsolTextview(
                    text = dialogHeading,
                    fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
                    modifier = Modifier.padding(dimensionResource(id = R.dimen.component_default_margin)),
                    color = AppTheme.colors.bgBrandPrimary)

                vconsolTextview(
                    text = dialogSubHeading,
                    fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                    align = TextAlign.Center)
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.component_default_margin))
            ) {
                // The value is divided by 1000 before the "s" suffix is added, so it is read as
                // milliseconds.
                timerValue?.let { timer->
                    vconsolTextview(
                        text = stringResource(id = R.string.breakout_dialog_timer_txt) +timer/1000+"s" ,
                        fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp
                    )
                }

                // Posting true to the finish flag makes a later recomposition run the action block
                // below without waiting for the countdown to end.
                vconsolButton(
                    button_txt = stringResource(id = R.string.breakout_dialog_accept_btn_txt),
                    modifier = Modifier,
                    onClick = { breakoutRoomdialogViewModel.breakoutTimerfinishLiveData.postValue(true) })

            }

            // Comparing with true keeps a null flag from triggering anything. The invitation flag
            // then picks between accepting the breakout and rejoining the parent room.
            if(breakoutTimerIsDone==true){
                if(invitation){
                    acceptBreakoutRoom()
                }else if(!invitation){
                    breakoutRecalling()
                }
            }

        }


}

@Composable
private fun getDialogSubHeading(isInvitaionDialog: Boolean) =
    if (isInvitaionDialog) stringResource(id = R.string.breakout_dialog_subtext) else
        stringResource(id = R.string.breakout_recall_dialog_sub_heading)

@Composable
private fun getDialogHeading(isInvitaionDialog: Boolean) =
    if (isInvitaionDialog) stringResource(id = R.string.breakout_dialog_heading) else
        stringResource(id = R.string.breakout_recall_dialog_heading)

@Composable
private fun acceptBreakoutRoom() {
    // The effect is keyed on Unit, so the accept response and the status update run once while
    // this call stays in composition, even across recompositions.
    LaunchedEffect(Unit) {
        conferenceManager.breakoutRoomJoinResponse(BreakOutJoinResponse.ACCEPT)
        meetingViewModel.brekoutroomInvitationAcceptStatus.postValue(true)
    }
    // Called directly during composition; its own effect performs the dismissal.
    closeDialog()
}

@Composable
private fun breakoutRecalling() {
    // The meeting token is a credential and is not written to the log
    LaunchedEffect(Unit) {
        VCLogger.print(TAG, "rejoining parent room")
        // The token is asserted non-null, so a missing token throws inside the effect. The recall
        // status is posted only after this call.
        conferenceManager.breakoutRejoinToParentRoom(
            meetingToken = conferenceData.token!!
        )

        meetingViewModel.brekoutroomRecallAcceptStatus.postValue(true)
    }
    closeDialog()
}

@Composable
private fun closeDialog() {
    val scope = rememberCoroutineScope()
    // The dismissal is launched once, on entry into composition, from a remembered scope. The safe
    // call skips dismissal when the fragment has no dialog.
    LaunchedEffect(Unit) {
        scope.launch {
            breakoutRoomDialog.dialog?.dismiss()
        }
    }
}
