/*
 * Shows a bottom sheet of meeting-wide participant options, drawn with Compose inside a
 * view-binding layout. Once the view exists, it watches the activity-scoped shared view model for
 * the current meeting view model. On each new one it re-subscribes to that model's conference info
 * and redraws the Compose screen. The screen gets this fragment and calls its public methods,
 * which open the invite or mute-all screens or save the mute-on-join setting. muteOnJoin relies on
 * conference info having arrived first.
 */
package com.jalronex.vconsol.ui.meetingv2.participantsv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalronex.jetpackui.screens.meetingv2.participantsv2.ParticipantsOptionsV2Compose
import com.jalronex.vconsol.databinding.FragmentParticipantsOptionsBottomSheeetV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.entity.ConferenceInfo
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vc.lib.core.interfaces.IConferenceFunctions

/**
 * Hilt injects themingConfiguration, which onViewCreated reads to choose the Compose theme.
 */
@AndroidEntryPoint
class ParticipantsOptionsBottomSheeetV2 : Hilt_ParticipantsOptionsBottomSheeetV2() {

    private var binding: FragmentParticipantsOptionsBottomSheeetV2Binding? = null
    private var conferenceManager: IConferenceFunctions? = null
    /**
     * Holds the latest value from the current meeting view model's conference info; muteOnJoin
     * edits this object and sends it back.
     */
    private var conferenceInfo: ConferenceInfo? = null
    private var meetingViewModel: SfuMeetingViewModel? = null
    private var meetingSharedViewModel: MeetingSharedViewModel? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentParticipantsOptionsBottomSheeetV2Binding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedViewModel =
            ViewModelProvider(requireActivity())[MeetingSharedViewModel::class.java]
        meetingSharedViewModel = sharedViewModel
        // The shared model can emit a different meeting view model more than once, and each
        // emission rebinds the observers, the conference manager and the Compose content below.
        sharedViewModel.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner) {
            // Drops the old model's conference-info observer first, so conferenceInfo only ever
            // follows the model now in use.
            meetingViewModel?.conferenceInfoMutableLiveData?.removeObservers(viewLifecycleOwner)
            meetingViewModel = it
            listenViewModelObservers()
            conferenceManager = it?.conferenceManager
            binding?.composeView?.setContent {
                // Picks the configured dark or light theme from the system setting and
                // re-evaluates it when that setting changes.
                val darkTheme = if (isSystemInDarkTheme()) {
                    themingConfiguration.darkTheme
                } else {
                    themingConfiguration.lightTheme
                }
                AppTheme(darkTheme) {
                    // The sheet passes itself so the Compose buttons can call the navigation and
                    // mute methods below.
                    ParticipantsOptionsV2Compose(
                        modalBottomSheetFragment = this,
                        sfuMeetingViewModel = it!!
                    )
                }
            }
        }
    }

    private fun listenViewModelObservers() {
        meetingViewModel!!.conferenceInfoMutableLiveData.observe(viewLifecycleOwner) {
            this.conferenceInfo = it
        }
    }

    override fun onStart() {
        super.onStart()
        // The binding root sits inside the bottom sheet container, so its parent is the view the
        // behavior is attached to.
        val bottomSheet = binding!!.root.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Opens the sheet fully expanded and lets it span the whole width instead of the default
        // maximum.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.setMaxWidth(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun addParticipants(isActive: Boolean) {
        try {
            // isActive is passed unchanged as a navigation argument to the invite screen.
            val action =
                ParticipantsOptionsBottomSheeetV2Directions.actionParticipantsOptionsBottomSheeetV2ToMeetingInviteFragmentV2(
                    isActive
                )
            NavHostFragment.findNavController(this).navigate(action)
        } catch (_: Exception) {

        }

    }

    fun muteAllAudio() {
        try {
            // The string argument tells the mute-all dialog which media to mute; muteAllVideo uses
            // the same route with "VIDEO".
            val action =
                ParticipantsOptionsBottomSheeetV2Directions.actionParticipantsOptionsBottomSheeetV2ToMuteAllParticipantsDialogFragmentV2(
                    "AUDIO"
                )
            NavHostFragment.findNavController(this).navigate(action)
        } catch (_: Exception) {

        }
    }

    fun muteAllVideo() {
        try {
            val action =
                ParticipantsOptionsBottomSheeetV2Directions.actionParticipantsOptionsBottomSheeetV2ToMuteAllParticipantsDialogFragmentV2(
                    "VIDEO"
                )
            NavHostFragment.findNavController(this).navigate(action)
        } catch (_: Exception) {

        }

    }

    fun muteOnJoin(isChecked: Boolean) {
        // For example, checking the box sets audioMuted to true on the cached info. That whole
        // object is then sent as the new meeting settings, and the sheet closes.
        conferenceInfo?.audioMuted = isChecked
        meetingViewModel!!.changeMeetingSettings(conferenceInfo!!)
        dismiss()
    }
}
