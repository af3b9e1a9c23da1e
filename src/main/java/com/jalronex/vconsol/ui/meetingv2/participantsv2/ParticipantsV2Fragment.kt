/*
 * A full-screen dialog that creates its ParticipantsV2ViewModel and gives it the injected
 * branding. It publishes that view model on the activity-scoped MeetingSharedViewModel's
 * participantsV2ViewModelLiveData. Every meeting view model the shared model then emits resets the
 * Compose content to ParticipantsV2Compose with both view models and the moveToWaiting flag.
 */
package com.jalronex.vconsol.ui.meetingv2.participantsv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.meetingv2.participantsv2.ParticipantsV2Compose
import com.jalronex.vconsol.databinding.FragmentParticipantsV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The meeting's participant lists, full screen over the meeting, opened on the waiting tab when
 * the "moveToWaiting" argument is set.
 */
@AndroidEntryPoint
class ParticipantsV2Fragment : Hilt_ParticipantsV2Fragment() {

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    private var binding: FragmentParticipantsV2Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame, with a day/night device theme, so the content fills the screen instead of
        // sitting in a framed dialog.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_DayNight)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentParticipantsV2Binding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val participantsViewModel = ViewModelProvider(this)[ParticipantsV2ViewModel::class.java]
        // ParticipantsV2ViewModel has no injection of its own, so its lateinit branding must be
        // set here before the composable reads it.
        participantsViewModel.brandingConfiguration = brandingConfiguration
        // Missing arguments or a missing key both give false.
        val moveToWaiting = arguments?.getBoolean("moveToWaiting") ?: false
        val meetingSharedViewModel = ViewModelProvider(requireActivity())[MeetingSharedViewModel::class.java]
        // Set with value, so this must run on the main thread.
        meetingSharedViewModel.participantsV2ViewModelLiveData.value = participantsViewModel
        meetingSharedViewModel.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner) { meetingViewModel ->
            binding?.composeView?.setContent {
                AppTheme(if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme) {
                    ParticipantsV2Compose(this, meetingViewModel, participantsViewModel, moveToWaiting)
                }
            }
        }
    }
}
