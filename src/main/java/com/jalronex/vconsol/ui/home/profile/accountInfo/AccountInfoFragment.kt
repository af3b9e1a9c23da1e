/*
 * Wires the account info screen. onViewCreated gets a fragment-scoped AccountInfoViewModel and the
 * activity-scoped ApplicationActivityViewModel. It initializes the first with the second, then
 * composes the profile info screen with both, under a palette chosen by the system dark-mode
 * setting. Dependencies are injected by the Hilt_ base when the fragment attaches.
 */
package com.jalronex.vconsol.ui.home.profile.accountInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.profile.ProfileInfoScreenCompose
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.databinding.FragmentAccountInfoBinding
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The signed-in user's name, e-mail, phone and tags, with an edit of the first and last name.
 */
@AndroidEntryPoint
class AccountInfoFragment : Hilt_AccountInfoFragment() {

    private var binding: FragmentAccountInfoBinding? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    @Inject
    lateinit var profileConfiguration: ProfileConfiguration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAccountInfoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this)[AccountInfoViewModel::class.java]
        // Scoped to the activity, so a profile name change made here is seen by every screen
        // reading the same instance.
        val applicationActivityViewModel =
            ViewModelProvider(requireActivity())[ApplicationActivityViewModel::class.java]
        // Must run before setContent, because the screen reads the names and validation LiveData
        // that initialize prepares.
        viewModel.initialize(requireContext(), this, applicationActivityViewModel)

        binding!!.composeView.setContent {
            val colors = if (isSystemInDarkTheme()) {
                themingConfiguration.darkTheme
            } else {
                themingConfiguration.lightTheme
            }
            // Unlike the participants screen, the palette is passed on without a null check.
            AppTheme(colors) {
                ProfileInfoScreenCompose(viewModel, applicationActivityViewModel)
            }
        }
    }
}
