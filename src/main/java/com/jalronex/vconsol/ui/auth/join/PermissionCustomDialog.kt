/*
 * Builds the dialog's text from its navigation argument, then hands the fragment itself to a
 * Compose screen that reads permissionText and calls goToSettings. onCreateView must run before
 * the screen reads the text, since that is where permissionText is filled.
 */
package com.jalronex.vconsol.ui.auth.join

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import com.jalronex.jetpackui.screens.join.PermissionCustomDialog
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shown when a permission that joining needs was denied for good: names the permission and
 * offers the app's settings page, where it can still be granted.
 */
@AndroidEntryPoint
class PermissionCustomDialog : Hilt_PermissionCustomDialog() {

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    /**
     * Null until onCreateView fills it from the string resource with the trimmed permission name;
     * the Compose screen reads it through the fragment reference.
     */
    var permissionText: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val permissionName = PermissionCustomDialogArgs.fromBundle(requireArguments()).permissionName
        permissionText = getString(R.string.permission_custom_dialog_text, permissionName.trim())
        return ComposeView(requireContext()).apply {
            setContent {
                // Chooses the injected dark or light colours on each composition, following the
                // system setting.
                AppTheme(if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme) {
                    PermissionCustomDialog(this@PermissionCustomDialog)
                }
            }
        }
    }

    fun goToSettings() {
        // Targets this app's own details page: a "package" URI built from the app's package name.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireContext().packageName, null))
        startActivity(intent)
        // Dismissed right after launching, so the dialog is gone when the user comes back from
        // settings.
        dismiss()
    }
}
