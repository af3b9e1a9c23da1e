package vc.lib.entity

/**
 * A mute or mute-all order for this user. from is null when the server itself muted; mutedBy is
 * filled in locally with the sender's name.
 */
data class MuteMeData(
    var to: String? = null,
    var mute: Boolean = false,
    var from: String? = null,
    var type: String? = null
) {
    var mutedBy: String = ""
}
