/*
 * Shows a full-screen, frameless dialog whose only content is a Compose screen wrapped in the app
 * theme. The dark or light color set comes from the injected theming configuration, chosen by the
 * system dark-mode setting. On each resume the dialog window hides the system bars, and a swipe
 * shows them for a short time. The binding is set in onCreateView and read in onViewCreated, so it
 * must not be touched before the view exists.
 */
package com.jalronex.vconsol.ui.home.schedule.secureauthentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import com.jalronex.jetpackui.screens.schedule.SecureAuthenticationCompose
import com.jalronex.vconsol.databinding.FragmentSecureAuthenticationBinding
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SecureAuthenticationFragment : Hilt_SecureAuthenticationFragment() {
    private lateinit var binding: FragmentSecureAuthenticationBinding

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    /**
     * Hilt fills this in before any view is created; it supplies both the dark and the light color
     * sets.
     */
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the dialog is built, so the frameless style and the
        // DayNight device theme apply to it.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_DayNight)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent, and its root becomes the fragment view.
        binding = FragmentSecureAuthenticationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments

        binding.composeView.setContent {
            // The dark-mode check is read during composition, so the color set follows the current
            // system setting.
            val themingColors = if (isSystemInDarkTheme()) {
                themingConfiguration?.darkTheme
            } else {
                themingConfiguration?.lightTheme
            }
            // If the chosen color set is null, nothing is composed and the dialog stays empty.
            themingColors?.let {
                AppTheme(colors = it) {
                    SecureAuthenticationCompose()
                }
            }
        }
    }

    /**
     * Bars are hidden again on every resume, so they stay hidden after the dialog comes back to
     * the foreground; if there is no dialog or window, nothing happens.
     */
    override fun onResume() {
        super.onResume()
        // Immersive mode: hide system bars, reveal them temporarily on swipe
        dialog?.window?.decorView?.let { decorView ->
            ViewCompat.getWindowInsetsController(decorView)?.apply {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            }
        }    }


}
