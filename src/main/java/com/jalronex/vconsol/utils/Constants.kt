/*
 * Holds the app's shared constants in one companion object. Kotlin reads them as Constants.NAME,
 * and Java reads each const or @JvmField member as a static field, while plain val and var members
 * go through Constants.Companion getters and setters. Most entries are fixed keys for bundles,
 * intents and preferences, or request codes, delays and small integer codes that callers compare
 * against. None of them refers to another. The var members are process-wide mutable state, so a
 * write anywhere is seen by every later reader. CommonUtils takes SIGNAL_PATH from here when it
 * builds signalling parameters.
 */
package com.jalronex.vconsol.utils

import com.google.gson.Gson

public class Constants {
    companion object {
        const val NEW_CONFERENCE_EXTRA: String = "new_conference"

        //Time delay to show central button on click of video grid
        const val HIDE_BUTTON_DELAY: Long = 10000

        // Minimum reconnection time delay
        const val RECONNECTION_TIME_DELAY: Long = 5000

        //for local video
        var IMAGEPICKER : String = "image"
        /**
         * Like IMAGEPICKER, these are var rather than const, so they are not inlined and any
         * reassignment is seen by every later reader.
         */
        var PDFPICKER : String = "pdf"
        var OTHERPICKER : String = "other"


        // Key for passing the value of conference ID to create conference fragment
        const val CONFERENCE_ID: String = "conference_id"

        // Key for passing the initially selected tab
        const val INITIAL_TAB_POSITION = "initialTab"

        // Time delay to show exit dialog after timer is expired for incoming join request
        const val KICKOUT_DIALOG_TIMER: Long = 20000L

        // Delay for voice activity detection change.
        const val VAD_TIME_DELAY = 5000L

        // Bitmap size for content share
        const val BITMAP_SIZE = 500

        // Tags for creating video grid
        var MAXIMUM_VIDEOS_PER_PAGE = 8
        const val MOVE_TO_WAITING_LIST: String = "moveToWaiting"


        // In Breakout room click of waiting-room-chat button is ignored in this call.
        const val IGNORE: String = "ignore"

        // Breakout room dialog timer to accept or decline an invitation
        const val BREAKOUT_ROOM_DIALOG_TIMER: Long = 10000

        const val GENERATE_OTP_RESPONSE: String = "generateOtpResponse"

        /**
         * Codes 1 to 5 are all distinct, so a caller can tell which confirmation is showing from
         * the code alone, and a new kind needs an unused number such as 6.
         */
        const val CONFIRMATION_UNLOCK = 1
        const val CONFIRMATION_STOP_RECORD = 2
        const val CONFIRMATION_STOP_LIVE_STREAM = 3
        const val CONFIRMATION_STOP_WEBINAR = 4
        const val CONFIRMATION_REVOKE_CONTENT_PERMISSION = 5

        /**
         * Typed Double, so a page number compared with it must also be a Double or be converted;
         * the first page is 1, not 0.
         */
        const val PDF_DEFAULT_PAGE_NO = 1.0
        const val UNSUPPORTED_IMAGE_FORMAT = "svg"

        /**
         * These four are val, not const, so Java reaches them through Constants.Companion getters
         * rather than as static fields.
         */
        val TXT_HOURS = "Hours"
        val TXT_MINUTES = "Minutes"
        val TYPE_HOURS: Int = 0
        val TYPE_MINUTES: Int = 1
        const val REQUEST_CONTENT_PERMISSION = "request-content-permission"
        const val CONTENT_SHARE_REQUEST_TIME: Long = 300000 // 5 min

        const val COWATCH_EVENT_PDF_PAGE_CHANGE = "change"
        const val DEEP_SCHEMA_VIEWER = "viewer"
        const val DEEP_SCHEMA_JOIN = "join"
        const val DEEP_SCHEMA_WEBINAR = "webinar"
        const val COWATCH_FILE_DIRECTORY = "cowatch"

        // Request code for permission
        const val REQUEST_CONTACT_PERMISSION = 100
        const val REQ_JOINING_PAGE_PERMISSION = 1000

        const val TYPE_AUDIO = "audio"
        const val TYPE_VIDEO = "video"

        /**
         * Values 0, 1 and 2 are distinct, so one switch can branch on all three info types.
         */
        const val TYPE_ACTIVE_INFO = 0
        const val TYPE_PASSIVE_INFO = 1
        const val TYPE_H323_INFO = 2

        const val PARCELABLE_PARAMS = "params"
        const val PRE_AUTH_RESPONSE = "pre_auth_response"
        const val AUTHENTICATION_DATA = "authentication_data"
        const val H323 = "h323"
        const val SIP = "sip"
        const val SIP_TAG = "sip"
        const val H323_TAG = "h323"

        const val SERIALIZABLE_CONTACTS = "contacts"
        const val SERIALIZABLE_CONTACT = "contact"

        const val SERIALIZABLE_UPCOMING_CONFERENCE = "conference"
        const val SERIALIZABLE_WEBINAR = "webinar_data"
        const val SERIALIZABLE_RECORDING = "recording"
        const val ROLE_MODERATOR = "moderator"

        // Request key and values for getting invite from setUpMeeting action
        const val MEETING_INVITE_ISACTIVE = "active"

        // Constants for role type
        const val INVITE_ACTIVE = "GUEST"
        /**
         * The active invite carries the role string GUEST, not ACTIVE, while the passive one
         * carries PASSIVE; both are upper case, unlike the MODE_ values below.
         */
        const val INVITE_PASSIVE = "PASSIVE"


        /**
         * MODE_ACTIVE has the same value as MEETING_INVITE_ISACTIVE, so either constant matches
         * "active".
         */
        const val MODE_ACTIVE = "active"
        const val MODE_PASSIVE = "passive"
        const val MODE_WAITING = "waiting"

        // Meeting type
        const val MEETING_TYPE_SECURE_MEETING = "SECURE_MEETING"


        //for SSO
        const val SSO_TYPES_LIST = "ssotypelist"
        /**
         * Upper-case identifiers with underscores; Kotlin's equals on them is case-sensitive
         * unless ignoreCase is passed.
         */
        const val SSO_TYPE_TRADITIONAL = "TRADITIONAL"
        const val SSO_TYPE_PARICHAY_SSO = "PARICHAY_SSO"
        const val SSO_TYPE_EMAIL_SMS_OTP = "EMAIL_SMS_OTP"
        const val SSO_TYPE_EMAIL_OTP = "EMAIL_OTP"
        const val SSO_TYPE_AZURE_AD = "AZURE_AD"
        const val SSO_TYPE_OPENID_CONNECT = "OPENID_CONNECT"


        // media server version
        const val MEDIA_SERVER_V2 = "V2"

        // Array for Cowatch
        const val ADMIN_PATHS = "ADMIN_PATHS"
        const val LOCAL_PATHS = "LOCAL_PATHS"


        // Upcoming conference and its agenda and recording will share same bundle information
        const val AGENDA_FILES = "agenda_files"

        // Upcoming conference and its agenda and recording will share same bundle information
        const val AGENDA_VIEW_ONLY = "agenda_view_only"


        /**
         * Channel names are lower case with hyphens, while the matching _DESTINATION values below
         * are upper case with underscores, so the two sets are not interchangeable; there is no
         * webinar destination.
         */
        const val PASSIVE_CHAT = "passive-chat"
        const val ACTIVE_CHAT = "active-chat"
        const val WEBINAR_CHAT = "webinar-chat"
        const val WAITING_CHAT = "waiting-room-chat"
        const val PASSIVE_CHAT_DESTINATION = "PASSIVE_CHAT"
        const val ACTIVE_CHAT_DESTINATION = "ACTIVE_CHAT"
        const val WAITING_CHAT_DESTINATION = "WAITING_ROOM_CHAT"


        const val CLIPBOARD_LABEL = "vconsol"

        // Breakout room exit type
        const val EXIT_TYPE_NORMAL: Int = 0
        /**
         * BREAKOUT_ROOM_EXIT_TO_MAIN continues the 0 to 2 numbering of the EXIT_TYPE values, so
         * one switch can cover all four without clashes.
         */
        const val EXIT_TYPE_REMOVEALL: Int = 1
        const val EXIT_TYPE_TERMINATE: Int = 2
        const val BREAKOUT_ROOM_EXIT_TO_MAIN: Int = 3

        /**
         * CommonUtils.generateMeetingParameters passes this path, with the join answer's token and
         * server URL, into SignallingParams; the path starts with a slash.
         */
        const val SIGNAL_PATH = "/socket.io/api/v1"

        // validation regex
        const val NAME = "[a-zA-Z ]+"
        /**
         * Lookaheads require at least one upper-case letter, one lower-case letter, one digit and
         * one of # ? ! @ $ % ^ & * -, then .{8,} needs eight or more characters in all. For
         * example "Abcdef1!" matches, "abcdef1!" lacks an upper-case letter and "Ab1!" is too
         * short. Each \$ is Kotlin template escaping, so the pattern ends with a plain $ anchor.
         */
        const val PASSWORD_STREANGTH =
            "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#?!@\$%^&*-]).{8,}\$"

        const val VALIDATION_SUCCESS = "success"
        const val NAME_CHARACTER_LENGTH =25

        // for User login
        @JvmField
        var isLogged = false
        const val PHONE_NUMBER_REQUIRED = "phoneNumberFieldRequired"
        /**
         * A const on a line of its own still applies to the val on the next line, so each pair
         * below is one compile-time constant.
         */
        const
        val RESPONSE_CODE_UNAUTHORIZED = 401
        const
        val IMMEDIATE_APP_UPDATE_REQ_CODE = 124
        const
        val REQ_CODE_PERMISSION = 1000
        const
        val CHAT_TEXT = "chat"
        const
        val CHAT_IMAGE = "image"
        const
        val CHAT_PDF = "pdf"
        const
        val CHAT_DOCUMENT = "document"
        const
        val CHAT_TYPE_IN = 0
        const
        val CHAT_TYPE_OUT = 1
        /**
         * Unlike its neighbours this is a plain val, not const, so Java reads it through a
         * Companion getter.
         */
        val ACTIVATE_CONF_DEFAULT_TIME = 10
        const
        val EXTERNAL_STORAGE_FOR_ACTIVE_REQ_CODE = 1002
        const
        val IS_LOGGED_IN  = "isLoggedIn"
        const
        val SCREEN_WIDTH = 1
        const
        val SCREEN_HEIGHT = 1
        const
        val BREAKOUT_ROOM_INVITATION = "breakout_invitation"
        const
        val SAHRE_INFO_INDEX = 0
        const
        val JOIN_PARAMS = "join_params"
        const
        val JOIN_ERROR_RESPONSE = "join_error_response"
        const
        val ARGUMENT_GROUP_NAME = "group_name"
        const
        val ARGUMENT_EXISTING_GROUP_NAMES = "existingGroupNames"
        const
        val ARGUMENT_SEARCH_STRING = "search_string"
        const
        val SERIALIZABLE_CONFERENCE = "conference"
        const
        val SERIALIZABLE_HISTORY = "history"
        const
        val SERIALIZABLE_ROOMPARAMS = "RoomParams"
        const
        val SERIALIZABLE_ACTIVE_CONFERENCE = "active_conference"
        const
        val ACTIVE_CONFERENCE = "active_conference"
        const
        val CONFERENCE = "conference"
        const
        val PERMISSION = "permission"
        const
        val UI_MODE_DAY = "DAY"
        const
        val UI_MODE_NIGHT = "NIGHT"
        const
        val IS_AUDIO_ONLY_SWITCHING = "isAudioOnlySwitching"
        const
        val IS_MEETING_STARTED = "isMeetingStarted"
        const
        val IS_TABLET = "isTablet"
        const
        /**
         * An Int, while the other delays here are Long, so passing it where a Long is expected
         * needs toLong().
         */
        val PING_HANDLER_TIME_DELAY = 5000
        const
        val REQUEST_MEETING_PERMISSION = 101
        const
        val CONTACT_TYPE = "email"
        const
        val PREF_KEY_FULL_NAME = "FULL_NAME"
        const
        val PREF_KEY_EMAIL = "PREF_KEY_EMAIL"
        const
        val PREF_KEY_PASSWORD = "PREF_KEY_PASSWORD"
        const
        val PREF_KEY_FIRST_NAME = "FIRST_NAME"
        const
        val PREF_KEY_SECOND_NAME = "SECOND_NAME"
        const
        val IS_NEW_USER = "new_user"
        const
        val PING_GET_ME_API_DELAY: Long = 15000

        @JvmField
        val GSON = Gson()
        /**
         * appIsInBackground and isAppisInBackground are two separate flags. Writing one does not
         * change the other, and only the second is a Java static field.
         */
        var appIsInBackground = false
        @JvmField
        var isAppisInBackground = false
    }
}
