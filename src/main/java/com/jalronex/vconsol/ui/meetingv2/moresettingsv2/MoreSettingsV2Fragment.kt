/*
 * Waits for the activity-scoped meeting view model before composing. The first emission picks the
 * light or dark palette from that view model's themingConfiguration and passes this fragment and
 * the meeting view model to MoreSettingsV2Compose; later emissions are ignored. onStart then
 * forces the sheet open at full height.
 */
package com.jalronex.vconsol.ui.meetingv2.moresettingsv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalronex.jetpackui.screens.meetingv2.moresettingsv2.MoreSettingsV2Compose
import com.jalronex.vconsol.databinding.FragmentMoreSettingsV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Bottom sheet of meeting settings: the host's (mute on join, content permission, waiting rooms)
 * and the local ones (auto-hide preview, hide remote video while sharing). Themed through the
 * meeting's view model, so it needs no injection of its own.
 */
class MoreSettingsV2Fragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentMoreSettingsV2Binding
    /**
     * Becomes true on the first emission so the content is set only once.
     */
    private var initialized = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMoreSettingsV2Binding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewModelProvider(requireActivity())[MeetingSharedViewModel::class.java]
            .sfuMeetingViewModelLiveData.observe(viewLifecycleOwner) { meetingViewModel ->
                if (!initialized) {
                    initialized = true
                    // The configuration is read once, but the light/dark choice inside setContent
                    // follows the system mode on each recomposition.
                    val themingConfiguration = meetingViewModel.themingConfiguration
                    binding.composeView.setContent {
                        AppTheme(if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme) {
                            MoreSettingsV2Compose(this, meetingViewModel)
                        }
                    }
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // The binding root's parent is the sheet container whose behavior is looked up. Setting
        // STATE_EXPANDED opens the sheet fully instead of at its peek height.
        BottomSheetBehavior.from(binding.root.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
