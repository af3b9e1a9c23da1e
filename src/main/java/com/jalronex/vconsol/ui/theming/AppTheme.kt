/*
 * Hands one palette down a Compose subtree through a static composition local and holds shared
 * text and spacing values. The AppTheme function must enclose every composable that reads
 * AppTheme.colors, because the local has no default palette.
 */
package com.jalronex.vconsol.ui.theming

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Because the local is static, providing a new palette recomposes the whole provided subtree
 * rather than only the composables that read it.
 */
private val LocalAppColors = staticCompositionLocalOf<AppColors> {
    error("AppTheme(colors) must wrap the content that reads AppTheme.colors")
}

/**
 * Gives the content the palette that ThemingConfiguration built; screens read it as
 * AppTheme.colors.
 */
@Composable
fun AppTheme(colors: AppColors, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalAppColors provides colors, content = content)
}

object AppTheme {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current
}

object VConsoleFontStyle {
    val SemiBold_18 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
}

object dimens {
    val dimen_8dp = 8.dp
    val dimen_12_5_dp = 12.5.dp
}
