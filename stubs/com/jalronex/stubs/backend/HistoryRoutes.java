/*
 * Stub backend routes for meeting history (stand-in for the conference service's conference-log,
 * recording and transcription APIs): the account's ended conferences page by page (conference
 * logs with an end time, kept in HomeRoutes' store), each one's chat by destination, its shared
 * files and its recordings; deleting a recording; a transcription job that moves from QUEUED
 * through IN_PROGRESS to COMPLETED as its status is read; the finished transcript in csv, srt, txt
 * or vtt; and a short silent WAV file that each recording's URL points at. Each account starts
 * with two past conferences.
 */
package com.jalronex.stubs.backend;

import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class HistoryRoutes {
    static final int PAGE_SIZE = 10;

    private HistoryRoutes() {
    }

    /** The history area's state. Guard every access with synchronized (state.home). */
    public static final class History {
        /** Chat messages (ContentItem fields), by conference id. */
        public final Map<String, List<Map<String, Object>>> chats = new LinkedHashMap<>();
        /** Shared files (Content fields), by conference id. */
        public final Map<String, List<Map<String, Object>>> files = new LinkedHashMap<>();
        /** Recordings (Recording fields plus "conferenceID" and "speech"), by recording id. */
        public final Map<String, Map<String, Object>> recordings = new LinkedHashMap<>();
    }

    static void register(StubBackend backend) {
        BackendState state = backend.state;
        HomeRoutes.Home home = state.home;
        History history = state.history;
        synchronized (home) {
            for (BackendState.User user : state.users.values()) seed(home, history, user);
        }

        backend.route("GET", "/api/v1/user/log/conference/history", request -> {
            BackendState.User user = user(state, request);
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            List<Map<String, Object>> ended = new ArrayList<>();
            synchronized (home) {
                for (Map<String, Object> log : home.conferenceLogs.values()) {
                    if (user.id.equals(log.get("owner")) && !"".equals(log.get("endTime"))) ended.add(log);
                }
            }
            ended.sort(Comparator.comparing((Map<String, Object> log) -> (String) log.get("startTime")).reversed());
            Map<String, Object> page = page(ended, page(request));
            page.put("totalElements", String.valueOf(ended.size()));
            return StubBackend.Response.json(200, page);
        });

        backend.route("GET", "/api/v1/user/log/conference/([^/]+)/chat", request -> {
            BackendState.User user = user(state, request);
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            String destination = DESTINATIONS.get(param(request, "destination"));
            if (destination == null) return StubBackend.Response.error(400, "Unknown destination");
            List<Map<String, Object>> chats = new ArrayList<>();
            synchronized (home) {
                String conferenceID = request.pathParams.get(0);
                if (owned(home, user, conferenceID) == null) return StubBackend.Response.error(404, "Conference not found");
                for (Map<String, Object> chat : history.chats.getOrDefault(conferenceID, List.of())) {
                    if (destination.equals(chat.get("destination"))) chats.add(chat);
                }
            }
            return StubBackend.Response.json(200, page(chats, page(request)));
        });

        backend.route("GET", "/api/v1/user/log/conference/([^/]+)/files", request -> {
            BackendState.User user = user(state, request);
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            List<Map<String, Object>> files;
            synchronized (home) {
                String conferenceID = request.pathParams.get(0);
                if (owned(home, user, conferenceID) == null) return StubBackend.Response.error(404, "Conference not found");
                files = new ArrayList<>(history.files.getOrDefault(conferenceID, List.of()));
            }
            return StubBackend.Response.json(200, page(files, page(request)));
        });

        backend.route("GET", "/api/v1/user/log/conference/([^/]+)/recordings", request -> {
            BackendState.User user = user(state, request);
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            List<Map<String, Object>> recordings = new ArrayList<>();
            synchronized (home) {
                String conferenceID = request.pathParams.get(0);
                if (owned(home, user, conferenceID) == null) return StubBackend.Response.error(404, "Conference not found");
                for (Map<String, Object> recording : history.recordings.values()) {
                    if (conferenceID.equals(recording.get("conferenceID"))) recordings.add(recording(recording, request));
                }
            }
            Map<String, Object> page = page(recordings, 0);
            page.put("transrcibeStatus", "");
            return StubBackend.Response.json(200, page);
        });

        backend.route("DELETE", "/api/v1/user/recording/([^/]+)", request -> {
            BackendState.User user = user(state, request);
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            synchronized (home) {
                if (ownedRecording(home, history, user, request.pathParams.get(0)) == null) {
                    return StubBackend.Response.error(404, "Recording not found");
                }
                history.recordings.remove(request.pathParams.get(0));
            }
            return new StubBackend.Response(200, "");
        });

        backend.route("POST", "/api/v1/user/recording/([^/]+)/transcribe/start", request -> {
            BackendState.User user = user(state, request);
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            Map<String, Object> reply = new LinkedHashMap<>();
            synchronized (home) {
                Map<String, Object> recording = ownedRecording(home, history, user, request.pathParams.get(0));
                if (recording == null) return StubBackend.Response.error(404, "Recording not found");
                String status = (String) recording.get("transcriptionStatus");
                // Only a recording without a transcription (or whose last one failed) starts one.
                if ("NA".equals(status) || "NS".equals(status)) {
                    recording.put("transcriptionStatus", "QUEUED");
                    recording.put("transcriptionStartTime", iso(OffsetDateTime.now().withNano(0)));
                }
                reply.put("status", recording.get("transcriptionStatus"));
            }
            return StubBackend.Response.json(200, reply);
        });

        backend.route("GET", "/api/v1/user/recording/([^/]+)", request -> {
            BackendState.User user = user(state, request);
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            Map<String, Object> reply;
            synchronized (home) {
                Map<String, Object> recording = ownedRecording(home, history, user, request.pathParams.get(0));
                if (recording == null) return StubBackend.Response.error(404, "Recording not found");
                reply = recording(recording, request);
                // The job goes one step further each time its status is asked.
                String status = (String) recording.get("transcriptionStatus");
                if ("QUEUED".equals(status)) recording.put("transcriptionStatus", "IN_PROGRESS");
                if ("IN_PROGRESS".equals(status)) recording.put("transcriptionStatus", "COMPLETED");
            }
            reply.put("fileSize", WebinarRoutes.silence().length);
            return StubBackend.Response.json(200, reply);
        });

        backend.route("GET", "/api/v1/user/recording/([^/]+)/transcribe/([^/]+)", request -> {
            BackendState.User user = user(state, request);
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            String format = request.pathParams.get(1);
            List<?> speech;
            synchronized (home) {
                Map<String, Object> recording = ownedRecording(home, history, user, request.pathParams.get(0));
                if (recording == null) return StubBackend.Response.error(404, "Recording not found");
                if (!"COMPLETED".equals(recording.get("transcriptionStatus"))) {
                    return StubBackend.Response.error(409, "Transcription not completed");
                }
                speech = (List<?>) recording.get("speech");
            }
            String transcript = transcript(speech, format);
            if (transcript == null) return StubBackend.Response.error(400, "Unknown format " + format);
            return new StubBackend.Response(200, transcript);
        });

        backend.rawRoute("/media/recordings/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/media/recordings/".length());
            boolean known;
            synchronized (home) {
                known = history.recordings.containsKey(name.replace(".wav", ""));
            }
            byte[] media = WebinarRoutes.silence();
            exchange.getResponseHeaders().set("Content-Type", "audio/wav");
            exchange.sendResponseHeaders(known ? 200 : 404, known ? media.length : -1);
            if (known) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(media);
                }
            }
            exchange.close();
        });
    }

    /** Chat query destinations and the destination each stored message carries. */
    static final Map<String, String> DESTINATIONS = Map.of(
            "ACTIVE_CHAT", "active-chat", "PASSIVE_CHAT", "passive-chat",
            "WAITING_ROOM_CHAT", "waiting-room-chat");

    /** The page'th slice of items in the paged shape (content, page, size, last, totals). */
    static Map<String, Object> page(List<Map<String, Object>> items, int page) {
        int from = Math.min(page * PAGE_SIZE, items.size());
        int to = Math.min(from + PAGE_SIZE, items.size());
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("content", new ArrayList<>(items.subList(from, to)));
        reply.put("page", page);
        reply.put("size", PAGE_SIZE);
        reply.put("numberOfElements", to - from);
        reply.put("totalElements", items.size());
        reply.put("totalPages", (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        reply.put("last", to >= items.size());
        return reply;
    }

    /** A transcript of the spoken segments ({speaker, start, end, text}, times in ms), or null. */
    static String transcript(List<?> speech, String format) {
        StringBuilder out = new StringBuilder();
        if (format.equals("csv")) out.append("start,end,speaker,text\n");
        if (format.equals("vtt")) out.append("WEBVTT\n\n");
        int index = 1;
        for (Object item : speech) {
            Map<?, ?> segment = (Map<?, ?>) item;
            long start = ((Number) segment.get("start")).longValue();
            long end = ((Number) segment.get("end")).longValue();
            String speaker = (String) segment.get("speaker");
            String text = (String) segment.get("text");
            switch (format) {
                case "csv":
                    out.append(clock(start, '.')).append(',').append(clock(end, '.')).append(',')
                            .append(speaker).append(",\"").append(text.replace("\"", "\"\"")).append("\"\n");
                    break;
                case "srt":
                    out.append(index++).append('\n').append(clock(start, ',')).append(" --> ")
                            .append(clock(end, ',')).append('\n').append(speaker).append(": ")
                            .append(text).append("\n\n");
                    break;
                case "vtt":
                    out.append(clock(start, '.')).append(" --> ").append(clock(end, '.')).append('\n')
                            .append("<v ").append(speaker).append('>').append(text).append("\n\n");
                    break;
                case "txt":
                    out.append(speaker).append(": ").append(text).append('\n');
                    break;
                default:
                    return null;
            }
        }
        return out.toString();
    }

    /** hh:mm:ss plus milliseconds after the given separator, e.g. 00:01:02,500. */
    static String clock(long millis, char separator) {
        return String.format("%02d:%02d:%02d%c%03d", millis / 3_600_000, millis / 60_000 % 60,
                millis / 1000 % 60, separator, millis % 1000);
    }

    /** The time as the app parses it (yyyy-MM-dd'T'HH:mm:ssX). */
    static String iso(OffsetDateTime time) {
        return time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"));
    }

    private static BackendState.User user(BackendState state, StubBackend.Request request) {
        return state.userForSession(request.cookie(BackendState.SESSION_COOKIE));
    }

    private static Map<String, Object> owned(HomeRoutes.Home home, BackendState.User user, String conferenceID) {
        Map<String, Object> log = home.conferenceLogs.get(conferenceID);
        return log != null && user.id.equals(log.get("owner")) ? log : null;
    }

    private static Map<String, Object> ownedRecording(HomeRoutes.Home home, History history,
            BackendState.User user, String recordingID) {
        Map<String, Object> recording = history.recordings.get(recordingID);
        return recording != null && owned(home, user, (String) recording.get("conferenceID")) != null
                ? recording : null;
    }

    /** The recording as the app reads it, its file on this server as the request reached it. */
    private static Map<String, Object> recording(Map<String, Object> recording, StubBackend.Request request) {
        Map<String, Object> reply = new LinkedHashMap<>(recording);
        reply.remove("speech");
        List<String> host = request.headers.get("Host");
        String server = host == null || host.isEmpty() ? "localhost:" + StubBackend.PORT : host.get(0);
        reply.put("file", "http://" + server + "/media/recordings/" + recording.get("recordingID") + ".wav");
        return reply;
    }

    private static int page(StubBackend.Request request) {
        String page = param(request, "page");
        return page == null ? 0 : Integer.parseInt(page);
    }

    private static String param(StubBackend.Request request, String name) {
        if (request.query == null) return null;
        for (String pair : request.query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
        }
        return null;
    }

    /**
     * Two past conferences of the account: a weekly sync with active, passive and waiting-room
     * chat, a dozen shared files and two recordings (one transcribed), and a short call with
     * nothing kept.
     */
    private static void seed(HomeRoutes.Home home, History history, BackendState.User user) {
        OffsetDateTime start = OffsetDateTime.now().withNano(0).minusDays(1).withHour(10).withMinute(0).withSecond(0);
        String host = user.firstName + " " + user.lastName;
        Map<String, Object> sync = log(home, user, "Weekly sync", "Plans for the week", start, 45,
                new String[][] {{host, "active"}, {"Asha Rao", "active"}, {"Guest Viewer", "passive"}});
        String conferenceID = (String) sync.get("conferenceID");
        List<Map<String, Object>> chats = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            chats.add(chat(sync, i % 2 == 0 ? "Asha Rao" : host, "active-chat", "Point " + i, start.plusMinutes(i)));
        }
        chats.add(chat(sync, "Guest Viewer", "passive-chat", "Can you share the slides?", start.plusMinutes(20)));
        chats.add(chat(sync, "Late Joiner", "waiting-room-chat", "Please let me in", start.plusMinutes(2)));
        history.chats.put(conferenceID, chats);
        List<Map<String, Object>> files = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> file = new LinkedHashMap<>();
            String fileID = UUID.randomUUID().toString();
            file.put("conferenceID", conferenceID);
            file.put("file", "http://localhost:" + StubBackend.PORT + "/files/" + fileID + "/notes-" + i + ".pdf");
            file.put("fileID", fileID);
            file.put("meetingID", sync.get("meetingID"));
            file.put("name", "notes-" + i + ".pdf");
            file.put("timestamp", iso(start.plusMinutes(i)));
            files.add(file);
        }
        history.files.put(conferenceID, files);
        recording(history, sync, "Weekly sync part 1", start.plusMinutes(1), "NA", host);
        recording(history, sync, "Weekly sync part 2", start.plusMinutes(30), "COMPLETED", host);
        log(home, user, "Quick call", "", start.minusDays(2), 10, new String[][] {{host, "active"}});
    }

    private static Map<String, Object> log(HomeRoutes.Home home, BackendState.User user, String title,
            String description, OffsetDateTime start, int minutes, String[][] people) {
        String meetingID = String.valueOf(1_000_000_000L + Math.abs(title.hashCode()));
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("conferenceID", UUID.randomUUID().toString());
        log.put("meetingID", meetingID);
        log.put("owner", user.id);
        log.put("title", title);
        log.put("description", description);
        log.put("serverID", "stub");
        log.put("publicIP", "127.0.0.1");
        log.put("startTime", iso(start));
        log.put("endTime", iso(start.plusMinutes(minutes)));
        log.put("createdAt", iso(start));
        log.put("updatedAt", iso(start.plusMinutes(minutes)));
        log.put("breakout", false);
        log.put("recurringWeekly", title.startsWith("Weekly"));
        log.put("recurringDaily", false);
        log.put("authenticated", false);
        log.put("secure", false);
        List<Map<String, Object>> participants = new ArrayList<>();
        for (String[] person : people) {
            Map<String, Object> participant = new LinkedHashMap<>();
            participant.put("conferenceID", log.get("conferenceID"));
            participant.put("callID", UUID.randomUUID().toString());
            participant.put("protocol", "webrtc");
            participant.put("role", person[0].equals(people[0][0]) ? "moderator" : "participant");
            participant.put("type", person[1]);
            participant.put("name", person[0]);
            for (String key : new String[] {"waiting", "promoted", "audioMuted", "videoMuted"}) participant.put(key, "false");
            participant.put("device", "android");
            participant.put("video", "true");
            participant.put("audio", "true");
            participant.put("publicIP", "127.0.0.1");
            participant.put("meetingID", meetingID);
            participant.put("serverID", "stub");
            participant.put("protocolVersion", "2");
            participant.put("requestID", UUID.randomUUID().toString());
            participant.put("startTime", iso(start));
            participant.put("endTime", iso(start.plusMinutes(minutes)));
            participant.put("createdAt", iso(start));
            participant.put("updatedAt", iso(start.plusMinutes(minutes)));
            participants.add(participant);
        }
        log.put("participants", participants);
        home.conferenceLogs.put((String) log.get("conferenceID"), log);
        return log;
    }

    private static Map<String, Object> chat(Map<String, Object> log, String name, String destination,
            String text, OffsetDateTime time) {
        Map<String, Object> chat = new LinkedHashMap<>();
        chat.put("callID", UUID.randomUUID().toString());
        chat.put("createdAt", iso(time));
        chat.put("conferenceID", log.get("conferenceID"));
        chat.put("chat", "chat");
        chat.put("destination", destination);
        chat.put("name", name);
        chat.put("meetingID", log.get("meetingID"));
        chat.put("text", text);
        chat.put("timestamp", iso(time));
        return chat;
    }

    private static void recording(History history, Map<String, Object> log, String title,
            OffsetDateTime createdAt, String status, String speaker) {
        String recordingID = UUID.randomUUID().toString();
        Map<String, Object> recording = new LinkedHashMap<>();
        recording.put("recordingID", recordingID);
        recording.put("conferenceID", log.get("conferenceID"));
        recording.put("meetingID", log.get("meetingID"));
        recording.put("title", title);
        recording.put("createdAt", iso(createdAt));
        recording.put("transcriptionStatus", status);
        recording.put("transcriptionStartTime", "COMPLETED".equals(status) ? iso(createdAt.plusHours(1)) : "");
        List<Map<String, Object>> speech = new ArrayList<>();
        speech.add(Map.of("speaker", speaker, "start", 0, "end", 400, "text", "Welcome, everyone."));
        speech.add(Map.of("speaker", "Asha Rao", "start", 500, "end", 950, "text", "Thanks, let's begin."));
        recording.put("speech", speech);
        history.recordings.put(recordingID, recording);
    }
}
