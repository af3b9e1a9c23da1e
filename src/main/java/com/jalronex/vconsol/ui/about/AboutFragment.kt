/*
 * Draws its screen in a ComposeView instead of an XML layout and hands the screen the fragment
 * itself; the public methods below either move on this fragment's NavController or send an intent
 * to the system.
 */
package com.jalronex.vconsol.ui.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.jalronex.jetpackui.screens.AboutScreenCompose
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The about page: the app version, the way to the privacy policy and the system's settings page
 * of this app.
 */
@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {

    /**
     * Set by the base class in onAttach, which runs before onCreateView, so it is ready when the
     * content composes.
     */
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val colors = if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme
                // A null colour scheme for the current light or dark mode leaves the view blank.
                colors?.let {
                    AppTheme(it) {
                        AboutScreenCompose(this@AboutFragment)
                    }
                }
            }
        }
    }

    fun backButtonAction() {
        findNavController().popBackStack()
    }

    fun moveToPrivacyPage() {
        findNavController().navigate(AboutFragmentDirections.actionAboutFragmentToPrivacyPolicyFragment())
    }

    fun moveToAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Builds a package: URI such as package:com.example.app with no fragment part;
        // startActivity throws ActivityNotFoundException if nothing handles the intent.
        intent.data = Uri.fromParts("package", requireContext().packageName, null)
        startActivity(intent)
    }
}
