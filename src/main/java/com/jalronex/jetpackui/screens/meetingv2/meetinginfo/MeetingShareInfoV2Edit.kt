/*
 * Renders an editing screen for a conference's share details: a top bar with back and done
 * actions, the conference title, description and ID, then PIN fields for active, passive and H.323
 * participants. The entry composable stores both view models in file-level variables. The three
 * private PIN editors read those variables, so they work only when composed beneath that entry
 * point. LiveData from the meeting view model decides which PIN sections appear. Each editor keeps
 * its own saveable text, seeded from the conference info, and pushes each accepted edit to the
 * info view model while clearing that field's validation message.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetinginfo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsoleOutlinedTextField
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.meetingInfov2.MeetingInfoV2ViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Set on each composition of MeetingShareInfoV2Edit. The PIN editors read this variable rather
 * than taking a parameter, so reading it before that assignment throws lateinit's
 * uninitialized-property exception.
 */
private lateinit var meetingViewModel : SfuMeetingViewModel


/**
 * Builds a Scaffold whose top bar holds back, heading and done, and whose body is a vertically
 * scrolling column with 16dp spacing between sections. The nested-scroll interop connection lets
 * the column cooperate with a scrolling View parent.
 */
@Composable
fun MeetingShareInfoV2Edit(
    viewModel: SfuMeetingViewModel,
    viewModel2: MeetingInfoV2ViewModel,
    backOnClick: () -> Unit,
    doneOnClick: () -> Unit,
){
    // These two assignments must run before the child PIN editors compose, since the editors read
    // both variables. Doing it on every recomposition also picks up a replaced view model
    // instance.
    meetingViewModel = viewModel
    meetingInfoV2ViewModel=viewModel2
    // observeAsState starts from each LiveData's current value. So conferenceInfo and
    // connectionData must already hold values when this screen first composes, or the !! reads
    // below throw.
    val conferenceInfo = meetingViewModel.conferenceInfoMutableLiveData.observeAsState()
    val connectionData = meetingViewModel.connectionDataMutableLiveData.observeAsState()
    val conferenceData = meetingViewModel.conferenceMutableLiveData.observeAsState()
    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        topBar = {
            Row (
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = CenterVertically
            ){
                BackButton(onClick = backOnClick)
                vconsolTextview(text = "Conference Info", fontSize = dimensionResource(
                    id = R.dimen.text_heading_size).value.sp)
                // The click handler is whatever MeetingShareInfoV2EditDoneOnClick returns for
                // doneOnClick, evaluated during composition, rather than doneOnClick itself.
                vconsolTextview(text = "Done", fontSize = dimensionResource(
                    id = R.dimen.text_heading_size).value.sp, modifier = Modifier.clickable( onClick = MeetingShareInfoV2EditDoneOnClick(doneOnClick)),color = AppTheme.colors.txtBrandPrimary)
            }
                },
        backgroundColor = AppTheme.colors.bgPrimary
    ) { _->

        Column(
            modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .fillMaxSize()
                .background(AppTheme.colors.bgPrimary)
                .verticalScroll(rememberScrollState())
                .padding(top = dimensionResource(id = R.dimen.dimen_16dp)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dimen_16dp))
        ) {
            Column (

            ){
                vconsolTextview(text = conferenceInfo.value!!.title, fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp)
                // The description row is skipped when the description is null or empty, so no
                // blank text sits under the title.
                if(!conferenceInfo.value!!.description.isNullOrEmpty())
                vconsolTextview(text = conferenceInfo.value!!.description, fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp, color = AppTheme.colors.txtSecondary)
            }
            Column (

            ){
                vconsolTextview(text = stringResource(id = R.string.meeting_info_conference_id_label), fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp)
                vconsolTextview(text = conferenceInfo.value!!.meetingID, fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp, color = AppTheme.colors.txtSecondary)
            }
            activeParticipantPinEdit()
            // The passive section needs both the connection's passive feature flag and the
            // conference's passiveEnabled flag. feature must be non-null here or the !! throws.
            if(connectionData.value?.feature!!.passive
                &&  conferenceInfo.value!!.passiveEnabled) passiveParticipantPinEdit()
            // The comparison is case-sensitive: the H.323 editor is hidden only when mediaServer
            // is exactly "V2". A value of "v2" still shows it, and so does a null mediaServer,
            // because the nullable equals returns false for null against "V2".
            if(!conferenceData.value?.mediaServer.equals("V2",ignoreCase = false))
                h323ParticipantPinEdit()
            
        }
    }
}

/**
 * Edits the active participant PIN and shows the active join URL taken from
 * listenActiveConferenceInfo.
 */
