/*
 * Holds nine nullable text values, with light and dark variants for each of four entries plus one
 * conference watermark value.
 */
package com.jalronex.vconsol.ui.auth.splash.entity

/**
 * Each field defaults to an empty string but also accepts null, so callers must handle both cases.
 */
data class AppResource(
    var HOME_BG_IMAGE_ANDROID_LIGHT: String?="",
    var BRAND_LOGO_ANDROID_LIGHT: String?="",
    var BRAND_LOGO_SECONDARY_LIGHT: String?="",
    var BRAND_LOGO_TERTIARY_LIGHT: String?="",
    var HOME_BG_IMAGE_ANDROID_DARK: String?="",
    var BRAND_LOGO_ANDROID_DARK: String?="",
    var BRAND_LOGO_SECONDARY_DARK: String?="",
    var BRAND_LOGO_TERTIARY_DARK: String?="",
    var DEFAULT_CONFERENCE_WATERMARK_ANDROID: String?=""
)
