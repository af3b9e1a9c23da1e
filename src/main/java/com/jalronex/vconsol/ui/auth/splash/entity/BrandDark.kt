/*
 * Holds branding image and logo strings that Gson fills from a JSON object; each SerializedName
 * annotation fixes the JSON key, so a property can be renamed without changing parsing.
 */
package com.jalronex.vconsol.ui.auth.splash.entity

import com.google.gson.annotations.SerializedName

/**
 * Uses the same ten keys as BrandLight, but here the secondary and tertiary logo properties keep
 * their underscores.
 */
data class BrandDark (



    @SerializedName("HOME_BG_IMAGE_IOS"       ) var HOMEBGIMAGEIOS: String,
    @SerializedName("BRAND_LOGO_ANDROID"      ) var BRANDLOGOANDROID: String,
    @SerializedName("HOME_BG_IMAGE"           ) var HOMEBGIMAGE: String,
    @SerializedName("SPLASH_LOGO"             ) var SPLASHLOGO: String,
    @SerializedName("HOME_BG_IMAGE_ANDROID"   ) var HOMEBGIMAGEANDROID: String,
    @SerializedName("LANDING_BG_IMAGE"        ) var LANDINGBGIMAGE: String,
    @SerializedName("BRAND_LOGO"              ) var BRANDLOGO: String,
    @SerializedName("BRAND_LOGO_IOS"          ) var BRANDLOGOIOS: String,
    @SerializedName("BRAND_LOGO_SECONDARY"     ) var BRAND_LOGO_SECONDARY: String,
    @SerializedName("BRAND_LOGO_TERTIARY"      ) var BRAND_LOGO_TERTIARY: String,


)
