/*
 * Keeps a call-id map of the conference's participants, built from server events, and reports it
 * to the app through params.conferenceEvents on the activity's UI thread. init must run first: it
 * creates the self entry that onParticipants merges into. Until then me is a placeholder with an
 * empty name. Every read and write of the map locks the map itself. notifyParticipants copies the
 * map under that lock and splits the copy outside it. Pin flags live on the Participant objects,
 * and onUserPinned rewrites them in place.
 */
package vc.lib.core.lib

import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.lib.core.interfaces.IParticipantManager
import vc.lib.entity.ConnectionData
import vc.lib.entity.CowatchData
import vc.lib.entity.Participant
import vc.lib.entity.SpeakingData
import vc.lib.utils.CommonUtils
import vc.lib.utils.VCLogger

/**
 * File-private, so it does not clash with MediaContainer.kt's TAG.
 */
private const val TAG = "ParticipantManager"

/**
 * Holds the conference's participants by call id, this user included, and tells the app about
 * them. Callbacks are posted to the activity's UI thread.
 */
class ParticipantManager : IParticipantManager, KoinScopeComponent {
    /**
     * Looked up on each access, so once the conference scope is closed, the next use gets a new
     * one instead of failing.
     */
    override val scope: Scope
        get() = getKoin().getOrCreateScope<ConferenceScope>(ConferenceScope.CONF_SCOPE)

    private val params get() = scope.get<ConferenceParamBox>().params
    /**
     * Insertion-ordered, so lists reach the app in join order or server order; replacing an
     * existing call id keeps its place.
     */
    private val participants = LinkedHashMap<String, Participant>()

    /**
     * Replaced only by init; onParticipants updates this object's fields rather than swapping it.
     */
    override var me: Participant = Participant("")
        private set

    override fun init(connectionData: ConnectionData) {
        val self = Participant(connectionData.name, connectionData.callID)
        self.role = connectionData.role ?: ""
        self.type = connectionData.type ?: ""
        self.protocol = connectionData.protocol ?: ""
        self.waiting = connectionData.waiting
        self.promoted = connectionData.type == CommonUtils.MODE_ACTIVE
        self.joined = true
        synchronized(participants) {
            me = self
            participants[self.callID] = self
        }
        // Pins are applied before the first notify and only touch entries already in the map.
        connectionData.userPinning?.let { onUserPinned(it.userPinningData.pinning) }
        notifyParticipants()
    }

    /** The full list from the server replaces the known one; this user stays the same object. */
    override fun onParticipants(participants: List<Participant>) {
        synchronized(this.participants) {
            this.participants.clear()
            for (participant in participants) {
                if (participant.callID == me.callID) {
                    me.role = participant.role
                    me.type = participant.type
                    me.waiting = participant.waiting
                    me.audioMuted = participant.audioMuted
                    me.videoMuted = participant.videoMuted
                    // The same object goes back into the map, so fields not copied above, such as
                    // pinnned and speaking, keep their local values; if the list omits this user,
                    // it drops out of the map.
                    this.participants[me.callID] = me
                } else {
                    participant.joined = true
                    this.participants[participant.callID] = participant
                }
            }
        }
        notifyParticipants()
    }

    /** A participant whose joined flag is false has left. */
    override fun onParticipant(participant: Participant) {
        synchronized(participants) {
            // The incoming object replaces the stored one, so local flags on the old object are
            // not carried over.
            if (participant.joined) participants[participant.callID] = participant
            else participants.remove(participant.callID)
        }
        notifyParticipants()
    }

    override fun getParticipant(id: String): Participant? = synchronized(participants) { participants[id] }

    override fun updateParticipantStatus(participant: Participant?) {
        participant ?: return
        params.activity.runOnUiThread { params.conferenceEvents.onParticipantStatus(participant) }
    }

    override fun updateSpeakingStatus(speakingData: SpeakingData) {
        // A missing sender or an unknown call id drops the event.
        val participant = getParticipant(speakingData.from ?: return) ?: return
        participant.speaking = speakingData.speaking
        params.activity.runOnUiThread { params.conferenceEvents.onUserSpeaks(participant) }
    }

    override fun updateCowatch(cowatchData: CowatchData) {
        // Stays null for a missing or unknown sender; the event is still forwarded.
        cowatchData.fromParticipant = cowatchData.from?.let { getParticipant(it) }
        params.activity.runOnUiThread { params.conferenceEvents.onCowatchEvents(cowatchData) }
    }

    /**
     * A participant's own request (isUserEvent false) sets or withdraws their request; a
     * moderator's answer (true) settles it. The app then gets the new request and the full list
     * of open requests.
     */
    override fun contentPermissionRequest(id: String?, allow: Boolean, isUserEvent: Boolean) {
        val participant = getParticipant(id ?: return) ?: return
        // E.g. a participant asking (isUserEvent false, allow true) sets the flag; any moderator
        // answer clears it, approved or not.
        participant.contentRequested = !isUserEvent && allow
        val requests = synchronized(participants) { participants.values.filter { it.contentRequested }.toMutableList() }
        params.activity.runOnUiThread {
            if (!isUserEvent) params.conferenceEvents.onContentRequest(mutableListOf(participant))
            params.conferenceEvents.onContentShareRequest(requests)
        }
    }

    override fun localPinUser(id: String, pin: Boolean) {
        VCLogger.print(TAG, "localPinUser $id $pin")
        if (pin) getParticipant(id)?.localPinningTime = Participant.createPinTime()
    }

    /** Pins id if it was not pinned, else unpins it, and returns the pinned ids that result. */
    override fun getPinnedUsers(id: String): ArrayList<String> {
        val pinned = synchronized(participants) {
            ArrayList(participants.values.filter { it.pinnned }.map { it.callID })
        }
        // E.g. pinned [a, b] with id b gives [a]; id c gives [a, b, c].
        if (!pinned.remove(id)) pinned.add(id)
        onUserPinned(pinned)
        return pinned
    }

    @Deprecated("please refer getPinnedUsers ")
    override fun pinUser(pinids: ArrayList<String>): ArrayList<String> {
        onUserPinned(pinids)
        return pinids
    }

    /**
     * Each entry's flag is rewritten from pinids: unlisted entries are unpinned and ids not in the
     * map are ignored.
     */
    override fun onUserPinned(pinids: ArrayList<String>) {
        synchronized(participants) {
            for (participant in participants.values) {
                val pinned = participant.callID in pinids
                // Stamped only when an entry changes to pinned, so resending the same pins keeps
                // the earlier stamp.
                if (pinned && !participant.pinnned) participant.remPinTime = Participant.createRemPinTime()
                participant.pinnned = pinned
            }
        }
    }

    private fun notifyParticipants() {
        val all = synchronized(participants) { participants.values.toList() }
        // Waiting wins over type: a waiting passive participant appears only in the waiting list.
        val waiting = all.filter { it.waiting }.toMutableList()
        val passive = all.filter { !it.waiting && it.type == CommonUtils.MODE_PASSIVE }.toMutableList()
        val active = all.filter { !it.waiting && it.type != CommonUtils.MODE_PASSIVE }.toMutableList()
        params.activity.runOnUiThread { params.conferenceEvents.onParticipants(active, passive, waiting) }
    }
}
