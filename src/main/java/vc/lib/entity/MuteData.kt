/*
 * Mutable mute record; every field has a default, so it can be built with no arguments.
 */
package vc.lib.entity

data class MuteData(
    var to: String = "",
    var mute: Boolean = false,
    var from: String = "",
    var name: String = "",
    var type: String = ""
)
