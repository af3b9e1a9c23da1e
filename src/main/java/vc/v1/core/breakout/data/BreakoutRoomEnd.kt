/*
 * Holds the id of a breakout room that has ended.
 */
package vc.v1.core.breakout.data

data class BreakoutRoomEnd(
    var roomID: String
)
