/*
 * Shows the exit choices once the activity's shared SfuMeetingViewModel arrives, and passes the
 * screen its moderator flag. It keeps that view model for leaveMeeting. leaveMeeting closes the
 * dialog, marks the exit as manual and asks the conference manager to leave. It either leaves
 * alone or removes everyone and deletes the conference.
 */
package com.jalronex.vconsol.ui.meetingv2.exitmeetingv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.meetingv2.exitmeetingv2.ExitDialogComposeV2
import com.jalronex.vconsol.databinding.FragmentExitDialogV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vc.lib.core.lib.ExitType

/**
 * Asks how to leave: leave alone, or, for a moderator, end the meeting for everyone.
 */
@AndroidEntryPoint
class ExitDialogFragmentV2 : Hilt_ExitDialogFragmentV2() {

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    private var binding: FragmentExitDialogV2Binding? = null

    /**
     * Null until the shared LiveData emits, and leaveMeeting does nothing until then.
     */
    private var meetingViewModel: SfuMeetingViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentExitDialogV2Binding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val meetingSharedViewModel = ViewModelProvider(requireActivity())[MeetingSharedViewModel::class.java]
        meetingSharedViewModel.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner) {
            meetingViewModel = it
            binding?.composeView?.setContent {
                AppTheme(if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme) {
                    // this is the fragment, since neither enclosing lambda has a receiver. The
                    // screen gets it as the owner of leaveMeeting.
                    ExitDialogComposeV2(this, it.isModerator())
                }
            }
        }
    }

    /**
     * The exit is marked manual before leaving, so the exit handling goes home rather than
     * reconnecting. Ending for everyone also deletes the conference.
     */
    fun leaveMeeting(endForAll: Boolean) {
        // Returning before dismiss leaves the dialog open if no meeting view model has arrived
        // yet.
        val viewModel = meetingViewModel ?: return
        dismiss()
        viewModel.isMeetingExitTypeManually = true
        if (endForAll) {
            // EXIT_AND_REMOVE_ALL is sent before the delete. With a null conference manager, only
            // the delete runs.
            viewModel.conferenceManager?.leaveMeeting(ExitType.EXIT_AND_REMOVE_ALL)
            viewModel.handleDeleteConference()
        } else {
            viewModel.conferenceManager?.leaveMeeting(ExitType.EXIT)
        }
    }
}
