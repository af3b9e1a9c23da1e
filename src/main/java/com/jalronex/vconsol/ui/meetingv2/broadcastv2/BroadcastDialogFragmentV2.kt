/*
 * Bottom sheet whose content is a ComposeView inside a bound layout; the broadcast view model is
 * scoped to this fragment, while the meeting view model comes from the activity-scoped
 * MeetingSharedViewModel. The content is set once, when the first meeting view model is emitted,
 * and the sheet is forced fully open on every start. Stopping a broadcast leaves through the
 * navigation graph to a confirmation dialog.
 */
package com.jalronex.vconsol.ui.meetingv2.broadcastv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalronex.jetpackui.screens.meetingv2.broadcastv2.BroadcastDialogComposeV2
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentBroadcastDialogV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.jalronex.vconsol.utils.Constants

/**
 * Bottom sheet to go live over RTMP, or with multi-broadcast to add a broadcast and stop a
 * running one.
 */
@AndroidEntryPoint
class BroadcastDialogFragmentV2 : Hilt_BroadcastDialogFragmentV2() {

    private lateinit var binding: FragmentBroadcastDialogV2Binding
    /**
     * Set when the first meeting view model arrives; any later emission, even a different view
     * model, is ignored, so the content is composed only once.
     */
    private var initialized = false

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBroadcastDialogV2Binding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val broadcastViewModel = ViewModelProvider(this)[BroadcastDialogViewModelV2::class.java]
        // Gives the view model a way to call back into this fragment.
        broadcastViewModel.fragment = this
        ViewModelProvider(requireActivity())[MeetingSharedViewModel::class.java]
            .sfuMeetingViewModelLiveData.observe(viewLifecycleOwner) { meetingViewModel ->
                if (!initialized) {
                    initialized = true
                    broadcastViewModel.meetingViewModel = meetingViewModel
                    binding.composeView.setContent {
                        // The theme follows the system dark mode; the fragment is handed to the
                        // composable along with both view models.
                        AppTheme(if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme) {
                            BroadcastDialogComposeV2(broadcastViewModel, meetingViewModel, this)
                        }
                    }
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // The root's parent is the sheet container, which exists only once the dialog is shown,
        // hence onStart and not onCreateView; opening it fully keeps tall content from starting
        // half collapsed.
        BottomSheetBehavior.from(binding.root.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** The confirmation opens in this dialog's place; dismissing it first closed the confirmation again. */
    fun navigateToBroadcastStop() {
        // popUpTo with inclusive removes this dialog in the same step: a back stack of [meeting,
        // broadcast dialog] becomes [meeting, confirmation], so pressing back does not reopen this
        // sheet.
        NavHostFragment.findNavController(this).navigate(
            BroadcastDialogFragmentV2Directions.actionBroadcastDialogFragmentV2ToConfirmationDialogV2Fragment(Constants.CONFIRMATION_STOP_LIVE_STREAM),
            navOptions { popUpTo(R.id.broadcastDialogFragmentV2) { inclusive = true } }
        )
    }
}
