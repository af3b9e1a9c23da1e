/*
 * Hosts the kickout dialog's Compose content inside a view-binding layout. The fragment-scoped
 * KickoutDialogFragmentV2ViewModel gets a reference back to this fragment. The activity-scoped
 * MeetingSharedViewModel supplies the meeting view model, and on its first emission the content is
 * set once. It picks the light or dark palette by system mode and passes both view models to
 * KickoutDialogComposeV2.
 */
package com.jalronex.vconsol.ui.meetingv2.kickoutdialogv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.meetingv2.kickoutdialog.KickoutDialogComposeV2
import com.jalronex.vconsol.databinding.FragmentKickoutDialogV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Tells a participant the host removed them and leaves the meeting when they choose or when the
 * timer runs out; only that exit closes it.
 */
@AndroidEntryPoint
class KickoutDialogFragmentV2 : Hilt_KickoutDialogFragmentV2() {

    /**
     * Set in onCreateView; reading it before that throws, as it is lateinit.
     */
    private lateinit var binding: FragmentKickoutDialogV2Binding
    /**
     * Becomes true on the first meeting view model, so later emissions do not replace the content.
     */
    private var initialized = false

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentKickoutDialogV2Binding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the composable sees the same instance, and its one-timer
        // guard, for as long as the fragment's view model store lives.
        val kickoutViewModel = ViewModelProvider(this)[KickoutDialogFragmentV2ViewModel::class.java]
        kickoutViewModel.fragment = this
        ViewModelProvider(requireActivity())[MeetingSharedViewModel::class.java]
            .sfuMeetingViewModelLiveData.observe(viewLifecycleOwner) { meetingViewModel ->
                if (!initialized) {
                    initialized = true
                    binding.composeView.setContent {
                        AppTheme(if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme) {
                            KickoutDialogComposeV2(meetingViewModel, kickoutViewModel)
                        }
                    }
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog full width with height wrapping its content. This runs in onStart
        // because the dialog and its window exist by then.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
