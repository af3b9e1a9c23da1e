package vc.lib.core.breakout.interfaces

import vc.lib.core.breakout.BreakOutJoinResponse

/**
 * @property breakoutRejoinToParentRoom Broadcasts the event when we Re-join the main room
 */
interface IBreakOut {
    /**
     * Returns nothing, so any outcome of the rejoin must be reported through other callbacks.
     */
    fun breakoutRejoinToParentRoom(meetingToken:String)
    /**
     * @property breakoutRoomJoinResponse Join to the breakout room
     */
    fun breakoutRoomJoinResponse(response: BreakOutJoinResponse)
}
