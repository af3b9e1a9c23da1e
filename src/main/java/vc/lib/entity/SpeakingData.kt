package vc.lib.entity

/**
 * Who started or stopped speaking.
 */
data class SpeakingData(
    var from: String? = null,
    var speaking: Boolean = false
)
