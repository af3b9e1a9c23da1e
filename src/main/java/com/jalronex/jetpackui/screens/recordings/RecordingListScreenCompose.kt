/*
 * Lists recordings from the view model's state list in a LazyColumn, and each row's buttons are
 * action objects built from the view model and that recording. A transcript download takes two
 * steps. First, a row's transcription click stores that recording and runs the
 * permission-or-transcribe action. Later, when permissionAccepted becomes true, a LaunchedEffect
 * opens the format dialog for the stored recording. Choosing a format or dismissing the dialog
 * works through the shared open-state, and dismissing also posts false back to the view model.
 */
package com.jalronex.jetpackui.screens.recordings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.jalronex.jetpackui.uicomponents.NoDataFoundCompose
import com.jalronex.jetpackui.uicomponents.VconsolCommonHeader
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.recordings.RecordingViewModel
import com.jalronex.vconsol.ui.home.recordings.entity.Recording
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.utils.Utilities

/**
 * The recordings of a past conference: play, download, delete and transcribe each one. Once a
 * transcription is done, its entry asks for a transcript format and downloads it.
 */
@Composable
fun RecordingListScreenCompose(viewModel: RecordingViewModel) {
    // The view model is written to recordingViewModel on every composition, so readers of that
    // variable see the latest instance passed in.
    recordingViewModel = viewModel
    val recordings = viewModel.updateRecordingMutableStateList
    val context = LocalContext.current.applicationContext
    // Both states are remembered, so the dialog flag and the chosen recording survive
    // recomposition.
    val openTranscriptionFormatDialog = remember { mutableStateOf(false) }
    val transcriptRecording = remember { mutableStateOf<Recording?>(null) }
    val permissionAccepted = viewModel.permissionAccepted.observeAsState().value
    // The effect reruns each time permissionAccepted changes, and only a true value opens the
    // dialog. Because dismissing posts false, a later true is a change again and restarts the
    // effect.
    LaunchedEffect(permissionAccepted) {
        if (permissionAccepted == true) openTranscriptionFormatDialog.value = true
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.component_default_margin))
    ) {
        VconsolCommonHeader(stringResource(id = R.string.recordings), CloseRecordingAction)
        // The empty message sits above the LazyColumn, which is still composed, just with no
        // items.
        if (recordings.isEmpty()) {
            NoDataFoundCompose(messege = stringResource(id = R.string.no_recordings_found_toast))
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Keys are recording IDs, so they must be unique: LazyColumn throws on duplicate keys.
            items(
                count = recordings.size,
                key = ItemKeyLambda({ _, item -> (item as Recording).recordingID }, recordings),
                contentType = ItemContentTypeLambda(recordings)
            ) { index ->
                val recording = recordings[index]
                // Only the exact status "COMPLETED" counts as done; any other status, including
                // null, counts as not done.
                val isTranscriptionCompleted = recording.transcriptionStatus == "COMPLETED"
                val transcribe = RequestPermissionOrTranscribeAction(isTranscriptionCompleted, viewModel, recording)
                // The date and time are both parsed from the same createdAt and joined with a
                // space. The transcription click sets transcriptRecording before calling
                // transcribe, so a recording is already stored when permissionAccepted turns true.
                RecordingListItem(
                    title = recording.title,
                    createdAt = Utilities.parseDateForConferenceDetails(recording.createdAt, context) + " " +
                            Utilities.parseTimeForConferenceDetails(recording.createdAt, context),
                    recordingID = recording.recordingID,
                    playOnClick = OpenVideoAction(viewModel, recording),
                    optionOnClick = PostRecordingIdAction(viewModel, recording),
                    deleteOnClick = DeleteRecordingAction(viewModel, recording),
                    downloadOnClick = RequestHardwarePermissionAction(viewModel, recording),
                    transcriptionOnClick = {
                        transcriptRecording.value = recording
                        transcribe()
                    },
                    isTranscriptionCompleted = isTranscriptionCompleted,
                    viewModel = viewModel
                )
            }
        }
    }
    // Reading the nullable state into a local value lets the null check below smart-cast it.
    val recording = transcriptRecording.value
    // Both conditions are needed: if permission turns true without any transcription click, there
    // is no recording and so no dialog.
    if (openTranscriptionFormatDialog.value && recording != null) {
        TranscriptionFormatDialog(viewModel, recording, openTranscriptionFormatDialog)
    }
}

/**
 * Offers four transcript formats for one recording. Each button's action gets the recording's
 * title and ID together with the dialog's open-state.
 */
@Composable
private fun TranscriptionFormatDialog(
    viewModel: RecordingViewModel,
    recording: Recording,
    openTranscriptionFormatDialog: MutableState<Boolean>
) {
    val title = recording.title
    val id = recording.recordingID
    // Dismissing closes the dialog and resets permissionAccepted to false, which lets the next
    // true open it again.
    AlertDialog(
        onDismissRequest = {
            openTranscriptionFormatDialog.value = false
            viewModel.permissionAccepted.postValue(false)
        },
        title = { Text(stringResource(id = R.string.transcript_format), color = AppTheme.colors.txtPrimary) },
        backgroundColor = AppTheme.colors.bgSecondary,
        buttons = {
            Column {
                // The format labels are literal strings, not string resources.
                formatButton("CSV", DownloadCsvAction(viewModel, title, id, openTranscriptionFormatDialog))
                formatButton("SRT", DownloadSrtAction(viewModel, title, id, openTranscriptionFormatDialog))
                formatButton("TXT", DownloadTxtAction(viewModel, title, id, openTranscriptionFormatDialog))
                formatButton("VTT", DownloadVttAction(viewModel, title, id, openTranscriptionFormatDialog))
            }
        }
    )
}

/**
 * A text button whose label uses the primary text colour, shared by the four format choices.
 */
@Composable
private fun formatButton(label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(label, color = AppTheme.colors.txtPrimary)
    }
}
