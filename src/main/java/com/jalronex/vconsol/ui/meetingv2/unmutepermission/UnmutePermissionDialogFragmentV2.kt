/*
 * Shows a dialog that asks the user to accept or reject being unmuted for audio or video. It reads
 * the mute type and who muted them from its arguments, then waits for the activity-scoped shared
 * view model to emit the SFU meeting view model. On the first emission it stores that view model,
 * raises the matching dialog-open flag on it, and hosts a themed Compose screen. Accept and reject
 * both clear that flag and dismiss the dialog; only accept changes the mute state.
 */
package com.jalronex.vconsol.ui.meetingv2.unmutepermission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.meetingv2.unmutepermissiondialog.UnmutePermissionDialogV2Compose
import com.jalronex.vconsol.databinding.FragmentUnmutePermissionDialogV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UnmutePermissionDialogFragmentV2 : Hilt_UnmutePermissionDialogFragmentV2() {

    /**
     * Guards setup so that later emissions of the LiveData neither replace the view model nor
     * reset the Compose content or the open flag.
     */
    private var initialized = false
    private lateinit var binding: FragmentUnmutePermissionDialogV2Binding
    private lateinit var meetingSharedViewModel: MeetingSharedViewModel
    private lateinit var meetingViewModel: SfuMeetingViewModel
    var mutedBy: String? = null
    var muteType: String? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentUnmutePermissionDialogV2Binding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are required, so a missing "type" or "mutedBy" throws here.
        muteType = requireArguments().getString("type")!!
        mutedBy = requireArguments().getString("mutedBy")!!
        meetingSharedViewModel =
            ViewModelProvider(requireActivity()).get(
                MeetingSharedViewModel::class.java
            )

        meetingSharedViewModel.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner) { sfuViewModel ->
            // Set up the dialog content only once, on the first emitted view model
            if (!initialized) {
                // The first emitted value must be non-null, and it must be stored before
                // setDialogOpeningStatus, which reads meetingViewModel.
                meetingViewModel = sfuViewModel!!
                setDialogOpeningStatus()

                binding.composeView.setContent {
                    // The theme is chosen from the system dark setting each time this content
                    // composes.
                    val darkMode = if (isSystemInDarkTheme()) {
                        themingConfiguration.darkTheme
                    } else {
                        themingConfiguration.lightTheme
                    }
                    AppTheme(darkMode) {
                        UnmutePermissionDialogV2Compose(
                            sfuViewModel,
                            muteType!!,
                            mutedBy!!,
                            this
                        )
                    }
                }
                initialized = true
            }
        }

    }

    private fun setDialogOpeningStatus() {
        // Any type other than "video", including null, is treated as audio.
        if (muteType == "video") {
            meetingViewModel.isVideoUnmuteDialogOpend = true
        } else {
            meetingViewModel.isAudioUnmuteDialogOpend = true
        }
    }

    private fun setDialogClosingStatus() {
        if (muteType == "video") {
            meetingViewModel.isVideoUnmuteDialogOpend = false
        } else {
            meetingViewModel.isAudioUnmuteDialogOpend = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after the dialog exists, so the width fills the screen and the height wraps the
        // content.
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * For example, type "video" calls handleVideoMuteAndUnMute(true) and then clears
     * isVideoUnmuteDialogOpend. This needs the first emission to have set meetingViewModel.
     */
    fun handlePermissionAccept() {
        if (muteType == "video") {
            meetingViewModel.handleVideoMuteAndUnMute(true)
        } else {
            meetingViewModel.handleAudioMuteAndUnMute(true)
        }
        setDialogClosingStatus()
        dialog?.dismiss()
    }

    /**
     * Leaves the mute state unchanged, and only clears the open flag before closing.
     */
    fun handlePermissionReject() {
        setDialogClosingStatus()
        dialog?.dismiss()
    }
}
