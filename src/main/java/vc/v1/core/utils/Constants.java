/*
 * Collects string and numeric constants for the conference client: sink names, WebRTC
 * peer-connection settings, socket event names for receiving and emitting, and exit and chat type
 * codes. It also holds one shared Gson instance and a hardware check that scans the device's media
 * codecs for encoders whose names contain an entry from a short list. Several string values repeat
 * across constants, so an equal string can match more than one name.
 */
package vc.v1.core.utils;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class Constants {
    /**
     * Three distinct sink identifier strings for remote, preview and content video.
     */
    public static final String SINK_REMOTE = "remotevideo-sink";
    public static final String SINK_PREVIEW = "preview-sink";
    public static final String SINK_CONTENT = "content-sink";

    /**
     * Nested holder for WebRTC peer-connection settings: codec names, SDP parameter keys,
     * field-trial strings, audio constraint keys, video size and track IDs.
     */
    public static class Peer {

        private static final String TAG = "PCRTCClient";
        public static final String VIDEO_CODEC_VP8 = "VP8";
        public static final String VIDEO_CODEC_VP9 = "VP9";
        public static final String VIDEO_CODEC_H264 = "H264";
        /**
         * The two H264 profile strings carry a space and a profile word, so they differ from the
         * bare H264 name and from each other.
         */
        public static final String VIDEO_CODEC_H264_BASELINE = "H264 Baseline";
        public static final String VIDEO_CODEC_H264_HIGH = "H264 High";
        public static final String AUDIO_CODEC_OPUS = "opus";
        public static final String AUDIO_CODEC_ISAC = "ISAC";
        /**
         * SDP format-parameter key for the initial video bitrate, whose value is in kbps.
         */
        public static final String VIDEO_CODEC_PARAM_START_BITRATE = "x-google-start-bitrate";
        /**
         * WebRTC field-trial strings use the Name/Enabled/ form and can be concatenated into one
         * trials string; this one both advertises and enables FlexFEC.
         */
        public static final String VIDEO_FLEXFEC_FIELDTRIAL = "WebRTC-FlexFEC-03-Advertised/Enabled/WebRTC-FlexFEC-03/Enabled/";
        public static final String VIDEO_VP8_INTEL_HW_ENCODER_FIELDTRIAL = "WebRTC-IntelVP8/Enabled/";
        /**
         * Its value enables the WebRTC-Audio-MinimizeResamplingOnMobile trial.
         */
        public static final String DISABLE_WEBRTC_AGC_FIELDTRIAL = "WebRTC-Audio-MinimizeResamplingOnMobile/Enabled/";
        /**
         * Opus fmtp key for the maximum average audio bitrate, expressed in bits per second.
         */
        public static final String AUDIO_CODEC_PARAM_BITRATE = "maxaveragebitrate";
        /**
         * Media-constraint keys with the goog prefix, each switching one WebRTC audio processing
         * stage on or off.
         */
        public static final String AUDIO_ECHO_CANCELLATION_CONSTRAINT = "googEchoCancellation";
        public static final String AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT = "googAutoGainControl";
        public static final String AUDIO_HIGH_PASS_FILTER_CONSTRAINT = "googHighpassFilter";
        public static final String AUDIO_NOISE_SUPPRESSION_CONSTRAINT = "googNoiseSuppression";
        /**
         * Constraint key for DTLS-SRTP key agreement on the peer connection.
         */
        public static final String DTLS_SRTP_KEY_AGREEMENT_CONSTRAINT = "DtlsSrtpKeyAgreement";
        /**
         * Together with the width this gives a 16:9 frame of 1280 x 720, or 921,600 pixels.
         */
        public static final int HD_VIDEO_HEIGHT = 720;
        public static final int HD_VIDEO_WIDTH = 1280;
        /**
         * Multiplier between kbps and bps, for example 1500 kbps times 1000 gives 1,500,000 bps.
         */
        public static final int BPS_IN_KBPS = 1000;


        public static final String RTCEVENTLOG_OUTPUT_DIR_NAME = "rtc_event_log";
        /**
         * Stream track IDs for the local video and audio tracks, differing only in the v or a
         * before the index.
         */
        public static final String VIDEO_TRACK_ID = "ARDAMSv0";
        public static final String AUDIO_TRACK_ID = "ARDAMSa0";

        public static final String IGNORE_TRACK_ID = "probator";
        /**
         * Matches the video kind string of a WebRTC MediaStreamTrack.
         */
        public static final String VIDEO_TRACK_TYPE = "video";

    }

    /**
     * Outgoing socket event names carry the SOCK_EMIT prefix.
     */
    public static final String SOCK_EMIT_DEVICE_READY = "device-ready";
    /**
     * Co-watch media types and playback actions; the audio and video type strings equal TYPE_AUDIO
     * and TYPE_VIDEO below.
     */
    public static final String COWATCH_TYPE_AUDIO = "audio";
    public static final String COWATCH_TYPE_VIDEO = "video";
    public static final String COWATCH_TYPE_PDF = "pdf";
    public static final String COWATCH_TYPE_IMAGE = "image";
    public static final String COWATCH_EVENT_PLAY = "play";
    public static final String COWATCH_EVENT_PAUSE = "pause";
    public static final String COWATCH_EVENT_SEEK = "seek";
    public static final String COWATCH_EVENT_INIT = "init";
    public static final String COWATCH_EVENT_CLOSE = "close";
    public static final String TYPE_AUDIO = "audio";
    public static final String TYPE_VIDEO = "video";
    /**
     * Participant mode names; the same three words recur in the chat type codes 0, 1 and 2 below.
     */
    public static final String MODE_ACTIVE = "active";
    public static final String MODE_PASSIVE = "passive";
    public static final String MODE_WAITING = "waiting";
    public static final String PROTOCOL_H323 = "h323";
    private static final String TAG = "Constants";
    /**
     * Incoming socket event names follow, each a lower-case hyphenated string.
     */
    public static final String SOCK_EVENT_CUSTOM_ALL = "custom-event-all";
    public static final String SOCK_EVENT_CUSTOM_MODERATOR = "custom-event-moderator";
    public static final String SOCK_EVENT_CUSTOM_ACTIVE = "custom-event-active";
    public static final String SOCK_EVENT_SPEAKING = "speaking";
    public static final String SOCK_EVENT_CONF_INFO_UPDATED = "conference-info-updated";
    public static final String SOCK_EVENT_BREAKOUT_ROOM = "breakout-room-move";
    public static final String SOCK_EVENT_BREAKOUT_ROOM_END = "breakout-room-end";
    public static final String SOCK_EVENT_BREAKOUT_ROOM_LEAVE = "breakout-room-leave";
    public static final String SOCK_EVENT_CONTENT_RESPONSE_PERMISSION = "content-permission-response";
    public static final String SOCK_EVENT_NEED_CONTENT_PERMISSION = "needs-content-permission";
    public static final String SOCK_EVENT_CONTENT_REQUEST_PERMISSION = "request-content-permission";
    public static final String SOCK_EVENT_CONTENT_MODERATOR_PERMISSION_RESPONSE = "content-permission-response-moderator";
    public static final String SOCK_EVENT_CONTENT_PICTRE_UPDATE = "content-picture-update";

    /**
     * Connection status and participant roster events, including join, leave and pinning updates.
     */
    public static final String SOCK_EVENT_CONN_STATUS = "status";
    public static final String SOCK_EVENT_CONN_SUCCESS = "success";
    public static final String SOCK_EVENT_PARTICIPANT = "participants";
    public static final String SOCK_EVENT_PIN_USERS = "user-pinning";
    public static final String SOCK_EVENT_PROMOTED_SUCCESS = "promoted-success";
    public static final String SOCK_EVENT_PARTICIPANT_JOINED = "participant-joined";
    public static final String SOCK_EVENT_PARTICIPANT_LEFT = "participant-left";
    public static final String SOCK_EVENT_WAITING_ROOM = "waiting-room";
    public static final String SOCK_EVENT_WAITING_ROOM_PERMITTED = "waiting-room-permitted";
    /**
     * Signaling events carrying an SDP offer, an ICE candidate and an SDP answer.
     */
    public static final String SOCK_EVENT_OFFER = "offer";
    public static final String SOCK_EVENT_ICE = "ice";
    public static final String SOCK_EVENT_ANSWER = "answer";
    /**
     * Shares the close string with COWATCH_EVENT_CLOSE, so a comparison against either constant
     * matches the same value.
     */
    public static final String SOCK_EVENT_KICKOUT = "close";
    public static final String SOCK_EVENT_MEETING_LOCKED = "locked";
    public static final String SOCK_EVENT_MEETING_PENDING_START = "meeting-pending-start";
    public static final String SOCK_EVENT_MODE = "mode";
    public static final String SOCK_EVENT_ACTIVE_CHAT = "active-chat";
    public static final String SOCK_EVENT_PASSIVE_CHAT = "passive-chat";
    public static final String SOCK_EVENT_MUTE_ALL = "muteall";
    public static final String SOCK_EVENT_MUTE = "mute";
    /**
     * Same strings as SOCK_EMIT_EVENT_AUDIO_MUTED and SOCK_EMIT_EVENT_VIDEO_MUTED, so one value
     * serves both directions.
     */
    public static final String SOCK_EVENT_AUDIO_MUTED = "audio-muted";
    public static final String SOCK_EVENT_VIDEO_MUTED = "video-muted";
    public static final String SOCK_EVENT_LAYOUT = "layout";
    /**
     * Start and stop pairs for content sharing, RTMP streaming and recording; each stop value ends
     * in -close rather than -stop.
     */
    public static final String SOCK_EVENT_CONTENT_START = "content-start";
    public static final String SOCK_EVENT_CONTENT_STOP = "content-close";
    public static final String SOCK_EVENT_RTMP_START = "rtmp-start";
    public static final String SOCK_EVENT_RTMP_STOP = "rtmp-close";
    public static final String SOCK_EVENT_RECORD_START = "record-start";
    public static final String SOCK_EVENT_RECORD_STOP = "record-close";
    public static final String SOCK_EVENT_COWATCH = "co-watch";

    /*WEBINAR*/
    public static final String SOCK_EVENT_WAITING_CHAT = "waiting-room-chat";
    public static final String SOCK_EVENT_WEBINAR_CHAT = "chat";
    /**
     * Holds the same co-host-token string as SOCK_EMIT_EVENT_CO_HOST_TOKEN.
     */
    public static final String SOCK_EVENT_ = "co-host-token";
    public static final String SOCK_EMIT_EVENT_CO_HOST_TOKEN = "co-host-token";
    public static final String SOCK_EMIT_EVENT_AUDIO_MUTED = "audio-muted";
    public static final String SOCK_EMIT_EVENT_VIDEO_MUTED = "video-muted";
    /**
     * Content-view emits follow the signaling order of start, offer, answer and close.
     */
    public static final String SOCK_EMIT_EVENT_CONTENT_VIEW_START = "content-view-start";
    public static final String SOCK_EMIT_EVENT_CONTENT_VIEW_OFFER = "content-view-offer";
    public static final String SOCK_EMIT_EVENT_CONTENT_VIEW_CLOSE = "content-view-close";
    public static final String SOCK_EMIT_EVENT_CONTENT_VIEW_ANSWER = "content-view-answer";

    /*Hand Raised*/
    public static final String SOCK_EMIT_EVENT_HAND_RAISE = "hand-raised";

    /*All ROom*/
    public static final String SOCK_EMIT_EVENT_REMOVE_ALL = "remove-all-participant";

    /**
     * One shared Gson instance; Gson is thread-safe, so callers can share it, but the field is
     * public and non-final, so any code can replace it.
     */
    public static Gson GSON=new Gson();

    /**
     * Exit type codes: 0 for a normal leave, 1 for removing all participants, 2 for termination.
     */
    public static final int EXIT_TYPE_NORMAL=0;
    public static final int EXIT_TYPE_REMOVEALL=1;
    public static final int EXIT_TYPE_TERMINATE=2;

    /**
     * Chat type codes 0 to 2 in the same order as the active, passive and waiting mode strings.
     */
    public static final int CHAT_TYPE_ACTIVE=0;
    public static final int CHAT_TYPE_PASSIVE=1;
    public static final int CHAT_TYPE_WAITING=2;


    /**
     * These strings match the disconnect reasons reported by the Socket.IO client.
     */
    public static final String SOCKET_TRANSPORT_ERROR="transport error";
    public static final String SOCKET_PINGTIMEOUT="ping timeout";


    /**
     * Substrings matched against encoder names; Arrays.asList gives a fixed-size list, so entries
     * can be replaced but not added.
     */
    private static List<String> exceptionalCodec = Arrays.asList("OMX.hisi");


    /**
     * Returns true as soon as any encoder's name contains a listed substring, and false when none
     * does or the device reports no codecs. For example, an encoder named OMX.hisi.x matches and
     * returns true, while a decoder with that name is skipped by the isEncoder check.
     */
    public static boolean isExceptionHWCodec() {
        // Walks the full codec list on every call with no caching, so the cost grows with the
        // device's codec count.
        for (int i = 0; i < MediaCodecList.getCodecCount(); i++) {
            MediaCodecInfo mediaCodecInfo = MediaCodecList.getCodecInfoAt(i);
            if (mediaCodecInfo.isEncoder()) {
                for(String chip : exceptionalCodec) {
                    // contains matches anywhere in the name and is case-sensitive, so a lower-case
                    // variant of the entry would not match.
                    if (mediaCodecInfo.getName().contains(chip)) {
                        return true;
                    }
                }
            }
        }
        // Reached only after every encoder has been checked against every listed substring without
        // a match.
        return false;
    }
}
