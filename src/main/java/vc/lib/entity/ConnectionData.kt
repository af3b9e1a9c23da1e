/*
 * Carries the state of one call connection; every property has a default, so callers can build it
 * with named arguments for only the values they have.
 */
package vc.lib.entity

/**
 * Only the var properties, such as feature, authenticated, the multi-broadcast fields and
 * streaming, can change after construction; callID and layout default to empty strings rather than
 * null.
 */
data class ConnectionData(
        val name : String? = null,
        val profilePic : String? = null,
        val role : String? = null,
        val roomID: String? = null,
        val type: String? = null,
        val content: AlreadyStartedContent? = null,
        var feature: Feature? = null,
        val meetingID: String? = null,
        val callID: String = "",
        val protocol: String? = null,
        val waiting: Boolean = false,
        val record: Boolean = false,
        val rtmp: Boolean = false,
        val userPinning: UserPinningInitialData? = null,
        val coWatch: CowatchInitialData? = null,
        var needsContentPermission: Boolean = false,
        val locked: Boolean = false,
        val layout: String = "",
        var authenticated: Boolean = false,
        var secure: Boolean = false,
        var multiBroadcastList: MultiBroadcastList? = null,
        var multiBroadcastStatus: MultiBroadcast? = null,
        var streaming: Boolean = false
)
