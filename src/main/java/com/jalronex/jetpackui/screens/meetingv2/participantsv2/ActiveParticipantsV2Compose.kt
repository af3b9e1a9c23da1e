/*
 * Renders the active meeting participants under a search box that filters them by name.
 * ActiveParticipantsV2Compose stores both view models in package-level properties, reads the
 * current participants, filters them by the remembered search text and passes the result to
 * ActiveParticipantsList. That list draws the search view, then either one row per participant or
 * a no-data message. Each row reads the stored view models, so the list depends on the outer
 * function assigning them first.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.jalronex.jetpackui.uicomponents.NoDataFoundCompose
import com.jalronex.jetpackui.uicomponents.vconsoleSearchView
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.participantsv2.ParticipantsV2ViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

import java.util.ArrayList
import java.util.Locale

import vc.lib.entity.Participant

/**
 * Set on every call of ActiveParticipantsV2Compose and read by ActiveParticipantsList; because it
 * is lateinit, reading it before the first assignment throws.
 */
private lateinit var sfuMeetingViewModel: SfuMeetingViewModel

@Composable
fun ActiveParticipantsV2Compose(
    viewModel: SfuMeetingViewModel,
    viewModel2: ParticipantsV2ViewModel
) {
    sfuMeetingViewModel = viewModel
    participantsV2ViewModel = viewModel2

    // remember keeps the search text across recompositions; when the search view writes to this
    // state, the function recomposes and the filter below runs again with the new text.
    val searchState = remember { mutableStateOf(TextFieldValue("")) }
    val participants = sfuMeetingViewModel.activeParticipantLiveData
    val searchText = searchState.value.text

    // When there is no participant collection, nothing is drawn at all, not even the search box.
    if (participants == null)
        return

    // Case-insensitive match of the search text against participant names
    val filteredParticipants = if (searchText.isEmpty()) {
        participants
    } else {
        val resultList = ArrayList<Participant>()
        for (participant in participants) {
            // Both sides are lowercased with Locale.ROOT, so the match does not depend on the
            // device language; for example, searching "AN" matches "Jane" because both are
            // lowercased before contains runs.
            if (participant.name.toString()
                    .lowercase(Locale.ROOT)
                    .contains(searchText.lowercase(Locale.ROOT))
            ) {
                resultList.add(participant)
            }
        }
        resultList
    }

    ActiveParticipantsList(filteredParticipants, searchState)
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ActiveParticipantsList(
    participants: List<Participant>,
    searchState: MutableState<TextFieldValue>
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(AppTheme.colors.bgPrimary)
            .padding(
                vertical = dimensionResource(R.dimen.component_default_margin),
                horizontal = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        vconsoleSearchView(state = searchState)


        // An empty list here means either there are no participants or no name matches the search;
        // both cases show the same message.
        if (participants.isNotEmpty()) {
            LazyColumn() {
                itemsIndexed(participants) { index, singleParticipant ->
                    SingleActiveParticipantV2Compose(
                        participant = singleParticipant,
                        participantsV2ViewModel,
                        viewModel1 = sfuMeetingViewModel
                    )
                }
            }
        } else {
            NoDataFoundCompose(messege = stringResource(R.string.no_participants))
        }

    }
}
