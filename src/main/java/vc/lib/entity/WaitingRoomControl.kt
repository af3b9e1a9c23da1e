/*
 * Carries one read-only target string, to, whose default lets it be built without arguments.
 */
package vc.lib.entity

data class WaitingRoomControl(
    val to: String = ""
)
