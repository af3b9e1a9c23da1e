/*
 * Immutable value that pairs an app version string with a library version string.
 */
package vc.lib.entity

data class ApplicationDetails(
    val appVersion: String,
    val libVersion: String,
)
