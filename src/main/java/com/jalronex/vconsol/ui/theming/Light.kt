/*
 * Holds the light palette as raw color strings, one per background or text role.
 * ThemingConfiguration.getLightTheme parses each one, so every field must be in a format
 * parseColor accepts, such as "#RRGGBB".
 */
package com.jalronex.vconsol.ui.theming

data class Light (
    val bgBrandPrimary: String,
    val bgBrandSecondary: String,
    val bgError: String,
    val bgPrimary: String,
    val bgQuaternary: String,
    val bgQuinary: String,
    val bgSecondary: String,
    val bgSuccess: String,
    val bgTertiary : String,
    val bgWarning : String,
    val staticBgPrimary: String,
    val txtBrandPrimary : String,
    val txtError : String,
    val txtPrimary : String,
    val txtSecondary : String,
    val txtTertiary :String,
    val staticTxtPrimary: String
)
