/*
 * Stub backend routes for the meeting screen (stand-in for the conference service's meeting API):
 * the meeting's settings (ConferenceInfo) that the host reads and edits, the co-host token and its
 * verification, the reconnect after a drop, the layouts offered and the meeting's agenda files.
 * Every call but the layouts carries a meeting token of BackendState.issueMeetingToken, whose seat
 * at the signalling server tells who calls.
 */
package com.jalronex.stubs.backend;

import com.jalronex.stub.SignallingServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class MeetingRoutes {
    /** ConferenceInfo fields the host may change, with their values until changed. */
    private static final Map<String, Object> SETTINGS = new LinkedHashMap<>();

    static {
        SETTINGS.put("hardwarePIN", "");
        SETTINGS.put("passiveEnabled", true);
        SETTINGS.put("passivePassword", "");
        SETTINGS.put("locked", false);
        SETTINGS.put("waitingRoom", false);
        SETTINGS.put("audioMuted", false);
        SETTINGS.put("needsContentPermission", false);
        SETTINGS.put("passiveWaitingRoom", false);
    }

    private MeetingRoutes() {
    }

    static void register(StubBackend backend) {
        BackendState state = backend.state;
        // Co-host tokens handed out by a moderator: token to the seat it was made for.
        Map<String, SignallingServer.Seat> coHostTokens = new ConcurrentHashMap<>();

        backend.route("GET", "/api/v1/meeting/([^/]+)", request -> {
            BackendState.Meeting meeting = state.meetings.get(request.pathParams.get(0));
            if (seat(state, request, meeting) == null) return StubBackend.Response.error(401, "Invalid token");
            return StubBackend.Response.json(200, info(meeting));
        });

        backend.route("PUT", "/api/v1/meeting/([^/]+)", request -> {
            BackendState.Meeting meeting = state.meetings.get(request.pathParams.get(0));
            SignallingServer.Seat seat = seat(state, request, meeting);
            if (seat == null) return StubBackend.Response.error(401, "Invalid token");
            if (!seat.getRole().equals("moderator")) return StubBackend.Response.error(403, "Only a host may change the meeting");
            Map<?, ?> body = request.json(Map.class);
            for (String key : SETTINGS.keySet()) {
                if (body.get(key) != null) meeting.settings.put(key, body.get(key));
            }
            if (body.get("meetingPassword") != null) meeting.password = String.valueOf(body.get("meetingPassword"));
            if (body.get("description") != null) meeting.description = String.valueOf(body.get("description"));
            return StubBackend.Response.json(200, info(meeting));
        });

        backend.route("POST", "/api/v1/meeting/([^/]+)/co-host/token", request -> {
            BackendState.Meeting meeting = state.meetings.get(request.pathParams.get(0));
            SignallingServer.Seat seat = seat(state, request, meeting);
            if (seat == null || !seat.getRole().equals("moderator")) return StubBackend.Response.error(403, "Not a host");
            String callID = String.valueOf(request.json(Map.class).get("callID"));
            SignallingServer.Seat target = null;
            for (String token : state.meetingTokens.keySet()) {
                SignallingServer.Seat candidate = state.signalling.seat(token);
                if (candidate != null && candidate.getCallID().equals(callID)) target = candidate;
            }
            if (target == null || !target.getMeetingID().equals(meeting.id)) {
                return StubBackend.Response.error(404, "Participant not found");
            }
            String token = state.newToken();
            coHostTokens.put(token, target);
            return StubBackend.Response.json(200, Map.of("token", token));
        });

        backend.route("POST", "/api/v1/meeting/([^/]+)/co-host/verify", request -> {
            BackendState.Meeting meeting = state.meetings.get(request.pathParams.get(0));
            SignallingServer.Seat seat = seat(state, request, meeting);
            SignallingServer.Seat target = coHostTokens.get(String.valueOf(request.json(Map.class).get("token")));
            if (seat == null || target != seat) return StubBackend.Response.error(401, "Invalid co-host token");
            coHostTokens.values().remove(seat);
            return StubBackend.Response.json(200, meetingData(state, meeting, seat.getName(), "moderator", seat.getType()));
        });

        backend.route("POST", "/api/v1/meeting/reconnect", request -> {
            String token = bearer(request);
            BackendState.Meeting meeting = token == null ? null : state.meetings.get(
                    String.valueOf(state.meetingTokens.get(token)));
            SignallingServer.Seat seat = seat(state, request, meeting);
            if (seat == null) return StubBackend.Response.error(400, "The meeting has ended");
            return StubBackend.Response.json(200, meetingData(state, meeting, seat.getName(), seat.getRole(), seat.getType()));
        });

        backend.route("GET", "/api/v1/config/layouts", request -> {
            List<Map<String, Object>> layouts = new ArrayList<>();
            String[][] offered = {{"default", "Default"}, {"checkered", "Grid"}, {"lecture", "Solo"},
                    {"lecture2", "Penta"}, {"primary3", "Hepta"}};
            for (String[] layout : offered) {
                Map<String, Object> entity = new LinkedHashMap<>();
                entity.put("label", layout[1]);
                entity.put("svgSrc", "");
                entity.put("pngSrc", "");
                entity.put("description", layout[1] + " layout");
                entity.put("key", layout[0]);
                entity.put("default", layout[0].equals("default"));
                layouts.add(entity);
            }
            return StubBackend.Response.json(200, layouts);
        });

        backend.route("GET", "/api/v1/meeting/([^/]+)/agenda/files", request -> {
            BackendState.Meeting meeting = state.meetings.get(request.pathParams.get(0));
            if (seat(state, request, meeting) == null) return StubBackend.Response.error(401, "Invalid token");
            return StubBackend.Response.json(200, Map.of("agendaFiles", meeting.agendaFiles));
        });
    }

    /** The meeting as the app reads it (ConferenceInfo). */
    private static Map<String, Object> info(BackendState.Meeting meeting) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("meetingID", meeting.id);
        info.put("title", meeting.title);
        info.put("description", meeting.description);
        info.put("meetingPassword", meeting.password);
        info.put("publicIP", "127.0.0.1");
        info.put("authenticated", meeting.phoneRequired);
        info.put("secure", meeting.secure);
        for (Map.Entry<String, Object> setting : SETTINGS.entrySet()) {
            info.put(setting.getKey(), meeting.settings.getOrDefault(setting.getKey(), setting.getValue()));
        }
        return info;
    }

    /** A fresh meeting token for the seat, as the join answers it (MeetingDataFromServer). */
    private static Map<String, Object> meetingData(BackendState state, BackendState.Meeting meeting, String name,
            String role, String type) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", state.issueMeetingToken(meeting.id, name, role, type));
        data.put("server", state.signallingServer);
        data.put("title", meeting.title);
        data.put("meetingID", meeting.id);
        data.put("iceServers", new ArrayList<>());
        data.put("role", role);
        data.put("type", type);
        data.put("audioMuted", Boolean.TRUE.equals(meeting.settings.get("audioMuted")));
        data.put("participantCount", 0);
        data.put("expiryInSec", 3600);
        data.put("description", meeting.description);
        data.put("authenticated", meeting.phoneRequired);
        data.put("secure", meeting.secure);
        data.put("mediaServer", meeting.mediaServer);
        return data;
    }

    /** The seat of the request's meeting token when it belongs to the meeting, else null. */
    private static SignallingServer.Seat seat(BackendState state, StubBackend.Request request,
            BackendState.Meeting meeting) {
        String token = bearer(request);
        if (meeting == null || token == null || !meeting.id.equals(state.meetingTokens.get(token))) return null;
        return state.signalling.seat(token);
    }

    private static String bearer(StubBackend.Request request) {
        for (Map.Entry<String, List<String>> header : request.headers.entrySet()) {
            if (header.getKey().equalsIgnoreCase("Authorization")) {
                return header.getValue().get(0).replaceFirst("^Bearer ", "");
            }
        }
        return null;
    }
}
