/*
 * Hosts a Compose preferences screen inside a fragment. onCreateView inflates a view-binding
 * layout, and onViewCreated then fills its compose view. On each composition the palette is picked
 * from the injected theming configuration according to the system dark-mode setting. The injected
 * profile configuration is passed to the screen. binding is assigned in onCreateView and must be
 * set before onViewCreated reads it.
 */
package com.jalronex.vconsol.ui.home.profile.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import com.jalronex.jetpackui.screens.profile.PreferencesCompose
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.databinding.FragmentPreferencesBinding
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PreferencesFragment : Hilt_PreferencesFragment() {
    lateinit var binding: FragmentPreferencesBinding

    @Inject
    lateinit var profileConfiguration: ProfileConfiguration

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPreferencesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            // isSystemInDarkTheme is read inside composition, so the palette follows the current
            // system setting whenever this content recomposes.
            val theme = if (isSystemInDarkTheme()){
                themingConfiguration.darkTheme
            }else{
                themingConfiguration.lightTheme
            }
            AppTheme(
                colors = theme
            ) {
                PreferencesCompose(profileConfiguration,this)
            }
        }
    }
}
