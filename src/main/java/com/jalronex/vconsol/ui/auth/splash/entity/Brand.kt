/*
 * Gson maps the JSON keys default, light, dark and config onto one brand's four sections.
 */
package com.jalronex.vconsol.ui.auth.splash.entity

import com.google.gson.annotations.SerializedName

data class Brand(
        @SerializedName("default")
        var mdefault: Default,
        @SerializedName("light")
        var brandLight: BrandLight,
        @SerializedName("dark")
        var brandDark: BrandDark,
        @SerializedName("config")
        var config: Config
)
