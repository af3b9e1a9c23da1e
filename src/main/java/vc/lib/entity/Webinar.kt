/*
 * Pairs a sender string with a streaming flag; both must be given, as neither has a default.
 */
package vc.lib.entity

data class Webinar(
    val from: String,
    val streaming: Boolean
)