@Composable
private fun activeParticipantPinEdit(){

    val activeParticipantEditLiveData = meetingInfoV2ViewModel.listenActiveConferenceInfo().observeAsState()
    val conferenceInfo = meetingViewModel.conferenceInfoMutableLiveData.observeAsState()

    val  activePasswordValid = meetingInfoV2ViewModel.activePasswordValid.observeAsState()

    // rememberSaveable seeds the field once from meetingPassword and keeps typed text across
    // recomposition and configuration change. Later changes to the conference info do not
    // overwrite it.
    var activeParticipantPin by rememberSaveable { mutableStateOf(conferenceInfo.value!!.meetingPassword) }

    Row (

        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = CenterVertically
    ){
        Column(
            modifier = Modifier.weight(7f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

        ) {
            vconsolTextview(text = stringResource(R.string.conference_share_info_active_edit), fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp)
            // The LiveData value is interpolated as-is and the row is cut to one line.
            vconsolTextview(text = "URL : ${activeParticipantEditLiveData.value}", fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp, maxLines = 1,color = AppTheme.colors.txtSecondary)
            vconsoleOutlinedTextField(
                label = "Enter 6 digit PIN-code",
                modifier = Modifier.fillMaxWidth(),
                txt = activeParticipantPin!!,
                onValueChange = {

                    if(it.length <= 6){
                        // Only edits of six characters or fewer reach this point. A longer edit,
                        // such as pasting 1234567, is dropped whole and the field keeps its
                        // previous text.
                        activeParticipantPin = it
                        // postValue delivers on the main thread later, so the view model's
                        // password can lag the field briefly. The view model gets the trimmed text
                        // while the field shows it untrimmed.
                        meetingInfoV2ViewModel.activePassword.postValue(activeParticipantPin!!.trim())
                        // Posting an empty string clears the error, since isError is true only for
                        // a non-empty message. The error stays hidden until some non-empty message
                        // is posted again.
                        meetingInfoV2ViewModel.activePasswordValid.postValue("")
                    }

                }, isError = !activePasswordValid.value.isNullOrEmpty(),
                errorMessege = "${activePasswordValid.value}",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number,imeAction = ImeAction.Next)
            )
        }

    }
}

/**
 * Follows the same flow as the active editor, for the passive PIN and the passive URL, writing to
 * passivePassword and passivePasswordValid.
 */
@Composable
private fun passiveParticipantPinEdit(){

    val passiveParticipantEditLiveData = meetingInfoV2ViewModel.listenPassiveConferenceInfo().observeAsState()
    val conferenceInfo = meetingViewModel.conferenceInfoMutableLiveData.observeAsState()
    val  passivePasswordValid = meetingInfoV2ViewModel.passivePasswordValid.observeAsState()
    // passivePassword must be non-null, because the text field below asserts the seeded value with
    // !!.
    var passiveParticipantPin by rememberSaveable { mutableStateOf(conferenceInfo.value?.passivePassword) }

    Row (

        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = CenterVertically
    ){
        Column(
            modifier = Modifier.weight(7f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

        ) {
            vconsolTextview(text = stringResource(R.string.conference_share_info_passive_edit), fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp)
            vconsolTextview(text = "URL : ${passiveParticipantEditLiveData.value}", fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp, maxLines = 1,color = AppTheme.colors.txtSecondary)


            vconsoleOutlinedTextField(
                label = "Enter 6 digit PIN-code",
                modifier = Modifier.fillMaxWidth(),
                txt = passiveParticipantPin!!,
                onValueChange = {

                    if(it.length <= 6){
                        // Same six-character cap: local state updates at once and the view model
                        // receives the trimmed value through postValue.
                        passiveParticipantPin = it
                        meetingInfoV2ViewModel.passivePassword.postValue(passiveParticipantPin!!.trim())
                        meetingInfoV2ViewModel.passivePasswordValid.postValue("")
                    }

                }, isError = !passivePasswordValid.value.isNullOrEmpty(),
                errorMessege = "${passivePasswordValid.value}",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number,imeAction = ImeAction.Next)
            )
        }

    }
}
/**
 * Edits the H.323 PIN, with the same length cap and error clearing as the other two editors.
 */
@Composable
private fun h323ParticipantPinEdit(){

    val h323ParticipantEditLiveData = meetingInfoV2ViewModel.listenH323ConferenceInfo().observeAsState()
    val conferenceInfo = meetingViewModel.conferenceInfoMutableLiveData.observeAsState()
    val  h323PasswordValid = meetingInfoV2ViewModel.h323PasswordValid.observeAsState()
    // hardwarePIN must be non-null, because the text field below asserts it with !!.
    var h323ParticipantPin by rememberSaveable { mutableStateOf(conferenceInfo.value?.hardwarePIN) }

    Row (

        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = CenterVertically
    ){
        Column(
            modifier = Modifier.weight(7f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

        ) {
            vconsolTextview(text = stringResource(R.string.conference_share_info_h323_edit), fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp)
            vconsolTextview(text = "URL : ${h323ParticipantEditLiveData.value}", fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp, maxLines = 1,color = AppTheme.colors.txtSecondary)


            // This field uses ImeAction.Done where the other editors use Next, since it comes last
            // in the column whenever it is shown.
            vconsoleOutlinedTextField(
                label = "Enter 6 digit PIN-code",
                modifier = Modifier.fillMaxWidth(),
                txt = h323ParticipantPin!!,
                onValueChange = {

                    if(it.length <= 6){
                        h323ParticipantPin = it
                        // Writes to h323Password and clears h323PasswordValid, so this field's
                        // error hides until a new message arrives.
                        meetingInfoV2ViewModel.h323Password.postValue(h323ParticipantPin!!.trim())
                        meetingInfoV2ViewModel.h323PasswordValid.postValue("")
                    }

                }, isError = !h323PasswordValid.value.isNullOrEmpty(),
                errorMessege = "${h323PasswordValid.value}",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number,imeAction = ImeAction.Done)
            )
        }

    }
}
