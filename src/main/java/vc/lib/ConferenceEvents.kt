/*
 * Lists the kinds of conference event the library can signal, covering connection, media and
 * content sharing, participants and waiting room, moderation, chat, recording, streaming and
 * custom events; the constants carry no data.
 */
package vc.lib

enum class ConferenceEvents {
    CONNECTION_SUCCESS,
    MODE,
    REMOTE_VIDEOS,
    PREVIEW_READY,
    VIDEO_CONNECTED,
    CONTENT_STARTED,
    CONTENT_UPDATE,
    CONTENT_STOPED,
    CONFERENCE_EXITED_SUCCESS,
    PARTICIPANTS,
    PARTICIPANT_STATUS,
    WAITING_ROOM,
    PENDING_ACCEPT,
    CONFERENCE_LOCKED, //meeting locked
    MUTE_ALL,
    MUTE_FROM_SERVER,
    KICK_OUT,
    CHAT,
    RECORDER_STARTED,
    RECORDER_STOPED,
    RTMP_STARTED,
    RTMP_STOPED,
    AUDIO_MUTED,
    VIDEO_MUTED,
    PROMOTE_SUCCESS,
    COWATCH_EVENTS,
    USER_SPEAKS,
    CONTENT_SHARE_REQUEST,
    CONTENT_PERMISSION_RESULT,
    CO_HOST_TOKEN,
    CONTENT_SETTINGS_CHANGED,
    CUSTOM_EVENT,
    CONF_INFO_UPDATE
}
