/*
 * Stub backend routes for the host's calls from inside a meeting (stand-in for the conference
 * service's meeting API): inviting contacts to the meeting by e-mail, as active or passive
 * participants. Each invitation is a mail in BackendState.outbox carrying the meeting's password.
 */
package com.jalronex.stubs.backend;

import java.util.List;
import java.util.Map;

final class HostRoutes {
    private HostRoutes() {
    }

    static void register(StubBackend backend) {
        BackendState state = backend.state;
        backend.route("POST", "/api/v1/meeting/([^/]+)/invite/email", request -> {
            BackendState.Meeting meeting = state.meetings.get(request.pathParams.get(0));
            if (meeting == null) return StubBackend.Response.error(404, "Meeting not found");
            if (!meeting.id.equals(state.meetingTokens.get(bearer(request)))) {
                return StubBackend.Response.error(401, "Invalid token");
            }
            Map<?, ?> body = request.json(Map.class);
            invite(state, meeting, (List<?>) body.get("guestContact"), "Invitation to " + meeting.title);
            invite(state, meeting, (List<?>) body.get("passiveContact"),
                    "Invitation to watch " + meeting.title);
            return StubBackend.Response.json(200, Map.of());
        });
    }

    /** One mail per contact address (Contact.contact). */
    private static void invite(BackendState state, BackendState.Meeting meeting, List<?> contacts,
            String subject) {
        if (contacts == null) return;
        for (Object contact : contacts) {
            state.outbox.add(new BackendState.Message(
                    String.valueOf(((Map<?, ?>) contact).get("contact")), subject, meeting.password));
        }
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
