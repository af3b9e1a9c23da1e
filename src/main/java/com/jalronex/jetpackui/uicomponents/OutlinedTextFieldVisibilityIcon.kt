/*
 * Draws an eye icon whose look follows a shared MutableState flag: an open eye when true and a
 * crossed-out eye when false, both tinted with the theme's bgSecondary color.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.jalronex.vconsol.ui.theming.AppTheme

private class OutlinedTextFieldVisibilityIcon(private val passwordVisibility: MutableState<Boolean>):@Composable () -> Unit  {
    @Composable
    override fun invoke() {
        // The flag is read during composition, so any write to it recomposes this icon and swaps
        // the image without extra wiring.
        if (passwordVisibility.value) Icon(
            imageVector = Icons.Filled.Visibility,
            contentDescription = "visibility on",
            tint = AppTheme.colors.bgSecondary
        )
        else Icon(
            imageVector = Icons.Filled.VisibilityOff,
            contentDescription = "visibility off",
            tint = AppTheme.colors.bgSecondary
        )
    }
}
