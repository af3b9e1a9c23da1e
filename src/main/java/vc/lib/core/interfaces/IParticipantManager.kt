package vc.lib.core.interfaces

import vc.lib.entity.ConnectionData
import vc.lib.entity.CowatchData
import vc.lib.entity.Participant
import vc.lib.entity.SpeakingData

/**
 * I/IParticipantManager manage participants in conference
 * getPinnedUsers returns array of pinned participants
 * init initializes participants
 * getMe returns [me] participant data
 * updateSpeakingStatus sends status of speaking to service
 * updateParticipantStatus sends participant status [audio or video]
 * onParticipants [raw participant list]
 */

interface IParticipantManager {
    fun onParticipants(participants: List<Participant>)

    fun updateParticipantStatus(participant: Participant?)

    @Deprecated("please refer getPinnedUsers ")
    fun pinUser(pinids: ArrayList<String>): ArrayList<String>

    fun updateSpeakingStatus(speakingData: SpeakingData)

    fun updateCowatch(cowatchData: CowatchData)

    fun contentPermissionRequest(
        id: String?,

        allow: Boolean,

        isUserEvent: Boolean,
    )


    /**
     * Calling with only an id pins the user; pass false to unpin.
     */
    fun localPinUser(id: String, pin: Boolean = true)

    fun getPinnedUsers(id: String): ArrayList<String>

    fun onUserPinned(pinids: ArrayList<String>)

    fun init(connectionData: ConnectionData)

    val me: Participant

    fun onParticipant(participant: Participant)

    /**
     * Null when no participant matches the id.
     */
    fun getParticipant(id: String): Participant?

}
