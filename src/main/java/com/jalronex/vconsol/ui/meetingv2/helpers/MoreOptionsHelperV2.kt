package com.jalronex.vconsol.ui.meetingv2.helpers

import android.content.Context
import com.jalronex.vconsol.databinding.FragmentMeetingMoreOptionsV2Binding
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.moreoptionsv2.MeetingMoreOptionsV2Fragment

/**
 * The more-options rows that start something at once and ask before stopping it: recording,
 * broadcast, webinar and the meeting lock.
 */
class MoreOptionsHelperV2(
    private val binding: FragmentMeetingMoreOptionsV2Binding,
    private val context: Context?,
    private val viewModel: SfuMeetingViewModel,
    private val fragment: MeetingMoreOptionsV2Fragment
) {

    fun handleRecordOptionClick(record: Boolean?) {
        if (record == true) {
            fragment.navigateToStopRecording()
        } else {
            viewModel.conferenceManager?.recordMeeting(true)
            fragment.dismiss()
        }
    }

    fun handleBroadcastClick() {
        if (viewModel.rtmpStatusMutableLiveData.value == true) {
            fragment.navigateToBroadcastStop()
        } else {
            fragment.navigateToBroadcastDialog()
        }
    }

    /**
     * The broadcast dialog lists the running broadcasts and starts new ones, so it opens whatever
     * the state.
     */
    fun handleMultiBroadcastClick() {
        fragment.navigateToBroadcastDialog()
    }

    fun handleWebinar() {
        if (viewModel.webinarStatusMutableLiveData.value == true) {
            fragment.navigateToStopWebinarConfirmation()
        } else {
            viewModel.conferenceManager?.startWebinar()
            fragment.dismiss()
        }
    }

    fun handleLockOptionClick() {
        if (viewModel.lockedMutableLiveData.value == true) {
            fragment.navigateToMeetingUnlockConfirmation()
        } else {
            fragment.navigateToConferenceLockDialog()
        }
    }
}
