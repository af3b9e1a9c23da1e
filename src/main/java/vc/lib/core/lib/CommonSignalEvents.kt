/*
 * Holds signaling event names as string constants inside a companion object, so they are read as
 * CommonSignalEvents.NAME without creating an instance. The outer class has no members of its own.
 * A constant's name and its string do not always match word for word: several names ending in STOP
 * hold strings ending in close. Any comparison against an incoming event sees only the string
 * value.
 */
package vc.lib.core.lib

class CommonSignalEvents {
    /**
     * Each const val here is a compile-time String constant, so it is inlined where it is used and
     * can serve as a when branch or an annotation argument.
     */
    companion object {
        const val RTMP_START = "rtmp-start"
        /**
         * The name ends in STOP but the string ends in close; RECORD_STOP and CONTENT_STOP follow
         * the same pattern.
         */
        const val RTMP_STOP = "rtmp-close"
        const val RECORD_START = "record-start"
        const val RECORD_STOP = "record-close"
        const val CO_HOST_TOKEN = "co-host-token"
        /**
         * These two values contain a space rather than a hyphen, unlike most other strings here,
         * so they match only when spelled exactly this way.
         */
        const val SOCKET_TRANSPORT_ERROR = "transport error"
        const val SOCKET_PINGTIMEOUT = "ping timeout"
        /**
         * KICKOUT holds the bare string "close", which is also the ending of several other values,
         * so matching must use the whole string and not a suffix test.
         */
        const val KICKOUT = "close"
        const val AUDIO_MUTED = "audio-muted"
        const val VIDEO_MUTED = "video-muted"
        const val SPEAKING = "speaking"
        const val LAYOUT = "layout"
        const val CONF_INFO_UPDATED = "conference-info-updated"
        const val DEVICE_READY = "device-ready"
        const val MODE = "mode"
        const val PIN_USERS = "user-pinning"
        const val COWATCH = "co-watch"
        const val PASSIVE_CHAT = "passive-chat"
        const val ACTIVE_CHAT = "active-chat"
        /**
         * Unlike the passive, active and waiting-room chat strings, this value has no prefix.
         */
        const val WEBINAR_CHAT = "chat"
        const val WAITING_CHAT = "waiting-room-chat"
        const val EXIT = "exit"
        const val EXIT_REMOVE_ALL = "remove-all-participant"
        const val REMOVE_PARTICIPANT = "remove-participant"
        const val CONN_STATUS = "status"
        const val CONN_SUCCESS = "success"
        const val MUTE = "mute"
        /**
         * The value "muteall" has no hyphen, although the constant's name splits the two words.
         */
        const val MUTE_ALL = "muteall"
        const val HAND_RAISE = "hand-raised"
        const val WAITING_ROOM = "waiting-room"
        const val WAITING_ROOM_MOVE = "waiting-room-move"
        const val WAITING_ROOM_PERMITTED = "waiting-room-permitted"
        const val PARTICIPANT_JOINED = "participant-joined"
        const val PARTICIPANT_LEFT = "participant-left"
        const val PARTICIPANT = "participants"
        const val STOP_WEBINAR = "streaming-close"
        const val START_WEBINAR = "streaming-start"
        const val BREAKOUT_ROOM = "breakout-room-move"
        const val BREAKOUT_ROOM_LEAVE = "breakout-room-leave"
        const val BREAKOUT_ROOM_END = "breakout-room-end"
        const val PROMOTED = "promoted"
        const val PROMOTED_SUCCESS = "promoted-success"
        const val MULTI_BROADCAST_LIST = "multi-broadcast-list"
        const val MULTI_BROADCAST_START = "multi-broadcast-start"
        const val MULTI_BROADCAST_CLOSE = "multi-broadcast-close"
        const val MULTI_BROADCAST_STATUS = "multi-broadcast-status"
        const val CONTENT_START = "content-start"
        /**
         * CONTENT_STOP and CONTENT_CLOSE hold the same string "content-close", so an incoming name
         * cannot show which constant was meant, and a when listing both matches only the first
         * branch.
         */
        const val CONTENT_STOP = "content-close"
        const val CONTENT_OFFER = "content-offer"
        const val CONTENT_ANSWER = "content-answer"
        const val CONTENT_ICE = "content-ice"
        const val CONTENT_MODERATOR_PERMISSION_RESPONSE =
            "content-permission-response-moderator"

        const val CONTENT_PICTRE_UPDATE = "content-picture-update"
        const val CONTENT_CLOSE = "content-close"
        const val CONTENT_VIEW_START = "content-view-start"
        const val CONTENT_VIEW_OFFER = "content-view-offer"
        const val CONTENT_VIEW_ANSWER = "content-view-answer"
        const val CONTENT_VIEW_CLOSE = "content-view-close"
        const val CONTENT_REQUEST_PERMISSION = "request-content-permission"
        const val CONTENT_RESPONSE_PERMISSION = "content-permission-response"
        const val NEED_CONTENT_PERMISSION = "needs-content-permission"
        const val REVOKE_CONTENT_PERMISSION = "revoke-content-permission"
        const val MEETING_LOCKED = "locked"
        const val MEETING_PENDING_START = "meeting-pending-start"
        /**
         * The three CUSTOM_ values share the custom-event- prefix and differ only in the ending
         * moderator, all or active.
         */
        const val CUSTOM_MODERATOR = "custom-event-moderator"
        const val CUSTOM_ALL = "custom-event-all"
        const val CUSTOM_ACTIVE = "custom-event-active"

    }
}
