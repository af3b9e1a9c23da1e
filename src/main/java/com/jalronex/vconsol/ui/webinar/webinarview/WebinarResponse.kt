/*
 * Holds three string values, path, protocol and source, for a webinar.
 */
package com.jalronex.vconsol.ui.webinar.webinarview

data class WebinarResponse(
    var path: String,
    var protocol: String,
    var source: String
)
