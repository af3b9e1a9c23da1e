/*
 * Builds the action sheet for one meeting participant as a scrollable column of tappable text
 * rows. Which rows appear depends on the participant's presenter flag, role, type and protocol,
 * and on the conference's media server. Each composition copies its arguments into file-level
 * variables, and the click handlers and makeCoHost read those variables later, so they act on the
 * participant from the latest composition. Most rows call the participant or the view model and
 * then dismiss the sheet; the stop-sharing and waiting-room rows hand control to the fragment
 * instead.
 */
package com.jalronex.jetpackui.screens.meetingv2.participantsv2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.utils.isNotH323orSip
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.participantsv2.ActiveParticipantControlBottomSheetV2Fragment
import com.jalronex.vconsol.ui.theming.AppTheme
import vc.lib.core.interfaces.IConferenceFunctions
import vc.lib.entity.Participant

/**
 * These four variables are written at the top of every composition, so makeCoHost throws
 * UninitializedPropertyAccessException if it runs before the composable has been composed at least
 * once.
 */
private lateinit var conferenceManager: IConferenceFunctions
private lateinit var participant: Participant
private lateinit var sfuMeetingViewModel: SfuMeetingViewModel
private lateinit var fragment: ActiveParticipantControlBottomSheetV2Fragment
@Composable
fun ActiveParticipantControlV2Compose(
    participants: Participant,
    viewModel: SfuMeetingViewModel,
    activeParticipantControlBottomSheetFragment: ActiveParticipantControlBottomSheetV2Fragment
) {
    participant = participants
    sfuMeetingViewModel = viewModel
    // The double-bang throws NullPointerException when the view model has no conference manager,
    // so the sheet must only be shown after one exists.
    conferenceManager = sfuMeetingViewModel.conferenceManager!!
    fragment = activeParticipantControlBottomSheetFragment
    // Recomposes the sheet when the conference LiveData emits; the value may be null, and in that
    // case the local pin row below stays hidden.
    val getConference = sfuMeetingViewModel.conferenceMutableLiveData.observeAsState()
    val context = LocalContext.current


    // The remembered state is overwritten on every recomposition, so the label always follows the
    // participant's pinned flag as read during that composition.
    val pinText = remember { mutableStateOf(context.getString(R.string.pin_user))}
    pinText.value = if (participant.pinnned) {
        context.getString(R.string.unpin_user)
    } else {
        context.getString(R.string.pin_user)
    }
    val localPinText = remember { mutableStateOf("Pin user locally")}
    // A null pinnedLocally counts as not pinned, so the row offers to pin the user locally.
    localPinText.value = if (participant.pinnedLocally == true) {
        "Unpin user locally"
    } else {
        "Pin user locally"
    }

    Column (modifier = Modifier
        .fillMaxWidth()
        .background(AppTheme.colors.bgPrimary)
        .padding(dimensionResource(R.dimen.component_default_margin))
        .verticalScroll(rememberScrollState())) {

        // This row only opens a confirmation in the fragment; the fragment decides whether to
        // revoke sharing and when to close the sheet.
        if (participant.presenter){
            Text(
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.component_default_margin))
                    .clickable {  activeParticipantControlBottomSheetFragment.openRevokeContentPermissionConfirmation()}
                    .padding(16.dp),
                text = context.getString(R.string.stop_sharing_txt),
                color = AppTheme.colors.txtPrimary,
                fontSize = dimensionResource(R.dimen.text_heading_size).value.sp
            )
        }
        
        // Co-host is offered only to non-moderators of type "active" that pass isNotH323orSip; for
        // example, a participant of any other type gets the passive and waiting-room rows but not
        // this one.
        if(participant.role != "moderator" && participant.type == "active" && isNotH323orSip(participant)){
            Text(
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.component_default_margin))
                    .clickable { makeCoHost() }
                    .padding(16.dp),
                text = context.getString(R.string.make_cohost),
                color = AppTheme.colors.txtPrimary,
                fontSize = dimensionResource(R.dimen.text_heading_size).value.sp
            )
        }

        Text(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.component_default_margin))
                .clickable { participant.pin()
                    fragment.dismiss()}
                .padding(16.dp),
            text = pinText.value,
            color = AppTheme.colors.txtPrimary,
            fontSize = dimensionResource(R.dimen.text_heading_size).value.sp
        )

        // Local pinning is offered only for other participants on V2 media servers
        if (conferenceManager.me()?.callID != participant.callID){
            // The nullable equals returns false when the conference is null or its mediaServer
            // differs from "V2", so the row is hidden in those cases.
            if (getConference.value?.mediaServer.equals("V2")) {
                Text(
                    modifier = Modifier
                        .padding(start = dimensionResource(R.dimen.component_default_margin))
                        .clickable {
                            // The local pin flips the flag before pinUserLocally so the view model
                            // receives the new state.
                            participant.pin(true)
                            sfuMeetingViewModel.pinUserLocally(participant)
                            // The label is recomputed from the flag that pin(true) just changed,
                            // so it shows the new state even before the sheet closes.
                            localPinText.value = if (participant.pinnedLocally == true) {
                                "Unpin user locally"
                            } else {
                                "Pin user locally"
                            }
                            fragment.dismiss()
                        }
                        .padding(16.dp),
                    text = localPinText.value,
                    color = AppTheme.colors.txtPrimary,
                    fontSize = dimensionResource(R.dimen.text_heading_size).value.sp
                )
            }
        }

        // This uses the same check as the co-host row but without the type condition, so
        // participants of any type can be demoted here.
        if(participant.role != "moderator" && isNotH323orSip(participant)){

            Text(
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.component_default_margin))
                    .clickable { participant.demote()
                                fragment.dismiss()}
                    .padding(16.dp),
                text = context.getString(R.string.make_passive),
                color = AppTheme.colors.txtPrimary,
                fontSize = dimensionResource(R.dimen.text_heading_size).value.sp
            )
        }

        if(participant.role != "moderator" && isNotH323orSip(participant)){
            Text(
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.component_default_margin))
                    .clickable {
                        // Unlike the other rows, this one does not call dismiss; closing the sheet
                        // is left to the fragment's moveToWaitingroom.
                        fragment.moveToWaitingroom()
                    }
                    .padding(16.dp),
                text = context.getString(R.string.move_to_waitingroom),
                color = AppTheme.colors.txtPrimary,
                fontSize = dimensionResource(R.dimen.text_heading_size).value.sp
            )
        }
    }

}

/**
 * Uses the participant and view model stored by the most recent composition, then closes the
 * sheet.
 */
private fun makeCoHost(){
    sfuMeetingViewModel.requestToMakeCoHost(participant)
    fragment.dismiss()
}
