/*
 * In-memory state of the stub backend (stand-in for the conference service): accounts, sessions
 * keyed by the session cookie, the branding, theme and sign-in configuration it serves, meetings
 * and the meeting tokens issued for them, and the outbox of the mail and SMS it sends.
 */
package com.jalronex.stubs.backend;

import com.google.gson.reflect.TypeToken;
import com.jalronex.stub.SignallingServer;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendState {
    public static final String SESSION_COOKIE = "SESSION";

    public static final class User {
        public final String id;
        public final String email;
        public String password;
        public String firstName;
        public String lastName;
        /** Shown in account info; the watermark and poster images shown in preferences. */
        public String phone;
        public String watermark;
        public String poster;
        /** Sign-in asks for a second factor, a code sent to the account's address. */
        public boolean multiFactorAuth;
        /** The account's plan includes webinars. */
        public boolean webinar;

        public User(String id, String email, String password, String firstName, String lastName) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.firstName = firstName;
            this.lastName = lastName;
        }
    }

    /** A meeting that guests join by id and password. */
    public static final class Meeting {
        public final String id;
        public final String title;
        public String password;
        public String description = "";
        /** "V2" is the SFU media server; any other value the MCU. */
        public String mediaServer = "V2";
        /** The settings the host edits in the meeting (ConferenceInfo fields beside these). */
        public final Map<String, Object> settings = new ConcurrentHashMap<>();
        /** Guests must sign in first, by one of authenticationMethods (ssoType names). */
        public boolean secure;
        public final List<String> authenticationMethods = new ArrayList<>();
        /** The secure-meeting e-mail sign-in also asks for a phone number. */
        public boolean phoneRequired;
        /** Agenda files as the app reads them (AgendaFile). */
        public final List<Map<String, Object>> agendaFiles = new ArrayList<>();

        public Meeting(String id, String title, String password) {
            this.id = id;
            this.title = title;
            this.password = password;
        }
    }

    /** A mail or SMS the backend sent: the address or number, what it is about, the code. */
    public static final class Message {
        public final String to;
        public final String subject;
        public final String code;

        Message(String to, String subject, String code) {
            this.to = to;
            this.subject = subject;
            this.code = code;
        }
    }

    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final WebinarRoutes.Webinars webinars = new WebinarRoutes.Webinars();
    public final ContentRoutes.Content content = new ContentRoutes.Content();
    public final HistoryRoutes.History history = new HistoryRoutes.History();
    public final Map<String, Meeting> meetings = new ConcurrentHashMap<>();
    /** Meeting tokens issued to joiners: token to meeting id. */
    public final Map<String, String> meetingTokens = new ConcurrentHashMap<>();
    public final List<Message> outbox = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** One-time codes of the identity provider stand-in: code to the account it signed in. */
    public final Map<String, String> ssoCodes = new ConcurrentHashMap<>();
    /** The account that counts as signed in at the identity provider. */
    public String identityProviderAccount = "user@example.test";
    /** Host of the app's SSO callback links. */
    public String ssoHost = "sso.vconsol.test";
    /** The meetings' signalling server, on the path the app connects to; it admits the tokens of issueMeetingToken. */
    public final SignallingServer signalling = new SignallingServer(0, "/socket.io/api/v1");
    /** Signalling server handed out with meeting tokens. */
    public String signallingServer = signalling.getUrl();
    public final HomeRoutes.Home home = new HomeRoutes.Home();
    public final ContactRoutes.Books contacts = new ContactRoutes.Books();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public Map<String, Object> branding = parse(
            "{\"default\":{\"ANDROID_APP_MIN_VERSION\":\"0\",\"COPYRIGHT_TEXT\":\"Stub backend\","
            + "\"DEFAULT_CONFERENCE_WATERMARK_ANDROID\":\"\"},"
            + "\"light\":" + logos() + ",\"dark\":" + logos() + ","
            + "\"config\":{\"ALLOW_REGISTRATION\":false,\"ENABLE_WEBINAR\":false,"
            + "\"MEETING_AGENDA_ENABLED\":false,\"PARTICIPANT_BUTTON_MUTE_AUDIO\":true,"
            + "\"PARTICIPANT_BUTTON_MUTE_VIDEO\":true,\"PARTICIPANT_BUTTON_UNMUTE_AUDIO\":true,"
            + "\"PARTICIPANT_BUTTON_UNMUTE_VIDEO\":true}}");

    public Map<String, Object> theme = parse(
            "{\"light\":" + palette("#FFFFFF", "#F2F4F7", "#1D2939", "#1565C0") + ","
            + "\"dark\":" + palette("#101828", "#1D2939", "#F2F4F7", "#64B5F6") + "}");

    /** Sign-in methods offered on the welcome screen; one TRADITIONAL entry means e-mail login. */
    public List<Map<String, Object>> authentication = new ArrayList<>(List.of(
            parse("{\"ssoType\":\"TRADITIONAL\",\"configurationID\":\"traditional\",\"webURL\":\"\","
                    + "\"logoutURL\":\"\",\"nonce\":\"\",\"signInText\":\"Sign in\"}")));

    public BackendState() {
        addUser(new User("1", "user@example.test", "secret", "Test", "User"));
    }

    public void addUser(User user) {
        users.put(user.email, user);
    }

    /** Opens a session for the account and returns the value of its session cookie. */
    public String createSession(String email) {
        String token = newToken();
        sessions.put(token, email);
        return token;
    }

    /** A fresh random token. */
    public String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        return token.toString();
    }

    /**
     * A meeting token for a seat in the meeting (role "moderator" or "participant", type "active" or
     * "passive"), admitted by the signalling server and known to the meeting routes.
     */
    public String issueMeetingToken(String meetingId, String name, String role, String type) {
        String token = signalling.issueToken(meetingId, name, role, type);
        meetingTokens.put(token, meetingId);
        return token;
    }

    /** Sends a fresh six-digit code to the address or number and returns it. */
    public String sendCode(String to, String subject) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        outbox.add(new Message(to, subject, code));
        return code;
    }

    /** The code last sent to the address or number, or null. */
    public String lastCode(String to) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).to.equals(to)) return outbox.get(i).code;
        }
        return null;
    }

    /** The identity provider's sign-in page for the app's callback link (nativeURL). */
    public String identityProviderUrl(String redirectUri, String state) {
        return "http://localhost:" + StubBackend.PORT + "/idp/authorize?redirect_uri="
                + java.net.URLEncoder.encode(redirectUri, java.nio.charset.StandardCharsets.UTF_8)
                + (state == null ? "" : "&state=" + state);
    }

    public void endSession(String token) {
        sessions.remove(token);
    }

    /** The account of a live session, or null for a missing or unknown cookie. */
    public User userForSession(String token) {
        if (token == null) return null;
        String email = sessions.get(token);
        return email == null ? null : users.get(email);
    }

    /** The account as the app reads it from /api/v1/user/me (Profile). */
    public Map<String, Object> profile(User user) {
        Map<String, Object> feature = new LinkedHashMap<>();
        feature.put("recording", true);
        feature.put("webinar", user.webinar);
        feature.put("transcription", true);
        feature.put("passive", true);
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("id", user.id);
        profile.put("email", user.email);
        profile.put("firstName", user.firstName);
        profile.put("lastName", user.lastName);
        profile.put("multiFactorAuth", user.multiFactorAuth);
        profile.put("phone", user.phone);
        feature.put("watermark", user.watermark != null);
        feature.put("poster", user.poster != null);
        profile.put("watermark", user.watermark);
        profile.put("poster", user.poster);
        profile.put("feature", feature);
        return profile;
    }

    private static String logos() {
        return "{\"BRAND_LOGO_ANDROID\":\"\",\"HOME_BG_IMAGE_ANDROID\":\"\","
                + "\"BRAND_LOGO_SECONDARY\":\"\",\"BRAND_LOGO_TERTIARY\":\"\"}";
    }

    private static String palette(String bg, String bg2, String text, String brand) {
        return "{\"bgPrimary\":\"" + bg + "\",\"bgSecondary\":\"" + bg2 + "\",\"bgTertiary\":\"" + bg2
                + "\",\"bgQuaternary\":\"#98A2B3\",\"bgQuinary\":\"" + bg2 + "\",\"bgBrandPrimary\":\""
                + brand + "\",\"bgBrandSecondary\":\"" + brand + "\",\"bgSuccess\":\"#12B76A\","
                + "\"bgWarning\":\"#F79009\",\"bgError\":\"#F04438\",\"txtPrimary\":\"" + text
                + "\",\"txtSecondary\":\"#667085\",\"txtTertiary\":\"#98A2B3\",\"txtBrandPrimary\":\""
                + brand + "\",\"txtError\":\"#F04438\",\"staticTxtPrimary\":\"#FFFFFF\","
                + "\"staticBgPrimary\":\"" + brand + "\"}";
    }

    private static Map<String, Object> parse(String json) {
        return StubBackend.GSON.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
    }
}
