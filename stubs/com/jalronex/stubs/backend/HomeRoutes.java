/*
 * Stub backend routes for the home screen (stand-in for the conference service's schedule,
 * conference-log, instant-meeting and meeting-agenda APIs): each account's scheduled conferences
 * with their invitees, the running conferences (conference logs without an end) that a host's
 * join or an instant meeting starts, and the agenda files of a meeting, all kept in memory.
 */
package com.jalronex.stubs.backend;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public final class HomeRoutes {
    private HomeRoutes() {
    }

    /** The home area's state. Guard every access with synchronized (home). */
    public static final class Home {
        /** Scheduled conferences (Conference fields plus "owner"), by meeting id. */
        public final Map<String, Map<String, Object>> schedules = new LinkedHashMap<>();
        /** Invitees (InvitedParticipant fields), by meeting id. */
        public final Map<String, List<Map<String, Object>>> invitees = new LinkedHashMap<>();
        /** Conference logs (History fields plus "owner"), by conference id; running while endTime is "". */
        public final Map<String, Map<String, Object>> conferenceLogs = new LinkedHashMap<>();
        /** Agenda files (AgendaFile fields), by meeting id. */
        public final Map<String, List<Map<String, Object>>> agendaFiles = new LinkedHashMap<>();
    }

    static void register(StubBackend backend) {
        BackendState state = backend.state;
        Home home = state.home;
        // A meeting its host ended for all is no longer running: its conference log and its people end.
        state.signalling.setOnMeetingEnded(meetingID -> {
            String now = HistoryRoutes.iso(OffsetDateTime.now());
            synchronized (home) {
                for (Map<String, Object> log : home.conferenceLogs.values()) {
                    if (!meetingID.equals(log.get("meetingID")) || !"".equals(log.get("endTime"))) continue;
                    log.put("endTime", now);
                    for (Object participant : (List<?>) log.get("participants")) ((Map<String, Object>) participant).put("endTime", now);
                }
            }
            return kotlin.Unit.INSTANCE;
        });

        backend.route("GET", "/api/v1/user/schedules", request -> {
            BackendState.User user = user(state, request);
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            List<Map<String, Object>> meetings = new ArrayList<>();
            synchronized (home) {
                for (Map<String, Object> conference : home.schedules.values()) {
                    if (user.id.equals(conference.get("owner"))) meetings.add(conference);
                }
            }
            meetings.sort(Comparator.comparing(c -> time((String) c.get("startAt"))));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("meetings", meetings);
            return StubBackend.Response.json(200, reply);
        });

        backend.route("POST", "/api/v1/user/schedules", request -> {
            BackendState.User user = user(state, request);
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            Map<?, ?> body = request.json(Map.class);
            String error = checkTimes(body.get("title"), body.get("startTime"), body.get("endTime"));
            if (error != null) return StubBackend.Response.error(400, error);
            String meetingID = meetingId();
            Map<String, Object> conference = new LinkedHashMap<>();
            conference.put("meetingID", meetingID);
            conference.put("owner", user.id);
            copy(body, conference);
            conference.put("recurringDaily", flag(body, "recurringDaily"));
            conference.put("recurringWeekly", flag(body, "recurringWeekly"));
            conference.put("secure", flag(body, "secure"));
            conference.put("authenticated", flag(body, "authenticated"));
            conference.put("notBeforeMinutes", body.get("notBeforeMinutes"));
            List<Map<String, Object>> invited = new ArrayList<>();
            invite(invited, meetingID, body.get("guests"), "GUEST");
            invite(invited, meetingID, body.get("passiveGuests"), "PASSIVE");
            conference.put("passiveEnabled", flag(body, "passiveWaitingRoom")
                    || invited.stream().anyMatch(p -> "PASSIVE".equals(p.get("type"))));
            conference.put("meetingPassword", password());
            conference.put("passivePassword", password());
            synchronized (home) {
                home.schedules.put(meetingID, conference);
                home.invitees.put(meetingID, invited);
            }
            return new StubBackend.Response(200, "");
        });

        backend.route("PUT", "/api/v1/user/schedules/([^/]+)/reschedule", request -> {
            BackendState.User user = user(state, request);
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            Map<?, ?> body = request.json(Map.class);
            String error = checkTimes(body.get("title"), body.get("startTime"), body.get("endTime"));
            if (error != null) return StubBackend.Response.error(400, error);
            synchronized (home) {
                Map<String, Object> conference = owned(home, user, request.pathParams.get(0));
                if (conference == null) return StubBackend.Response.error(404, "Conference not found");
                copy(body, conference);
            }
            return new StubBackend.Response(200, "");
        });

        backend.route("DELETE", "/api/v1/user/schedules/([^/]+)", request -> {
            BackendState.User user = user(state, request);
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            String meetingID = request.pathParams.get(0);
            synchronized (home) {
                if (owned(home, user, meetingID) == null) return StubBackend.Response.error(404, "Conference not found");
                home.schedules.remove(meetingID);
                home.invitees.remove(meetingID);
            }
            return new StubBackend.Response(200, "");
        });

        backend.route("GET", "/api/v1/user/schedules/([^/]+)/participants", request -> {
            BackendState.User user = user(state, request);
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            Map<String, Object> reply = new LinkedHashMap<>();
            synchronized (home) {
                if (owned(home, user, request.pathParams.get(0)) == null) {
                    return StubBackend.Response.error(404, "Conference not found");
                }
                reply.put("participants", new ArrayList<>(home.invitees.get(request.pathParams.get(0))));
            }
            return StubBackend.Response.json(200, reply);
        });

        // The host starts a scheduled conference: it runs (a conference log) until it ends.
        backend.route("POST", "/api/v1/user/schedules/([^/]+)/join", request -> {
            BackendState.User user = user(state, request);
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            synchronized (home) {
                Map<String, Object> conference = owned(home, user, request.pathParams.get(0));
                if (conference == null) return StubBackend.Response.error(404, "Conference not found");
                return StubBackend.Response.json(200, start(state, home, user, conference));
            }
        });

        backend.route("POST", "/api/v1/user/meetings/new", request -> {
            BackendState.User user = user(state, request);
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            Map<?, ?> body = request.json(Map.class);
            Map<String, Object> meeting = new LinkedHashMap<>();
            meeting.put("meetingID", meetingId());
            meeting.put("title", user.firstName + " " + user.lastName + "'s meeting");
            meeting.put("description", "");
            meeting.put("needsContentPermission", flag(body, "needsContentPermission"));
            synchronized (home) {
                return StubBackend.Response.json(200, start(state, home, user, meeting));
            }
        });

        backend.route("GET", "/api/v1/user/log/conference/active", request -> {
            BackendState.User user = user(state, request);
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            List<Map<String, Object>> content = new ArrayList<>();
            synchronized (home) {
                for (Map<String, Object> log : home.conferenceLogs.values()) {
                    if (!user.id.equals(log.get("owner")) || !"".equals(log.get("endTime"))) continue;
                    Map<String, Object> active = new LinkedHashMap<>();
                    for (String key : new String[] {"conferenceID", "meetingID", "title", "serverID",
                            "publicIP", "startTime", "createdAt", "waitingRoom", "passiveWaitingRoom",
                            "authenticated", "secure"}) {
                        active.put(key, log.get(key));
                    }
                    active.put("email", user.email);
                    active.put("firstName", user.firstName);
                    active.put("lastName", user.lastName);
                    content.add(active);
                }
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("content", content);
            return StubBackend.Response.json(200, reply);
        });

        backend.route("GET", "/api/v1/user/log/conference/([^/]+)", request -> {
            BackendState.User user = user(state, request);
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            synchronized (home) {
                Map<String, Object> log = home.conferenceLogs.get(request.pathParams.get(0));
                if (log == null || !user.id.equals(log.get("owner"))) {
                    return StubBackend.Response.error(404, "Conference not found");
                }
                return StubBackend.Response.json(200, log);
            }
        });

        backend.route("GET", "/api/v1/user/meetingAgenda/([^/]+)/files", request -> {
            if (user(state, request) == null) return StubBackend.Response.error(401, "Session expired");
            Map<String, Object> reply = new LinkedHashMap<>();
            synchronized (home) {
                reply.put("agendaFiles", new ArrayList<>(
                        home.agendaFiles.getOrDefault(request.pathParams.get(0), List.of())));
            }
            return StubBackend.Response.json(200, reply);
        });
    }

    private static BackendState.User user(BackendState state, StubBackend.Request request) {
        return state.userForSession(request.cookie(BackendState.SESSION_COOKIE));
    }

    private static Map<String, Object> owned(Home home, BackendState.User user, String meetingID) {
        Map<String, Object> conference = home.schedules.get(meetingID);
        return conference != null && user.id.equals(conference.get("owner")) ? conference : null;
    }

    /** The fields a schedule and a reschedule both carry, under the names the list serves. */
    private static void copy(Map<?, ?> body, Map<String, Object> conference) {
        conference.put("title", ((String) body.get("title")).trim());
        conference.put("description", body.get("description"));
        conference.put("startAt", time((String) body.get("startTime")).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        conference.put("endAt", time((String) body.get("endTime")).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        conference.put("timeZone", body.get("timeZone"));
        for (String key : new String[] {"waitingRoom", "passiveWaitingRoom", "audioMuted",
                "needsContentPermission", "videoFirst", "videoOnly"}) {
            conference.put(key, flag(body, key));
        }
    }

    /** Why a title and times are refused, or null: no title, a start in the past, an end not after it. */
    static String checkTimes(Object title, Object startTime, Object endTime) {
        if (!(title instanceof String) || ((String) title).trim().isEmpty()) return "A title is required";
        OffsetDateTime start = time((String) startTime);
        OffsetDateTime end = time((String) endTime);
        if (start == null || end == null) return "Start and end times are required";
        if (start.isBefore(OffsetDateTime.now())) return "The start time has passed";
        if (!end.isAfter(start)) return "The end time must be after the start time";
        return null;
    }

    private static OffsetDateTime time(String value) {
        if (value == null) return null;
        try {
            // The app writes the offset as +05:30, Z or (a JVM's formatter) +0530.
            return OffsetDateTime.parse(value, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][XX]"));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static boolean flag(Map<?, ?> body, String key) {
        return Boolean.TRUE.equals(body.get(key));
    }

    private static void invite(List<Map<String, Object>> invited, String meetingID, Object contacts,
            String type) {
        if (!(contacts instanceof List)) return;
        for (Object item : (List<?>) contacts) {
            Map<?, ?> contact = (Map<?, ?>) item;
            Map<String, Object> invitee = new LinkedHashMap<>();
            invitee.put("contact", contact.get("contact"));
            invitee.put("contactType", contact.get("type") == null ? "email" : contact.get("type"));
            invitee.put("meetingID", meetingID);
            invitee.put("moderator", false);
            invitee.put("name", contact.get("name"));
            invitee.put("status", "INVITED");
            invitee.put("type", type);
            invited.add(invitee);
        }
    }

    /**
     * Starts the meeting (or finds it running) with the user as its moderator, and answers the
     * meeting data the app joins with (MeetingDataFromServer).
     */
    private static Map<String, Object> start(BackendState state, Home home, BackendState.User user,
            Map<String, Object> meeting) {
        String meetingID = (String) meeting.get("meetingID");
        Map<String, Object> log = null;
        for (Map<String, Object> running : home.conferenceLogs.values()) {
            if (meetingID.equals(running.get("meetingID")) && "".equals(running.get("endTime"))) log = running;
        }
        if (log == null) {
            String now = HistoryRoutes.iso(OffsetDateTime.now());
            String conferenceID = UUID.randomUUID().toString();
            log = new LinkedHashMap<>();
            log.put("conferenceID", conferenceID);
            log.put("meetingID", meetingID);
            log.put("owner", user.id);
            log.put("title", meeting.get("title"));
            log.put("description", meeting.get("description") == null ? "" : meeting.get("description"));
            log.put("serverID", "stub");
            log.put("publicIP", "127.0.0.1");
            log.put("startTime", now);
            log.put("endTime", "");
            log.put("createdAt", now);
            log.put("updatedAt", now);
            log.put("breakout", false);
            log.put("recurringWeekly", Boolean.TRUE.equals(meeting.get("recurringWeekly")));
            log.put("recurringDaily", Boolean.TRUE.equals(meeting.get("recurringDaily")));
            log.put("waitingRoom", Boolean.TRUE.equals(meeting.get("waitingRoom")));
            log.put("passiveWaitingRoom", Boolean.TRUE.equals(meeting.get("passiveWaitingRoom")));
            log.put("authenticated", Boolean.TRUE.equals(meeting.get("authenticated")));
            log.put("secure", Boolean.TRUE.equals(meeting.get("secure")));
            List<Map<String, Object>> participants = new ArrayList<>();
            participants.add(participant(log, user.firstName + " " + user.lastName, now));
            log.put("participants", participants);
            home.conferenceLogs.put(conferenceID, log);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        state.meetings.putIfAbsent(meetingID, new BackendState.Meeting(meetingID, (String) meeting.get("title"),
                meeting.get("meetingPassword") == null ? password() : (String) meeting.get("meetingPassword")));
        data.put("token", state.issueMeetingToken(meetingID, user.firstName + " " + user.lastName, "moderator", "active"));
        data.put("server", state.signallingServer);
        data.put("title", meeting.get("title"));
        data.put("meetingID", meetingID);
        data.put("iceServers", new ArrayList<>());
        data.put("role", "moderator");
        data.put("type", "MEETING");
        data.put("audioMuted", Boolean.TRUE.equals(meeting.get("audioMuted")));
        data.put("participantCount", ((List<?>) log.get("participants")).size());
        data.put("expiryInSec", 3600);
        data.put("description", log.get("description"));
        data.put("authenticated", log.get("authenticated"));
        data.put("secure", log.get("secure"));
        data.put("mediaServer", state.meetings.get(meetingID).mediaServer);
        return data;
    }

    /** The host as a live participant of the conference log (HistoryParticipant). */
    private static Map<String, Object> participant(Map<String, Object> log, String name, String now) {
        Map<String, Object> participant = new LinkedHashMap<>();
        participant.put("conferenceID", log.get("conferenceID"));
        participant.put("callID", UUID.randomUUID().toString());
        participant.put("protocol", "webrtc");
        participant.put("role", "moderator");
        participant.put("type", "active");
        participant.put("name", name);
        for (String key : new String[] {"waiting", "promoted", "audioMuted", "videoMuted"}) participant.put(key, "false");
        participant.put("device", "android");
        participant.put("video", "true");
        participant.put("audio", "true");
        participant.put("publicIP", "127.0.0.1");
        participant.put("meetingID", log.get("meetingID"));
        participant.put("serverID", "stub");
        participant.put("protocolVersion", "2");
        participant.put("requestID", UUID.randomUUID().toString());
        participant.put("startTime", now);
        participant.put("endTime", "");
        participant.put("createdAt", now);
        participant.put("updatedAt", now);
        return participant;
    }

    private static String meetingId() {
        return String.valueOf(ThreadLocalRandom.current().nextLong(1_000_000_000L, 10_000_000_000L));
    }

    private static String password() {
        return String.valueOf(ThreadLocalRandom.current().nextInt(100_000, 1_000_000));
    }
}
