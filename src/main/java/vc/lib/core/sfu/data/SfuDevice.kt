/*
 * Pairs a device label, defaulting to "Android", with a certificate fingerprint string.
 */
package vc.lib.core.sfu.data

data class SfuDevice(
    val device: String = "Android",
    val certificateFingerprint: String = ""
)
