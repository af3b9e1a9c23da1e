/*
 * Inflates a layout that contains a ComposeView. In onViewCreated it gets the view model and hands
 * it the fragment, the activity, the conference argument and the binding. Only after that does it
 * set the Compose content, which reads from the view model. initialize has to come before
 * setContent so the screen starts from a filled view model.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceShareInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.conference.ConferenceShareInfoCompose
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.databinding.FragmentConferenceShareInfoBinding
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet with a scheduled conference's active, passive and webinar links, each shared
 * through the system share chooser.
 */
@AndroidEntryPoint
class ConferenceShareInfoBottomSheet : Hilt_ConferenceShareInfoBottomSheet() {

    @Inject
    lateinit var profileConfiguration: ProfileConfiguration

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    lateinit var binding: FragmentConferenceShareInfoBinding
    lateinit var viewModel: ConferenceShareInfoViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the lateinit binding here, which onViewCreated relies on when it reaches
        // composeView.
        binding = FragmentConferenceShareInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each new sheet gets its own view model.
        viewModel = ViewModelProvider(this)[ConferenceShareInfoViewModel::class.java]
        val conference = ConferenceShareInfoBottomSheetArgs.fromBundle(requireArguments()).conference
        viewModel.initialize(this, activity, conference, binding)
        binding.composeView.setContent {
            val colors = if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme
            // A null colour set skips composing, leaving the sheet's Compose area empty.
            colors?.let {
                AppTheme(it) {
                    ConferenceShareInfoCompose(viewModel)
                }
            }
        }
    }
}
