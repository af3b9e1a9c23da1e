/*
 * Draws a progress bar across the full available width, coloured with the theme's primary brand
 * background.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalronex.vconsol.ui.theming.AppTheme

@Composable
fun ProgressBarLoader() {
    // No progress value is passed, so the bar animates indefinitely.
    LinearProgressIndicator(
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.colors.bgBrandPrimary,
    )
}
