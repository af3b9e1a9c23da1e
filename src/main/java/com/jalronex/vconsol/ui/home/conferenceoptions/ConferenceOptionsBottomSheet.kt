/*
 * Shows conference options in a bottom sheet, with a Compose screen driven by a
 * ConferenceViewModel scoped to this sheet. When that view model emits RoomParams, the sheet
 * stores them in the activity-scoped HomeSharedViewModel and moves to the direct-join destination:
 * a dialog on tablets, a full fragment otherwise. The view model must be created and initialized
 * in onViewCreated before the observer and the Compose content use it. onStart then opens the
 * sheet fully expanded.
 */
package com.jalronex.vconsol.ui.home.conferenceoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalronex.jetpackui.screens.conferenceoptions.ConferenceOptionsCompose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentConferenceOptionsBottomSheetBinding
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams
import com.jalronex.vconsol.ui.home.HomeSharedViewModel
import com.jalronex.vconsol.ui.home.conference.ConferenceViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class ConferenceOptionsBottomSheet : Hilt_ConferenceOptionsBottomSheet() {

    /**
     * Assigned in onViewCreated, so reading it any earlier throws.
     */
    lateinit var viewModel: ConferenceViewModel

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    /**
     * Chooses between the dialog and the fragment destination in moveToJoinDirectPage.
     */
    @JvmField
    @Inject
    @Named("isTablet")
    var isTablet = false

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    lateinit var binding: FragmentConferenceOptionsBottomSheetBinding

    private lateinit var homeSharedViewModel: HomeSharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConferenceOptionsBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this sheet, so each sheet gets its own instance, cleared along with it.
        viewModel = ViewModelProvider(this).get(ConferenceViewModel::class.java)
        viewModel.initialize(
            requireActivity(),
            context,
            null,
            null
        )
        // Activity scope keeps the same instance available after this sheet navigates away.
        homeSharedViewModel = requireActivity().run {
            ViewModelProvider(this).get(HomeSharedViewModel::class.java)
        }
        viewModelObservers()
        binding.composeView.setContent {
            val appTheme = if (isSystemInDarkTheme()) {
                themingConfiguration.darkTheme
            } else {
                themingConfiguration.lightTheme
            }
            // If no theme is set for the current light or dark mode, nothing is drawn.
            appTheme?.let { // Applies theming configuration to composing layout
                AppTheme(appTheme) {
                    ConferenceOptionsCompose(viewModel, brandingConfiguration)
                }
            }
        }
    }

    private fun viewModelObservers() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed, and each new
        // value causes one navigation.
        viewModel.getRoomParamsMutableLiveData().observe(viewLifecycleOwner) {
            moveToJoinDirectPage(it)
        }
    }

    /** Go to Join frag with [RoomParams] to join conference directly */
    private fun moveToJoinDirectPage(roomParams: RoomParams) {
        // postValue applies later on the main thread, so the null is delivered after roomParams is
        // set on the next line.
        homeSharedViewModel.roomParamsMutableLiveData.postValue(null)
        homeSharedViewModel.roomParams = roomParams
        if (isTablet) {
            Utilities.moveToDestination(R.id.joinDirectDialog)
        } else {
            Utilities.moveToDestination(R.id.joinDirectFragment)
        }
    }

    override fun onStart() {
        super.onStart()

        // Open bottom sheet fully
        BottomSheetBehavior.from(binding.root.parent as View).state =
            BottomSheetBehavior.STATE_EXPANDED
        // Needs root to already sit inside the sheet container, which is true by onStart.
        BottomSheetBehavior.from(binding.root.parent as View).maxWidth = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
