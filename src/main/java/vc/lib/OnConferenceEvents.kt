/*
 * Defines the callback contract an app implements to hear about a conference: connection and mode
 * changes, video render targets, participant lists and status, moderation, chat, recording and
 * streaming, content-sharing permissions, webinars, pins and network quality. It extends
 * IOnBreakoutListner, so an implementer must also supply that interface's members.
 */
package vc.lib

import androidx.camera.view.PreviewView

import org.webrtc.EglBase

import vc.lib.core.breakout.interfaces.IOnBreakoutListner
import vc.lib.core.lib.ChatType
import vc.lib.core.lib.MediaContainer
import vc.lib.core.stat.NetworkStatMessage
import vc.lib.core.video.VideoType
import vc.lib.entity.Chat
import vc.lib.entity.ConnectionData
import vc.lib.entity.ContentPermissionData
import vc.lib.entity.ContentPermissionResponseData
import vc.lib.entity.CowatchData
import vc.lib.entity.LockedData
import vc.lib.entity.Mode
import vc.lib.entity.MultiBroadcastListItem
import vc.lib.entity.MultiBroadcastStatus
import vc.lib.entity.MuteData
import vc.lib.entity.MuteMeData
import vc.lib.entity.Participant
import vc.lib.entity.PendingData
import vc.lib.entity.RecordData
import vc.lib.entity.RevokeContentPermission
import vc.lib.entity.RtmpDataFromServer
import vc.lib.entity.Webinar

interface OnConferenceEvents: IOnBreakoutListner{

    fun onConnectionSuccess(connectionData: ConnectionData)
    fun onModeChange(mode: Mode)
    /**
     * The render targets default to null, so a call passes only the ones that suit the video type;
     * an implementer has to handle any of them being absent.
     */
    fun onVideo(
        id: String,
        type: VideoType,
        eglBase: EglBase? = null,
        previewView: PreviewView? = null,
        container: MediaContainer? = null,
    )

    fun onLibraryInitlized(eglBase: EglBase?)
    fun onContent(started: Boolean, participant: Participant?)
    /**
     * Participants arrive split into three lists (active, passive and waiting) rather than as one
     * list with a state field.
     */
    fun onParticipants(
        active: MutableList<Participant>,
        passive: MutableList<Participant>,
        waiting: MutableList<Participant>
    )
    fun onParticipantStatus(participant: Participant?)
    fun onExited()
    fun onConferenceLocked(locked: LockedData) //meeting locked
    fun reconnectMeeting()
    fun onMuteFromRemote(muteData: MuteMeData?)
    fun onMuteAll(muteData: MuteData)
    fun onKickedOut()
    fun onChat(type: ChatType, chat: Chat)
    fun onRecord(started: Boolean, record: RecordData)
    fun onRtmp(started: Boolean, rtmp: RtmpDataFromServer)
    /**
     * The list here is non-null, while onContentShareRequest below accepts a null list, so only
     * that callback needs a null check.
     */
    fun onContentRequest(participants : MutableList<Participant>)
    fun onCowatchEvents(cowatchData: CowatchData?)
    fun onUserSpeaks(participant: Participant?)
    fun onContentPermissionResult(permissionData : ContentPermissionResponseData?)
    fun onContentShareRequest(participants : MutableList<Participant>?)
    fun onCoHostToken(token : String)
    fun onLayoutChanged(layoutName: String, changedBy: Participant)
    fun onPendingAccept(pendingData: PendingData?)
    fun onRevokeContentPermission(data: RevokeContentPermission)
    fun onContentSettingsChanged(data: ContentPermissionData)
    /**
     * onCustomConferenceEvents below has the same nullable parameters, and an implementer must
     * provide both.
     */
    fun onCustomConferenceEvent( type: String?, data: String?)
    fun onCustomConferenceEvents( type: String?, data: String?)
    fun onQualityUpdate(message: String, code: NetworkStatMessage)
    fun onWebinarStarted( webinar: Webinar)
    fun onWebinarStoped( webinar: Webinar)
    fun onUserPinned( pinids :ArrayList<String>)

    fun onMultiBroadcastStatus(multiBroadcastStatus :MultiBroadcastStatus)
    fun onMultiBroadcastList(multiBroadcastList : MutableList<MultiBroadcastListItem>)

    fun onConferenceInfoUpdate(conferenceInfo : String?)

    fun onConferenceInfo(message: String?)
}
