/*
 * Holds nineteen theme colors. lightColors and darkColors each take the seventeen served ones in
 * constructor order and add the two derived ones. The two builders differ only in the divider
 * color.
 */
package com.jalronex.vconsol.ui.theming

import androidx.compose.ui.graphics.Color

/**
 * The palette the screens read through AppTheme.colors. accentPrimary and divider_bottom are not
 * part of the served theme, so lightColors/darkColors derive them.
 */
class AppColors(
    val bgPrimary: Color,
    val bgSecondary: Color,
    val bgTertiary: Color,
    val bgBrandPrimary: Color,
    val bgBrandSecondary: Color,
    val bgQuaternary: Color,
    val bgQuinary: Color,
    val bgSuccess: Color,
    val bgWarning: Color,
    val bgError: Color,
    val txtPrimary: Color,
    val txtSecondary: Color,
    val txtTertiary: Color,
    val txtBrandPrimary: Color,
    val txtError: Color,
    val staticTxtPrimary: Color,
    val staticBgPrimary: Color,
    val accentPrimary: Color,
    val divider_bottom: Color
)

/**
 * Arguments pass by position, so swapping two same-typed Colors still compiles. The accent reuses
 * bgBrandPrimary, and the divider is black at 12% alpha, a faint gray line on light backgrounds.
 */
fun lightColors(
    bgPrimary: Color, bgSecondary: Color, bgTertiary: Color, bgBrandPrimary: Color,
    bgBrandSecondary: Color, bgQuaternary: Color, bgQuinary: Color, bgSuccess: Color,
    bgWarning: Color, bgError: Color, txtPrimary: Color, txtSecondary: Color, txtTertiary: Color,
    txtBrandPrimary: Color, txtError: Color, staticTxtPrimary: Color, staticBgPrimary: Color
): AppColors = AppColors(
    bgPrimary, bgSecondary, bgTertiary, bgBrandPrimary, bgBrandSecondary, bgQuaternary, bgQuinary,
    bgSuccess, bgWarning, bgError, txtPrimary, txtSecondary, txtTertiary, txtBrandPrimary, txtError,
    staticTxtPrimary, staticBgPrimary,
    accentPrimary = bgBrandPrimary,
    divider_bottom = Color.Black.copy(alpha = 0.12f)
)

/**
 * Same as lightColors except the divider is white at 12% alpha, so it stays visible on dark
 * backgrounds.
 */
fun darkColors(
    bgPrimary: Color, bgSecondary: Color, bgTertiary: Color, bgBrandPrimary: Color,
    bgBrandSecondary: Color, bgQuaternary: Color, bgQuinary: Color, bgSuccess: Color,
    bgWarning: Color, bgError: Color, txtPrimary: Color, txtSecondary: Color, txtTertiary: Color,
    txtBrandPrimary: Color, txtError: Color, staticTxtPrimary: Color, staticBgPrimary: Color
): AppColors = AppColors(
    bgPrimary, bgSecondary, bgTertiary, bgBrandPrimary, bgBrandSecondary, bgQuaternary, bgQuinary,
    bgSuccess, bgWarning, bgError, txtPrimary, txtSecondary, txtTertiary, txtBrandPrimary, txtError,
    staticTxtPrimary, staticBgPrimary,
    accentPrimary = bgBrandPrimary,
    divider_bottom = Color.White.copy(alpha = 0.12f)
)
