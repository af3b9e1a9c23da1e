/*
 * Hosts a Compose page inside a fragment, themed with whichever injected colour set, light or
 * dark, matches the system setting.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceInitialTablet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import com.jalronex.jetpackui.screens.conference.ConferenceInitialPageCompose
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The start page of the conference list's tablet side pane, shown until a conference is picked.
 */
@AndroidEntryPoint
class ConferenceInitialFragment : Hilt_ConferenceInitialFragment() {

    @Inject
    lateinit var profileConfiguration: ProfileConfiguration

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    /**
     * Returns a ComposeView built from the context rather than inflating a layout, so inflater and
     * container go unused.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                (if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme)?.let {
                    AppTheme(it) {
                        ConferenceInitialPageCompose()
                    }
                }
            }
        }
    }
}
