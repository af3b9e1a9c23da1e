/*
 * Shows the meeting's passive participants under a search box and filters them by name as the user
 * types. PassiveParticipantsV2Compose stores both view models in file-level variables, keeps the
 * search text in remembered state, builds the filtered list and passes it to
 * PassiveParticipantsList. That function reads the same variables to draw each row, or an
 * empty-state message. Because only PassiveParticipantsV2Compose sets the variables, it must run
 * before PassiveParticipantsList.
 */
package com.jalronex.jetpackui.screens.meetingv2.participantsv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import com.jalronex.jetpackui.uicomponents.NoDataFoundCompose
import com.jalronex.jetpackui.uicomponents.vconsoleSearchView
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.participantsv2.ParticipantsV2ViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

import java.util.Locale

import vc.lib.entity.Participant

/**
 * Set again on each composition of PassiveParticipantsV2Compose and read by
 * PassiveParticipantsList and the row composables it builds.
 */
private lateinit var sfuMeetingViewModel: SfuMeetingViewModel


@Composable
fun PassiveParticipantsV2Compose(
    viewModel1: SfuMeetingViewModel,
   viewModel2: ParticipantsV2ViewModel
){

    sfuMeetingViewModel = viewModel1
    participantsV2ViewModel = viewModel2

    // Remembered so the query survives recomposition; each edit in the search view recomposes this
    // function and reruns the filter.
    val onTextChangedState = remember { mutableStateOf(TextFieldValue("")) }
    val liveData =sfuMeetingViewModel?.passiveParticipantLiveData
    liveData?.let {
        // With an empty query the view model's own list is passed on unchanged, not copied.
        var filteredList: MutableList<Participant> = liveData

        // The match ignores case and looks for the query anywhere in the name: "al" matches
        // "Alice" and "Sal" but not "Bob".
        if (onTextChangedState.value.text.isNotEmpty()) {
            filteredList = ArrayList()
            for (item in liveData) {
                if (
                    item.name.toString().lowercase(Locale.ROOT)
                        .contains(onTextChangedState.value.text.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(item)
                }
            }
        }
        PassiveParticipantsList(filteredList, onTextChangedState)
    }
}


@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun PassiveParticipantsList(list: List<Participant>, state: MutableState<TextFieldValue>) {
    // Observed only to pick the empty-state message.
    val conferenceInfo =sfuMeetingViewModel.conferenceInfoMutableLiveData.observeAsState()
    Column(
        modifier = Modifier.fillMaxHeight().background(AppTheme.colors.bgPrimary)
            .padding(vertical = dimensionResource(id = R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        vconsoleSearchView(state = state)
        if (list.isNotEmpty()) {
            LazyColumn {
                itemsIndexed(list) { index, item ->
                    SinglePassiveParticipantV2Compose(item,participantsV2ViewModel,sfuMeetingViewModel)
                }
            }
        }else {
            // Until conference info arrives, or when passive mode is on, the generic
            // no-participants text is shown.
            val info= conferenceInfo.value
            if(info!=null){
                if (!info.passiveEnabled!!) {
                    NoDataFoundCompose(messege = stringResource(R.string.txt_pasive_disabled))
                } else {
                    NoDataFoundCompose(messege = stringResource(R.string.no_participants))
                }
            }else{
                NoDataFoundCompose(messege = stringResource(R.string.no_participants))
            }
        }
    }
}
