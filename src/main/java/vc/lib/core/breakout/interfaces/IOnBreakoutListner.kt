package vc.lib.core.breakout.interfaces

import vc.lib.core.breakout.data.BreakoutRoomEnd
import vc.lib.core.breakout.data.BreakoutRoomInfo
import vc.lib.entity.Participant

/**
 * IOnBreakOutListner Break Out room listner
 * @property onBreakoutJoinInvitationBy callback when we are invited to join the breakout room by host send by via socket
 * @property onBreakoutRoomEnd callback when the breakout room meeting end
 *@property reconnectAndJoinToBreakoutRoom callback when we are updated client to join a room
 *@property onBreakoutRecall callback when we are backout from breakout room
 */
interface IOnBreakoutListner {
    /**
     * Carries only the inviting participant, not room details.
     */
    fun onBreakoutJoinInvitationBy(participant: Participant)
    /**
     * End and recall both deliver a BreakoutRoomEnd, so only the callback invoked tells the two
     * cases apart.
     */
    fun onBreakoutRoomEnd(breakoutRoomEnd: BreakoutRoomEnd)
    fun reconnectAndJoinToBreakoutRoom(roomInfo: BreakoutRoomInfo)
    fun onBreakoutRecall(breakoutRoomEnd: BreakoutRoomEnd)
}
