/*
 * Drives the recordings screen of one past conference. initialize must run first: it builds
 * RecordingsRepo around this view model and seeds recordingSuccessMutableLiveData from the
 * "recording" argument. The action methods forward to the repo, which posts results back into the
 * LiveData fields here. The fragment observes those fields through the listen methods.
 * Transcription status is polled by callPingAPI, which schedules one delayed pass over
 * queuedTranscription on the main looper. Downloads of recording files skip the repo and go to the
 * system DownloadManager.
 */
package com.jalronex.vconsol.ui.home.recordings

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.recordings.entity.Recording
import com.jalronex.vconsol.ui.home.recordings.entity.RecordingList
import com.jalronex.vconsol.ui.home.recordings.entity.startTranscriptionResponse.StartTranscriptionResponse
import com.jalronex.vconsol.ui.home.recordings.entity.transcriptionQueueStatusResponse.TranscriptionQueueStatusResponse
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import javax.inject.Inject

/**
 * Recordings of one past conference: the list handed in by the "recording" argument, deleting,
 * starting a transcription and polling its status, downloading a transcript or the recording,
 * and the URL the player opens.
 */
class RecordingViewModel @Inject constructor() : ViewModel() {
    @JvmField
    @Inject
    var homeApis: HomeApis? = null

    @JvmField
    @Inject
    var brandingConfiguration: BrandingConfiguration? = null

    var context: Context? = null
    var fragment: RecordingFragment? = null
    var recordingsRepo: RecordingsRepo? = null
    /**
     * True from the moment a ping is scheduled until its delayed pass starts.
     */
    private var pingScheduled = false

    var recordingSuccessMutableLiveData = MutableLiveData<RecordingList>()
    var recordingFailureMutableLiveData = MutableLiveData<String>()
    var recordingDeleteSuccessMutableLiveData = MutableLiveData<Boolean>()
    var deleteApiFaliureMutableLiveData = MutableLiveData<String>()
    var transcriptionDownloadMutableLiveData = MutableLiveData<String>()
    var transcriptionStatusMutableLiveData = MutableLiveData<TranscriptionQueueStatusResponse>()
    var transcriptionStatusApiFailureMutableLiveData = MutableLiveData<String>()
    var startTranscriptionStatusMutableLiveData = MutableLiveData<StartTranscriptionResponse>()
    var startTranscriptionStatusApiFailureMutableLiveData = MutableLiveData<String>()

    var updateRecordingListLiveData = MutableLiveData<List<Recording>>()
    var updateRecordingMutableStateList = mutableStateListOf<Recording>()
    /**
     * Recordings whose transcription status is polled. Each pass iterates a copy, so the list may
     * change while status requests are being sent.
     */
    var queuedTranscription: MutableList<Recording> = ArrayList()
    var permissionAccepted = MutableLiveData<Boolean>()
    var videoURL = MutableLiveData<String>()
    var recordingId = MutableLiveData<String>()

    /** The recordings as last posted for display; items are shared, so status edits stay. */
    val recordingList: MutableList<Recording>?
        get() = updateRecordingListLiveData.value?.toMutableList()

    fun initialize(context: Context?, fragment: RecordingFragment, arguments: Bundle?) {
        this.context = context
        this.fragment = fragment
        // context must be non-null here, or this throws even though the parameter allows null.
        recordingsRepo = RecordingsRepo(this, homeApis!!, context!!)
        // A missing argument leaves the LiveData unset. A value of another type makes the cast
        // throw ClassCastException.
        val recording = arguments?.getSerializable("recording") as RecordingList?
        recording?.let { recordingSuccessMutableLiveData.value = it }
    }

    fun listenRecordingSuccess(): MutableLiveData<RecordingList> = recordingSuccessMutableLiveData

    fun listenDeleteApiFaliure(): MutableLiveData<String> = deleteApiFaliureMutableLiveData

    fun listenDeleteApiSuccess(): MutableLiveData<Boolean> = recordingDeleteSuccessMutableLiveData

    fun listenUpdateRecordingList(): MutableLiveData<List<Recording>> = updateRecordingListLiveData

    fun listenTranscriptionStatus(): MutableLiveData<TranscriptionQueueStatusResponse> =
        transcriptionStatusMutableLiveData

    fun listenStartTranscriptionAPISuccess(): MutableLiveData<StartTranscriptionResponse> =
        startTranscriptionStatusMutableLiveData

    fun listenTranscriptionDownloadSuccess(): MutableLiveData<String> =
        transcriptionDownloadMutableLiveData

    /**
     * Asks the status of every queued transcription after a pause. Calls made while a ping is
     * waiting join that ping.
     */
    fun callPingAPI() {
        // Merges calls: if callPingAPI is called at 0 s and again at 2 s, only one pass runs, at 5
        // s.
        if (pingScheduled) return
        pingScheduled = true
        Handler(Looper.getMainLooper()).postDelayed({
            // Cleared before the requests go out, so a call made while handling their results
            // schedules the next pass. For example, a call at 6 s runs at 11 s.
            pingScheduled = false
            for (recording in queuedTranscription.toList()) {
                recordingsRepo?.checkTranscriptionStatus(recording.recordingID)
            }
        }, PING_INTERVAL_MS)
    }

    /** Reloads the recordings of the conference. */
    fun updateRecordingList(meetingId: String?) {
        // A null id does nothing.
        meetingId?.let { recordingsRepo?.getHistoryRecording(it) }
    }

    fun deleteRecording(recordingId: String) {
        recordingsRepo?.deleteRecording(recordingId)
    }

    fun startTranscription(recordingId: String) {
        recordingsRepo?.startTranscriptionStatus(recordingId)
    }

    fun downloadTranscription(title: String, recordingId: String, format: String) {
        recordingsRepo?.downloadTranscribeRecording(title, recordingId, format)
    }

    /** Hands the recording's file to the system download manager, saved in Downloads. */
    fun downloadFile(file: String) {
        // The saved file takes the last path segment, so a URI ending in /rec.mp4 is stored as
        // rec.mp4 in Downloads. The system notifies the user when the download completes.
        val uri = Uri.parse(file)
        val request = DownloadManager.Request(uri)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment)
        (context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?)?.enqueue(request)
    }

    fun openVideoView() {
        // Does nothing if the fragment is no longer set.
        fragment?.moveToRecordingVideoViewFragment()
    }

    /** Sets the player's URL at once; the posted videoURL value arrives later. */
    fun setFile(file: String) {
        // setValue, so this must be called on the main thread.
        videoURL.value = file
    }

    companion object {
        /**
         * Delay in milliseconds between a ping request and its status pass.
         */
        const val PING_INTERVAL_MS = 5000L
    }
}
