/*
 * Renders the meeting's waiting participants as a searchable list. The public composable stores
 * the view models it receives in file-level variables and filters the participants by search text
 * held in remembered state. It then hands the result to a private list composable, which reads the
 * stored meeting view model again. So the public composable has to run before that list reads it.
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
import androidx.compose.runtime.key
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

import java.util.Locale

import vc.lib.entity.Participant

private lateinit var sfuMeetingViewModel: SfuMeetingViewModel

@Composable
fun WaitingParticipantsV2Compose(viewModel1: SfuMeetingViewModel, viewModel2: ParticipantsV2ViewModel) {
	sfuMeetingViewModel = viewModel1
	participantsV2ViewModel = viewModel2
	// Remembered across recompositions and passed to the search view, which writes it, so each
	// edit recomposes and re-filters.
	val text = remember { mutableStateOf(TextFieldValue("")) }
	val model = sfuMeetingViewModel.waitingParticipantLiveData


	// Without waiting participants nothing is drawn, not even the search field.
	model?.let {
		// Case-insensitive filter of waiting participants by the search text
		val filterParticipants = if(text.value.text.length == 0) {
			it
		} else {
			val resultList = ArrayList<Participant>()
			for (p in it) {
				if (p.name.toString().lowercase(Locale.ROOT).contains(text.value.text.lowercase(
						Locale.ROOT))
				) {
					resultList.add(p)
				}
			}
			resultList
		}

		WaitingParticipantsList(filterParticipants, text)
	}
}


@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun WaitingParticipantsList(model: List<Participant>, text : MutableState<TextFieldValue>) {

	// Read once per composition and passed to every row.
	val outPut = sfuMeetingViewModel.conferenceManager
	Column(
		modifier = Modifier
			.fillMaxHeight()
			.background(AppTheme.colors.bgPrimary)
			.padding(0.dp, dimensionResource(R.dimen.component_default_margin)),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		vconsoleSearchView(state = text)

		// An empty list shows the no-data message below the search field, including when a search
		// matches nobody.
		if (model.isNotEmpty()) {
			LazyColumn {
				itemsIndexed(model) { _, participant ->
					key(participant) {
						SingleWaitingParticipantV2Compose(participant = participant, conferenceManager = outPut!!, participantsV2ViewModel)
					}
				}
			}
		} else {
			NoDataFoundCompose(
				messege = stringResource(R.string.no_participants)
			)
		}

	}
}
