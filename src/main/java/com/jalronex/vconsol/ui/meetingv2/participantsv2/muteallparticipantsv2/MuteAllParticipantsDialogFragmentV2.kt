/*
 * Shows a dialog that lets the user mute all participants' audio or video, with the mute type
 * taken from a navigation argument. Once the view exists, it watches an activity-scoped shared
 * view model for the meeting view model. On each emission it stores that model and its conference
 * manager and renders the Compose content, handing over the type, the model and this fragment.
 * muteAllAudio and muteAllVideo then act through the stored manager and close the dialog.
 */
package com.jalronex.vconsol.ui.meetingv2.participantsv2.muteallparticipantsv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.jalronex.jetpackui.screens.meeting.participants.MuteAllParticipantV2Compose
import com.jalronex.vconsol.databinding.FragmentMuteAllParticipantsDialogV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vc.lib.core.interfaces.IConferenceFunctions

@AndroidEntryPoint
class MuteAllParticipantsDialogFragmentV2 : Hilt_MuteAllParticipantsDialogFragmentV2() {

    private val args: MuteAllParticipantsDialogFragmentV2Args by navArgs()
    lateinit var binding: FragmentMuteAllParticipantsDialogV2Binding
    lateinit var muteType: String
    /**
     * Assigned only inside the LiveData observer, so it stays uninitialised until the first
     * emission.
     */
    private lateinit var conferenceManager: IConferenceFunctions
    private lateinit var meetingSharedViewModel: MeetingSharedViewModel
    private var meetingViewModel: SfuMeetingViewModel? = null
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMuteAllParticipantsDialogV2Binding.inflate(inflater)
        muteType = args.type
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to the activity makes this the same instance that other fragments of that
        // activity get.
        meetingSharedViewModel = ViewModelProvider(requireActivity())[MeetingSharedViewModel::class.java]
        meetingSharedViewModel.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner) {
            meetingViewModel = it
            // The !! throws if the meeting view model has no conference manager yet.
            conferenceManager = it.conferenceManager!!
            // Every new emission replaces the whole Compose tree with one built for that view
            // model.
            binding.composeView.setContent {
                AppTheme(
                    if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme
                ) {
                    MuteAllParticipantV2Compose(
                        muteType,
                        it,
                        this
                    )
                }
            }
        }
    }
    /**
     * Needs conferenceManager set by the observer; calling earlier throws
     * UninitializedPropertyAccessException.
     */
    fun muteAllAudio() {
        conferenceManager.muteAllAudio()
        dismiss()
    }

    fun muteAllVideo() {
        conferenceManager.muteAllVideo()
        dismiss()
    }

    /**
     * Sizing is reapplied on every resume so the dialog fills the width and fits its content in
     * height.
     */
    override fun onResume() {
        super.onResume()
        val window = dialog!!.window!!
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }


}
