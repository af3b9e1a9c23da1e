/*
 * Draws an open or crossed-out eye icon from a shared MutableState flag. It is tinted with the
 * theme's bgTertiary color rather than the bgSecondary used by the outlined-field icon.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.jalronex.vconsol.ui.theming.AppTheme

private class PasswordVisibilityIcon(private val passwordVisibility: MutableState<Boolean>):@Composable () -> Unit  {
    @Composable
    override fun invoke() {
        // True shows the open eye and false the crossed one; reading the value here recomposes the
        // icon whenever the flag is written.
        if (passwordVisibility.value) Icon(
            imageVector = Icons.Filled.Visibility,
            contentDescription = "visibility on",
            tint = AppTheme.colors.bgTertiary
        )
        else Icon(
            imageVector = Icons.Filled.VisibilityOff,
            contentDescription = "visibility off",
            tint = AppTheme.colors.bgTertiary
        )
    }
}
