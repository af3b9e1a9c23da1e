/*
 * Shows a repeat-mode picker for scheduling a conference inside a bottom sheet, with the UI drawn
 * in Jetpack Compose. The view is inflated through view binding, then a fragment-scoped
 * ScheduleRepeateModeViewModel is created, given the activity-scoped ScheduleSharedViewModel, and
 * both are passed to ScheduleRepeateCompose. The theme follows the system dark-mode setting, and
 * onStart opens the sheet fully expanded.
 */
package com.jalronex.vconsol.ui.home.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalronex.jetpackui.screens.schedule.ScheduleRepeateCompose
import com.jalronex.vconsol.databinding.ScheduleRepeateModeFragmentBinding
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Repeat Mode Bottom Sheet for Scheduling a conference
 *
 */
@AndroidEntryPoint
class ScheduleRepeateModeFragment : Hilt_ScheduleRepeateModeFragment() {
    /**
     * Set in onCreateView; later code dereferences it with !!, so it must not be touched before
     * the view is created.
     */
    private var binding: ScheduleRepeateModeFragmentBinding?=null

    var viewModel:ScheduleRepeateModeViewModel? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    var sharedViewModel:ScheduleSharedViewModel? =null

    override fun onStart() {
        super.onStart()
        // The fragment's root view sits inside the sheet container, so its parent is the view that
        // BottomSheetBehavior is looked up from; by onStart the view exists, so requireView does
        // not throw.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScheduleRepeateModeFragmentBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(ScheduleRepeateModeViewModel::class.java)

        // Requested from the activity, so any fragment in the same activity that asks for this
        // class gets the same instance.
        sharedViewModel = ViewModelProvider(requireActivity()).get(ScheduleSharedViewModel::class.java)
        // Runs before setContent, so the composable receives an already initialized view model.
        viewModel!!.initialize(this,context,sharedViewModel)

        binding!!.composeView.setContent {
            val currTheme =
                if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme
            // If the configuration holds no theme for the current mode, nothing is composed and
            // the sheet stays empty.
            currTheme?.let {
                AppTheme(colors = it) { ScheduleRepeateCompose(sharedViewModel!!,viewModel!!) }
            }
        }
    }


}
