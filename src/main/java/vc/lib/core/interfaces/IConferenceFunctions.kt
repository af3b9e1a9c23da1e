package vc.lib.core.interfaces

import android.content.Intent
import vc.lib.core.breakout.interfaces.IBreakOut
import vc.lib.core.lib.ChatType
import vc.lib.core.lib.ExitType
import vc.lib.entity.Chat
import vc.lib.entity.CowatchData
import vc.lib.entity.LayoutType
import vc.lib.entity.Participant

/**
 * IConferenceFunctions :::: Users can call functions of Conference from these functions
 */

interface IConferenceFunctions : IBreakOut {
    /**
     * Nullable, so callers must handle the case where no local participant is available.
     */
    fun me(): Participant?

    fun toggleCamera()

    /**
     * Calling with no argument switches to LayoutType.DEFAULT.
     */
    fun changeLayout(layoutType: LayoutType = LayoutType.DEFAULT)

    fun enableVideo(enable: Boolean)

    /**
     * This covers local audio; enableRemoteAudio covers incoming audio.
     */
    fun enableAudio(enable: Boolean)

    /**
     * Incoming audio only, matching IMediaTrackManager.enableRemoteAudio.
     */
    fun enableRemoteAudio(enable: Boolean)

    fun leaveMeeting(exitType: ExitType)

    fun raiseHand(raise: Boolean)

    fun muteAllAudio()

    /**@property startWebinar Starts a webinar session.
     */
    fun startWebinar()

    /**@property stopWebinar Stops a webinar session.
     */
    fun stopWebinar()

    fun muteAllVideo()

    fun requestContentPermission(isPermissionNeeded: Boolean)

    fun approveContentPermission(

        callId: String,

        approved: Boolean,

        )

    fun revokeContentPermission(callId: String)

    fun startCowatchShare(data: CowatchData)

    /**
     * Stopping takes a CowatchData, so callers keep the data they started the share with.
     */
    fun stopCowatchShare(cowatchData: CowatchData)

    /**
     * Takes the same screen-capture Intent and result code as ICameraManager.createScreenTrack.
     */
    fun startScreenShare(mProjectionData: Intent, mProjectionResultCode: Int)

    fun stopScreenShare()

    fun lockConference(lock: Boolean)

    fun recordMeeting(record: Boolean)

    /**
     * @property broadCastMeeting BroadCast a Meeting.
     * @param start true/false
     * @param url rtmp url
     * @param key rtmp key
     */
    fun broadCastMeeting(start: Boolean = false, url: String = "", key: String = "")

    /**
     * @property multiBroadCastMeeting BroadCast a Meeting. Provide name to tag the user
     * @param start
     * @param rtmpUrl URL to a RTMP server
     * @param notes note to get console screen
     * @param rtmpKey Key for a RTMP server authorisation
     * @param callID Flag for each caller ID
     */
    fun multiBroadCastMeeting(start: Boolean = false, rtmpUrl: String = "", rtmpKey: String = "",
                              notes:String="",callID:String="")
    /**
     * refresh the conference info
     */
    fun confInfoUpdated()
    /**
     * @property sendChat sends a chat to server .
     * @param chatType Type of chat (private/public)
     * @param chat chat content
     */
    fun sendChat(chatType: ChatType, chat: Chat)

    /**
     * Event and data are plain strings, and any encoding of data is left to the caller.
     */
    fun sendDataToServer(event :String, data :String?)

}
