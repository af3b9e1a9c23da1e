/*
 * Validates the go-live form and, once every field passes, asks the meeting's conference manager
 * to start a single or a multi broadcast, then closes the dialog. The three input LiveData hold
 * what the user typed. validate writes one message per field into the matching validation
 * LiveData, and the listen methods hand those out as read-only LiveData. meetingViewModel and
 * fragment are lateinit, so the owner must set both before either start method runs, because
 * validate reads its messages through fragment.
 */
package com.jalronex.vconsol.ui.meetingv2.broadcastv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import javax.inject.Inject

/**
 * The go-live form: a title (multi-broadcast only), the RTMP server URL and the stream key. Each
 * validation LiveData holds an error message, or "" while the field is valid.
 */
class BroadcastDialogViewModelV2 @Inject constructor() : ViewModel() {

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    lateinit var meetingViewModel: SfuMeetingViewModel
    lateinit var fragment: BroadcastDialogFragmentV2

    val title = MutableLiveData("")
    val rtmpUrl = MutableLiveData("")
    val rtmpKey = MutableLiveData("")
    val titleValidation = MutableLiveData("")
    val rtmpUrlValidation = MutableLiveData("")
    val rtmpKeyValidation = MutableLiveData("")

    fun listenTitleValidation(): LiveData<String> = titleValidation
    fun listenRtmpUrlValidation(): LiveData<String> = rtmpUrlValidation
    fun listenRtmpKeyValidation(): LiveData<String> = rtmpKeyValidation

    fun startBroadCast() {
        if (validate(false)) {
            // The non-null assertions hold because validate has just passed: a passing URL starts
            // with a scheme, and a passing key is non-empty.
            meetingViewModel.conferenceManager?.broadCastMeeting(true, rtmpUrl.value!!, rtmpKey.value!!)
            fragment.dismiss()
        }
    }

    fun startMultiBroadcast() {
        if (validate(true)) {
            // Only this path requires the title, and it is sent trimmed, so "  Town hall " goes
            // out as "Town hall".
            meetingViewModel.conferenceManager?.multiBroadCastMeeting(true, rtmpUrl.value!!, rtmpKey.value!!, title.value!!.trim())
            fragment.dismiss()
        }
    }

    /** Sets each field's message; a URL must be an rtmp:// or rtmps:// address. */
    private fun validate(needsTitle: Boolean): Boolean {
        val titleError = if (needsTitle && title.value.isNullOrBlank()) fragment.getString(R.string.invalid_meeting_title) else ""
        val url = rtmpUrl.value.orEmpty()
        val urlError = if (!url.startsWith("rtmp://") && !url.startsWith("rtmps://") || url.substringAfter("://").isEmpty())
            fragment.getString(R.string.invalid_rtmp_url) else ""
        val keyError = if (rtmpKey.value.isNullOrEmpty()) fragment.getString(R.string.invalid_rtmp_key) else ""
        // All three messages are written before returning, so every bad field shows its error at
        // once.
        titleValidation.value = titleError
        rtmpUrlValidation.value = urlError
        rtmpKeyValidation.value = keyError
        return titleError.isEmpty() && urlError.isEmpty() && keyError.isEmpty()
    }
}
