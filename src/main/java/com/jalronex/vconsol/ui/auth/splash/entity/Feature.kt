/*
 * Holds a set of switchable options as mutable Boolean flags plus one optional mediaServer string,
 * all Serializable for Java serialization.
 */
package com.jalronex.vconsol.ui.auth.splash.entity

import java.io.Serializable

/**
 * Each flag starts as false when it is not passed, but its Boolean? type still allows null.
 */
data class Feature(
    var authenticated: Boolean? = false,
    var documentCamera: Boolean? = false,
    var transcription: Boolean? = false,
    var multiSession: Boolean? = false,
    var recording: Boolean? = false,
    var secure: Boolean? = false,
    var webinar: Boolean? = false,
    var passive: Boolean? = false,
    var poster: Boolean? = false,
    var watermark: Boolean? = false,
    var mediaServer: String? = null
) : Serializable
