/*
 * Stub backend routes for the meeting's content (stand-in for the conference service's meeting
 * API): files uploaded into a meeting (chat attachments and co-watch images and PDFs), served
 * back from /uploads/ for the other participants to download, and the breakout-room join and the
 * return to the main room, which hand out a meeting token of the room to enter.
 */
package com.jalronex.stubs.backend;

import com.jalronex.stub.SignallingServer;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Uploads and breakout moves both check the Authorization bearer token through
 * state.meetingTokens, which maps it to the meeting it was issued for. An upload keeps the
 * multipart part named "file" in memory under the next number from uploadCount, and the raw
 * /uploads/ handler serves it back by that number. A breakout join needs an invitation token from
 * openBreakout for the same parent meeting. A rejoin finds the room by the bearer token's meeting
 * id. Each move issues a new meeting token with the name, role and type of the caller's seat on
 * the signalling server.
 */
public final class ContentRoutes {
    private ContentRoutes() {
    }

    /** A file uploaded into a meeting. */
    static final class Upload {
        final String meetingId;
        final String name;
        final String type;
        final byte[] bytes;

        Upload(String meetingId, String name, String type, byte[] bytes) {
            this.meetingId = meetingId;
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A breakout room of a meeting, known by the token of its invitation. */
    static final class Breakout {
        final String roomId;
        final String parentId;
        final String title;

        Breakout(String roomId, String parentId, String title) {
            this.roomId = roomId;
            this.parentId = parentId;
            this.title = title;
        }
    }

    /** The uploads by their number, and the breakout rooms by invitation token and by room id. */
    public static final class Content {
        final Map<String, Upload> uploads = new ConcurrentHashMap<>();
        final AtomicInteger uploadCount = new AtomicInteger();
        final Map<String, Breakout> invitations = new ConcurrentHashMap<>();
        final Map<String, Breakout> rooms = new ConcurrentHashMap<>();

        /**
         * Opens a breakout room of the parent meeting and returns the token of its invitation,
         * which the host's move (the signalling server's "breakout-room-move") hands out.
         */
        public String openBreakout(BackendState state, String parentId, String roomId, String title) {
            Breakout breakout = new Breakout(roomId, parentId, title);
            rooms.put(roomId, breakout);
            state.meetings.putIfAbsent(roomId, new BackendState.Meeting(roomId, title, ""));
            String token = state.newToken();
            invitations.put(token, breakout);
            return token;
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern DISPOSITION =
            Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");

    static void register(StubBackend backend) {
        BackendState state = backend.state;
        Content content = state.content;

        backend.route("POST", "/api/v1/meeting/([^/]+)/upload", request -> {
            String meetingId = request.pathParams.get(0);
            if (!meetingId.equals(state.meetingTokens.get(bearer(request)))) {
                return StubBackend.Response.error(401, "Invalid token");
            }
            Matcher boundary = BOUNDARY.matcher(String.valueOf(header(request, "Content-Type")));
            Upload upload = boundary.find() ? filePart(meetingId, request.bytes, boundary.group(1)) : null;
            if (upload == null) return StubBackend.Response.error(400, "No file in the upload");
            String id = String.valueOf(content.uploadCount.incrementAndGet());
            content.uploads.put(id, upload);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("file", "http://" + header(request, "Host") + "/uploads/" + id + "/" + upload.name);
            return StubBackend.Response.json(200, reply);
        });

        backend.rawRoute("/uploads/", exchange -> {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            Upload upload = parts.length > 2 ? content.uploads.get(parts[2]) : null;
            if (upload == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", upload.type);
            exchange.sendResponseHeaders(200, upload.bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(upload.bytes);
            }
        });

        backend.route("POST", "/api/v1/meeting/([^/]+)/breakout/join", request -> {
            String parentId = request.pathParams.get(0);
            if (!parentId.equals(state.meetingTokens.get(bearer(request)))) {
                return StubBackend.Response.error(401, "Invalid token");
            }
            Breakout breakout = content.invitations.get(String.valueOf(request.json(Map.class).get("token")));
            if (breakout == null || !breakout.parentId.equals(parentId)) {
                return StubBackend.Response.error(404, "Breakout room not found");
            }
            return StubBackend.Response.json(200,
                    roomInfo(state, bearer(request), breakout.roomId, breakout.title, parentId));
        });

        backend.route("POST", "/api/v1/meeting/([^/]+)/breakout/rejoin", request -> {
            String parentId = request.pathParams.get(0);
            Breakout breakout = content.rooms.get(String.valueOf(state.meetingTokens.get(bearer(request))));
            if (breakout == null || !breakout.parentId.equals(parentId)) {
                return StubBackend.Response.error(401, "Invalid token");
            }
            BackendState.Meeting parent = state.meetings.get(parentId);
            return StubBackend.Response.json(200,
                    roomInfo(state, bearer(request), parentId, parent == null ? "" : parent.title, ""));
        });
    }

    /**
     * The room to enter (BreakoutRoomInfo) with a new meeting token for it, for the seat that the
     * token of the request holds.
     */
    private static Map<String, Object> roomInfo(BackendState state, String bearer, String meetingId,
            String title, String parentId) {
        SignallingServer.Seat seat = state.signalling.seat(bearer);
        String token = state.issueMeetingToken(meetingId, seat.getName(), seat.getRole(), seat.getType());
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("maxConferenceTimeoutMinutes", 0);
        config.put("disableNameTag", false);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("token", token);
        info.put("server", state.signallingServer);
        info.put("meetingID", meetingId);
        info.put("breakout", !parentId.isEmpty());
        info.put("breakoutParentMeetingID", parentId);
        info.put("title", title);
        info.put("role", "PARTICIPANT");
        info.put("type", "MEETING");
        info.put("participantCount", 0);
        info.put("audioMuted", false);
        info.put("iceServers", new ArrayList<>());
        info.put("config", config);
        info.put("mediaServer", "V2");
        return info;
    }

    /** The part named "file" of a multipart body, or null. */
    private static Upload filePart(String meetingId, byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || next < 0) return null;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Matcher disposition = DISPOSITION.matcher(headers);
            if (disposition.find() && disposition.group(1).equals("file") && disposition.group(2) != null) {
                Matcher type = Pattern.compile("(?i)Content-Type: *(\\S+)").matcher(headers);
                return new Upload(meetingId, disposition.group(2),
                        type.find() ? type.group(1) : "application/octet-stream",
                        Arrays.copyOfRange(body, headersEnd + 4, next));
            }
            start = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String header(StubBackend.Request request, String name) {
        for (Map.Entry<String, List<String>> header : request.headers.entrySet()) {
            if (header.getKey().equalsIgnoreCase(name)) return header.getValue().get(0);
        }
        return null;
    }

    private static String bearer(StubBackend.Request request) {
        String value = header(request, "Authorization");
        return value == null ? null : value.replaceFirst("^Bearer ", "");
    }
}
