/*
 * Immutable value that carries a token, a breakout room ID, and the to and from identifiers.
 */
package vc.lib.entity

data class BreakoutRoomData(
    val token: String,
    val breakoutRoomID: String,
    val to: String,
    val from: String
)
