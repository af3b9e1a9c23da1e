/*
 * Reads the same ten JSON keys as BrandDark into String properties; only the Kotlin names of the
 * secondary and tertiary logos differ.
 */
package com.jalronex.vconsol.ui.auth.splash.entity

import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson builds instances without calling this one, so a key
 * missing from the JSON leaves its non-null property null.
 */
data class BrandLight (

    @SerializedName("HOME_BG_IMAGE_IOS"       ) var HOMEBGIMAGEIOS    : String,
    @SerializedName("BRAND_LOGO_ANDROID"      ) var BRANDLOGOANDROID  : String,
    @SerializedName("HOME_BG_IMAGE"           ) var HOMEBGIMAGE       : String,
    @SerializedName("SPLASH_LOGO"             ) var SPLASHLOGO        : String,
    @SerializedName("HOME_BG_IMAGE_ANDROID"   ) var HOMEBGIMAGEANDROID: String,
    @SerializedName("LANDING_BG_IMAGE"        ) var LANDINGBGIMAGE    : String,
    @SerializedName("BRAND_LOGO"              ) var BRANDLOGO         : String,
    @SerializedName("BRAND_LOGO_IOS"          ) var BRANDLOGOIOS      : String,
    @SerializedName("BRAND_LOGO_SECONDARY"    ) var BRANDLOGOSECONDARY: String,
    @SerializedName("BRAND_LOGO_TERTIARY"     ) var BRANDLOGOTERTIARY : String,

    )
