package vc.lib.core.p2p

import android.content.Intent

import vc.lib.core.breakout.BreakOutJoinResponse
import vc.lib.core.interfaces.IConferenceFunctions
import vc.lib.core.lib.ChatType
import vc.lib.core.lib.ExitType
import vc.lib.entity.Chat
import vc.lib.entity.CowatchData
import vc.lib.entity.LayoutType
import vc.lib.entity.Participant

/**
 * Has no constructor parameters and no properties, so every instance behaves the same and can be
 * created freely.
 */
class P2pSystemManager : IConferenceFunctions {
    override fun enableAudio(enable: Boolean) {
        TODO("Not yet implemented")
    }

    override fun enableRemoteAudio(enable: Boolean) {
        TODO("Not yet implemented")
    }

    override fun enableVideo(enable: Boolean) {
        TODO("Not yet implemented")
    }

    override fun toggleCamera() {
        TODO("Not yet implemented")
    }

    /**
     * Declared to return a non-null Participant, yet it never returns normally: a caller asking
     * for the local participant gets NotImplementedError rather than a value or null.
     */
    override fun me(): Participant {
        TODO("Not yet implemented")
    }

    override fun raiseHand(raise: Boolean) {
        TODO("Not yet implemented")
    }

    override fun recordMeeting(record: Boolean) {
        TODO("Not yet implemented")
    }

    override fun broadCastMeeting(start: Boolean, url: String, key: String) {
        TODO("Not yet implemented")
    }

    override fun multiBroadCastMeeting(
        start: Boolean,
        rtmpUrl: String,
        rtmpKey: String,
        notes: String,
        callID: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * The Intent and result code are neither stored nor checked; the exception is raised first, so
     * passing them here keeps no projection state.
     */
    override fun startScreenShare(mProjectionData: Intent, mProjectionResultCode: Int) {
        TODO("Not yet implemented")
    }

    override fun stopScreenShare() {
        TODO("Not yet implemented")
    }

    override fun muteAllAudio() {
        TODO("Not yet implemented")
    }

    override fun muteAllVideo() {
        TODO("Not yet implemented")
    }

    override fun confInfoUpdated() {
        TODO("Not yet implemented")
    }

    override fun changeLayout(layoutType: LayoutType) {
        TODO("Not yet implemented")
    }

    override fun requestContentPermission(isPermissionNeeded: Boolean) {
        TODO("Not yet implemented")
    }

    override fun approveContentPermission(callId: String, approved: Boolean) {
        TODO("Not yet implemented")
    }

    override fun lockConference(lock: Boolean) {
        TODO("Not yet implemented")
    }

    override fun startCowatchShare(data: CowatchData) {
        TODO("Not yet implemented")
    }

    override fun stopCowatchShare(cowatchData: CowatchData) {
        TODO("Not yet implemented")
    }

    override fun startWebinar() {
        TODO("Not yet implemented")
    }

    override fun stopWebinar() {
        TODO("Not yet implemented")
    }

    override fun sendChat(chatType: ChatType, chat: Chat) {
        TODO("Not yet implemented")
    }

    override fun sendDataToServer(event: String, data: String?) {
        TODO("Not yet implemented")
    }

    /**
     * The exit type is not recorded, and no state changes before the throw, so a caller catching
     * the error stays in the same state as before the call.
     */
    override fun leaveMeeting(exitType: ExitType) {
        TODO("Not yet implemented")
    }

    override fun revokeContentPermission(callId: String) {
        TODO("Not yet implemented")
    }

    override fun breakoutRoomJoinResponse(response: BreakOutJoinResponse) {
        TODO("Not yet implemented")
    }

    override fun breakoutRejoinToParentRoom(meetingToken: String) {
        TODO("Not yet implemented")
    }

}
