/*
 * Declares what a caller can do in a joined conference: leave, pin users, grant content sharing,
 * send custom messages through the server, toggle media and promote a co-host.
 */
package vc.lib

import vc.lib.entity.Participant
import vc.lib.utils.MediaType

interface Confernce {

    fun leaveConference()

    fun pinUser(pinnedUsers: List<String>)

    /**
     * When allow is omitted, the permission is denied.
     */
    fun contentPermission(participantId: String, allow: Boolean = false)

    fun customMessageViaServer( event: String = "", data: String = "")

    fun me(): Participant?

    fun enableMedia(mediaType: MediaType, enable: Boolean)

    fun makeCoHost(callId : String, token : String)
}
