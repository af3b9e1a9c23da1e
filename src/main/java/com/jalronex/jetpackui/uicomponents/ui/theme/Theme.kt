/*
 * Picks one of the library's default Material 3 colour schemes by the dark flag and wraps the
 * given content in it.
 */
package com.jalronex.jetpackui.uicomponents.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Material 3 theme of the sample screens, following the system's dark mode.
 */
@Composable
fun Androidvconsol20Theme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // Only colours change with the flag; typography and shapes keep MaterialTheme's defaults.
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(), content = content)
}
