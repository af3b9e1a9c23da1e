/*
 * Immutable payload that carries only the muted state and no sender or target.
 */
package vc.lib.entity

data class MuteDataToServer(
    val muted: Boolean
)
