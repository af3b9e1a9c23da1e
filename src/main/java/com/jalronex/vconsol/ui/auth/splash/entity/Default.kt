package com.jalronex.vconsol.ui.auth.splash.entity

import com.google.gson.annotations.SerializedName

/**
 * The "default" section of the branding response. Keys that are not served stay null.
 */
data class Default(
    @SerializedName("ANDROID_APP_MIN_VERSION")
    var ANDROIDAPPMINVERSION: String?,
    @SerializedName("DEFAULT_CONFERENCE_WATERMARK_ANDROID")
    var DEFAULTCONFERENCEWATERMARKANDROID: String?,
    @SerializedName("COPYRIGHT_TEXT")
    var COPYRIGHTTEXT: String?,
    @SerializedName("PC_DOWNLOAD_URL")
    var PCDOWNLOADURL: String?,
    @SerializedName("ANDROID_DOWNLOAD_URL")
    var ANDROIDDOWNLOADURL: String?,
    @SerializedName("IOS_DOWNLOAD_URL")
    var IOSDOWNLOADURL: String?,
    var DEFAULT_MEETING_POSTER: String?,
    var WEBINAR_CHAT_ENDPOINT: String?,
    var ANDROID_CALL_PERMISSION_REQUIRED: Boolean?,
    var ANDROID_MUTE_ON_PHONE_CALL: Boolean?,
    var ANDROID_AUTO_RECONNECT_ON_PHONE_CALL_DISCONNECT: Boolean?
)
