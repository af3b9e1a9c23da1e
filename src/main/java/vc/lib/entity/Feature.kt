/*
 * Conference feature switches; recording and webinar default off, and every other flag defaults
 * on.
 */
package vc.lib.entity

data class Feature(
    val recording: Boolean = false,
    val webinar: Boolean = false,
    val broadcast: Boolean = true,
    val breakout: Boolean = true,
    val multiBroadcast: Boolean = true,
    val documentCamera: Boolean = true,
    val passive : Boolean = true,
)
