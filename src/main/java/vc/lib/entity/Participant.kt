/*
 * Holds one conference member's state and turns actions on that member into signalling events.
 * Each action builds a small payload keyed by callID, serializes it with CommonUtils.GSON and
 * hands it to sendDataToServer. That method launches Signalling.sendEvents on the io dispatcher
 * from VConsolThreadBox, so callers return before the send. Dependencies are resolved from the
 * Koin conference scope through the scope getter. Most member actions first require the local
 * participant from ParticipantManager to have role "moderator", and otherwise only log an error.
 */
package vc.lib.entity

import kotlinx.coroutines.launch
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.di.VConsolThreadBox
import vc.lib.core.lib.ParticipantManager
import vc.lib.core.lib.Signalling
import vc.lib.utils.CommonUtils
import vc.lib.utils.VCLogger

private const val TAG = "Participant"

/**
 * As a data class, equals and hashCode consider only name and id; every property declared in the
 * body is ignored.
 */
data class Participant(var name: String?, val id: String = "") :
    KoinScopeComponent {

    /**
     * Wall-clock milliseconds taken when this object is constructed, not when the member joined
     * the call.
     */
    var joinTime: Long = System.currentTimeMillis()
    /**
     * Starts equal to id but can be reassigned separately; every outgoing payload addresses
     * callID, not id.
     */
    var callID = id
    var audio = false
    var currentlyActive = false
    var video = false
    var raised = false
    var videoMuted = false
    var audioMuted = false
    var presenter = false
    var pinnned = false
    var role = ""
    var type = ""
    var contentRequested = false
    var protocol = ""
    var waiting = false

    /**
     * Per-instance value, separate from the companion counter of the same name.
     */
    var remPinTime = 0L

    var handRaisedTime: Long = 0L

    var joined = false

    // Reuses the conference scope if it is already open, otherwise creates it
    override val scope: Scope
        get() {
            // Every access to scope repeats this lookup, so each scope.get call in the actions
            // below goes through it.
            var scope = getKoin().getScopeOrNull(ConferenceScope.CONF_SCOPE)
            if (scope == null) {
                scope = getKoin().createScope(ConferenceScope.CONF_SCOPE, TypeQualifier(ConferenceScope::class))
            }
            return scope
        }

    /**
     * Counters shared by all Participant instances; each starts at 0.
     */
    companion object {
        private var position: Long = 0L
        private var pinTime: Long = 0L
        private var remPinTime: Long = 0L
        private var handRaisedTime: Long = 0L

        /**
         * Increments before returning, so the first call returns 1 and the second returns 2.
         */
        fun createMyPosition(): Long {
            position += 1L
            return position
        }

        fun createPinTime(): Long {
            pinTime += 1L
            return pinTime
        }

        fun createRemPinTime(): Long {
            remPinTime += 1L
            return remPinTime
        }

        fun createHandRaisedTime(): Long {
            handRaisedTime += 1L

            return handRaisedTime
        }

    }

    var from = ""


    var pinnedLocally = false

    var localPinningTime = 0L

    var speaking = false

    var promoted = false

    var externalUserParams = ""
    /**
     * Sends "waiting-room-move" with WaitingRoomControl(callID); the local waiting flag is not
     * changed here.
     */
    fun moveToWaitingRoom() {
        if (scope.get<ParticipantManager>().me.role == "moderator") {
            VCLogger.print(TAG, "Moving participant to waiting room")

            val waitingRoomMoveData = WaitingRoomControl(callID)
            val waitingRoomMove = CommonUtils.GSON.toJson(waitingRoomMoveData)
            sendDataToServer("waiting-room-move", waitingRoomMove)
        } else {
            VCLogger.printe(TAG, "Not authorized. Moving participant to waiting room")
        }

    }

    /**
     * Uses the same payload shape as moveToWaitingRoom; only the event name
     * "waiting-room-permitted" differs.
     */
    fun acceptFromWaiting() {
        if (scope.get<ParticipantManager>().me.role == "moderator") {
            VCLogger.print(TAG, "Accepting participant from waiting room")

            val waitingRoomMoveData = WaitingRoomControl(callID)
            val promotedData = CommonUtils.GSON.toJson(waitingRoomMoveData)

            sendDataToServer("waiting-room-permitted", promotedData)
        } else {
            VCLogger.printe(TAG, "Not authorized. Accepting participant from waiting room")
        }

    }

    /**
     * Rejection reuses remove(), so the server receives "remove-participant" rather than a
     * waiting-room event.
     */
    fun rejectFromWaiting() {
        if (scope.get<ParticipantManager>().me.role == "moderator") {
            VCLogger.print(TAG, "Removing participant from waiting room")
            remove()
        } else {
            VCLogger.printe(TAG, "Not authorized. Removing participant from waiting room")
        }

    }

    fun promote() {

        if (scope.get<ParticipantManager>().me.role == "moderator") {
            VCLogger.print(TAG, "Promoting participant")
            // The flag sent is the inverse of the current promoted value: promoted=false sends
            // true. This call does not update the local field.
            val promote = PromoteData(callID, !promoted)
            val promotedData = CommonUtils.GSON.toJson(promote)

            sendDataToServer("promoted", promotedData)
        } else {
            VCLogger.printe(TAG, "Not athorized , Promoting participant")
        }


    }

    fun demote() {

        if (scope.get<ParticipantManager>().me.role == "moderator") {
            VCLogger.print(TAG, "Demoting participant")
            // Builds the same toggled payload as promote(), so with promoted=true it sends
            // promoted=false.
            val promote = PromoteData(callID, !promoted)
            val promotedData = CommonUtils.GSON.toJson(promote)
            sendDataToServer("promoted", promotedData)
        } else {
            VCLogger.printe(TAG, "Not athorized , Demoting participant")
        }


    }

    /**
     * Passes mute through unchanged, with type "audio", under the moderator check.
     */
    fun muteAudio(mute: Boolean) {
        if (scope.get<ParticipantManager>().me.role == "moderator") {
            VCLogger.print(TAG, "MuteAudio participant")
            val muteData = MuteData(callID, mute = mute, type = "audio")
            val muteVal = CommonUtils.GSON.toJson(muteData)
            sendDataToServer("mute", muteVal)
        } else {
            VCLogger.printe(TAG, "Not athorized , MuteAudio participant")
        }
    }

    /**
     * Sends with type "video" and skips the role check that muteAudio applies.
     */
    fun muteVideo(mute: Boolean) {
        val muteData = MuteData(callID, mute = mute, type = "video")
        val muteVal = CommonUtils.GSON.toJson(muteData)
        sendDataToServer("mute", muteVal)
    }

    /**
     * Performs no role check; rejectFromWaiting does its own before calling this.
     */
    fun remove() {
        val removeParticipantData = RemoveParticipant(callID)
        val removeData = CommonUtils.GSON.toJson(removeParticipantData)

        sendDataToServer("remove-participant", removeData)
    }

    /**
     * A local pin only toggles this device's view and sends nothing. A shared pin builds the
     * pinned list, notifies listeners and sends "user-pinning".
     */
    fun pin(isLocalPin: Boolean = false) {
        VCLogger.print(TAG, "Participant pin status : $pinnedLocally participantid: $callID")
        val participantManager = scope.get<ParticipantManager>()
        if (isLocalPin) {
            if (!pinnedLocally) {
                participantManager.localPinUser(callID, true)
            } else {
                participantManager.localPinUser(callID, false)
            }
            // Flipped after the manager call, so the manager receives the target state: an
            // unpinned member is passed true.
            pinnedLocally = !pinnedLocally
        } else {
            val pinnedUsers = participantManager.getPinnedUsers(callID)
            // If params or conferenceEvents is null, the callback is skipped but the event is
            // still sent.
            scope.get<ConferenceParamBox>().params?.conferenceEvents?.onUserPinned(pinnedUsers)
            val userPinningData = UserPinningData(pinnedUsers)
            val pinnedData = CommonUtils.GSON.toJson(userPinningData)
            sendDataToServer("user-pinning", pinnedData)
        }
    }

    /**
     * Forwards cohostToken as given, with callID, in a "co-host-token" event.
     */
    fun makeCoHost(cohostToken: String) {
        val coHostTokenData = CoHostTokenData(callID, cohostToken)
        val tokenData = CommonUtils.GSON.toJson(coHostTokenData)
        sendDataToServer("co-host-token", tokenData)
    }

    /**
     * Both dependencies are resolved on the caller's thread before launching. Failures inside the
     * coroutine are not reported back to the caller.
     */
    private fun sendDataToServer(event: String, data: String) {
        val vConsolThreadBox = scope.get<VConsolThreadBox>()
        val signaling = scope.get<Signalling>()

        vConsolThreadBox.io.launch {
            signaling.sendEvents(event, data)
        }
    }
}
