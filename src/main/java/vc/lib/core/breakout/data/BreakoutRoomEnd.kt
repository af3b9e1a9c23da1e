/*
 * Holds the ID of a breakout room that has ended.
 */
package vc.lib.core.breakout.data

data class BreakoutRoomEnd(
    var roomID: String
)
