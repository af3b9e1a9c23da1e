/*
 * Turns a loaded Theming of hex color strings into AppColors for the light and dark modes. A
 * caller must set theme first. Each method call or property read then parses all seventeen strings
 * afresh through convertHexToInt and passes the resulting Colors to lightColors or darkColors.
 * Nothing is cached, so changing theme changes the next result.
 */
package com.jalronex.vconsol.ui.theming

import androidx.compose.ui.graphics.Color

class ThemingConfiguration {
    /**
     * Must be non-null before any palette is read, because every theme!! throws
     * NullPointerException while it is null.
     */
    var theme: Theming? = null

    /**
     * JvmName renames this property's JVM getter, which would otherwise be getLightTheme() and
     * clash with the method of that name.
     */
    val lightTheme: AppColors @JvmName("lightThemeColors") get() = getLightTheme()
    val darkTheme: AppColors @JvmName("darkThemeColors") get() = getDarkTheme()

    fun getLightTheme(): AppColors {
        // Each hex string becomes an ARGB Int and then a Compose Color, so "#FF0000" becomes
        // 0xFFFF0000, which is opaque red. One malformed value, such as "#12345", makes the whole
        // call throw.
        return lightColors(
            bgPrimary = Color(convertHexToInt(theme!!.light.bgPrimary)),
            bgSecondary = Color(convertHexToInt(theme!!.light.bgSecondary)),
            bgTertiary = Color(convertHexToInt(theme!!.light.bgTertiary)),
            bgBrandPrimary = Color(convertHexToInt(theme!!.light.bgBrandPrimary)),
            bgBrandSecondary = Color(convertHexToInt(theme!!.light.bgBrandSecondary)),
            bgQuaternary = Color(convertHexToInt(theme!!.light.bgQuaternary)),
            bgQuinary = Color(convertHexToInt(theme!!.light.bgQuinary)),
            bgSuccess = Color(convertHexToInt(theme!!.light.bgSuccess)),
            bgWarning = Color(convertHexToInt(theme!!.light.bgWarning)),
            bgError = Color(convertHexToInt(theme!!.light.bgError)),
            txtPrimary = Color(convertHexToInt(theme!!.light.txtPrimary)),
            txtSecondary = Color(convertHexToInt(theme!!.light.txtSecondary)),
            txtTertiary = Color(convertHexToInt(theme!!.light.txtTertiary)),
            txtBrandPrimary = Color(convertHexToInt(theme!!.light.txtBrandPrimary)),
            txtError = Color(convertHexToInt(theme!!.light.txtError)),
            staticTxtPrimary = Color(convertHexToInt(theme!!.light.staticTxtPrimary)),
            staticBgPrimary = Color(convertHexToInt(theme!!.light.staticBgPrimary))
        )
    }

    fun getDarkTheme(): AppColors {
        // Mirrors getLightTheme field for field, but reads theme.dark and builds the palette
        // through darkColors.
        return darkColors(
            bgPrimary = Color(convertHexToInt(theme!!.dark.bgPrimary)),
            bgSecondary = Color(convertHexToInt(theme!!.dark.bgSecondary)),
            bgTertiary = Color(convertHexToInt(theme!!.dark.bgTertiary)),
            bgBrandPrimary = Color(convertHexToInt(theme!!.dark.bgBrandPrimary)),
            bgBrandSecondary = Color(convertHexToInt(theme!!.dark.bgBrandSecondary)),
            bgQuaternary = Color(convertHexToInt(theme!!.dark.bgQuaternary)),
            bgQuinary = Color(convertHexToInt(theme!!.dark.bgQuinary)),
            bgSuccess = Color(convertHexToInt(theme!!.dark.bgSuccess)),
            bgWarning = Color(convertHexToInt(theme!!.dark.bgWarning)),
            bgError = Color(convertHexToInt(theme!!.dark.bgError)),
            txtPrimary = Color(convertHexToInt(theme!!.dark.txtPrimary)),
            txtSecondary = Color(convertHexToInt(theme!!.dark.txtSecondary)),
            txtTertiary = Color(convertHexToInt(theme!!.dark.txtTertiary)),
            txtBrandPrimary = Color(convertHexToInt(theme!!.dark.txtBrandPrimary)),
            txtError = Color(convertHexToInt(theme!!.dark.txtError)),
            staticTxtPrimary = Color(convertHexToInt(theme!!.dark.staticTxtPrimary)),
            staticBgPrimary = Color(convertHexToInt(theme!!.dark.staticBgPrimary))
        )
    }

    /**
     * Delegates to parseColor. "#RRGGBB" gets full alpha and "#AARRGGBB" keeps its own alpha. A
     * string starting with # whose length is not seven or nine throws IllegalArgumentException.
     */
    private fun convertHexToInt(hexColorValue: String): Int {
        return android.graphics.Color.parseColor(hexColorValue)
    }
}
