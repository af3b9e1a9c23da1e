/*
 * Stub backend routes for joining a meeting without an account (stand-in for the conference
 * service's pre-auth API): pre-auth join with the meeting password, the secure-meeting answer
 * naming its sign-in methods, e-mail and e-mail+SMS one-time codes (generated per request and
 * left in BackendState.outbox), the SSO callback of a secure meeting, the agenda files and the
 * meeting token that the signalling server accepts.
 */
package com.jalronex.stubs.backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class JoinRoutes {
    /** Lifetime of a pre-auth token. */
    static final long PRE_AUTH_SECONDS = 600;

    private JoinRoutes() {
    }

    /** A join attempt that passed the meeting password: the meeting and the guest's name. */
    private static final class Attempt {
        final BackendState.Meeting meeting;
        final String name;
        String emailCode;
        String phoneCode;

        Attempt(BackendState.Meeting meeting, String name) {
            this.meeting = meeting;
            this.name = name;
        }
    }

    static void register(StubBackend backend) {
        BackendState state = backend.state;
        // Secure-meeting attempts waiting for their second step, by the state handed to the app.
        Map<String, Attempt> secureAttempts = new ConcurrentHashMap<>();
        // Pre-auth tokens, each good for one meeting until it expires.
        Map<String, Attempt> preAuthTokens = new ConcurrentHashMap<>();
        Map<String, Long> preAuthExpiry = new ConcurrentHashMap<>();

        backend.route("POST", "/api/v1/pre-auth/meeting/join/([^/]+)", request -> {
            BackendState.Meeting meeting = state.meetings.get(request.pathParams.get(0));
            Map<?, ?> body = request.json(Map.class);
            if (meeting == null) return StubBackend.Response.error(404, "Meeting not found");
            if (!meeting.password.equals(body.get("password"))) {
                return StubBackend.Response.error(401, "Wrong meeting password");
            }
            Attempt attempt = new Attempt(meeting, String.valueOf(body.get("name")));
            if (!meeting.secure) return preAuth(state, attempt, preAuthTokens, preAuthExpiry);
            String attemptState = state.newToken();
            secureAttempts.put(attemptState, attempt);
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("state", attemptState);
            error.put("message", "This meeting asks you to sign in");
            error.put("status", "403");
            error.put("reasonCode", "SECURE_MEETING");
            error.put("authenticationMethods", methods(state, meeting, attemptState));
            error.put("secure", true);
            error.put("authenticated", meeting.phoneRequired);
            return StubBackend.Response.json(403, error);
        });

        for (String kind : new String[] {"email-otp", "email-sms-otp"}) {
            boolean sms = kind.equals("email-sms-otp");
            backend.route("POST", "/api/v1/pre-auth/meeting/auth/" + kind + "/([^/]+)/generate-otp", request -> {
                Map<?, ?> body = request.json(Map.class);
                Attempt attempt = secureAttempts.get(String.valueOf(body.get("state")));
                if (attempt == null || !attempt.meeting.id.equals(request.pathParams.get(0))) {
                    return StubBackend.Response.error(401, "Join the meeting again");
                }
                Object phone = body.get("phone");
                if (sms && phone == null) return StubBackend.Response.error(400, "Phone number required");
                attempt.emailCode = state.sendCode(String.valueOf(body.get("email")), "Meeting code");
                if (!sms) return new StubBackend.Response(200, "");
                attempt.phoneCode = state.sendCode(String.valueOf(phone), "Meeting code");
                String digits = String.valueOf(phone);
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("email", body.get("email"));
                reply.put("phoneMask", "*".repeat(Math.max(0, digits.length() - 2))
                        + digits.substring(Math.max(0, digits.length() - 2)));
                return StubBackend.Response.json(200, reply);
            });
            backend.route("POST", "/api/v1/pre-auth/meeting/auth/" + kind + "/([^/]+)/validate-otp", request -> {
                Map<?, ?> body = request.json(Map.class);
                String attemptState = String.valueOf(body.get("state"));
                Attempt attempt = secureAttempts.get(attemptState);
                if (attempt == null || attempt.emailCode == null) {
                    return StubBackend.Response.error(401, "Ask for a code first");
                }
                if (!attempt.emailCode.equals(body.get("otp"))
                        || (sms && !String.valueOf(attempt.phoneCode).equals(body.get("phoneOtp")))) {
                    return StubBackend.Response.error(400, "Invalid code");
                }
                secureAttempts.remove(attemptState);
                return preAuth(state, attempt, preAuthTokens, preAuthExpiry);
            });
        }

        backend.route("POST", "/api/v1/sso/callback/native/([^/]+)/meeting", request -> {
            Map<?, ?> body = request.json(Map.class);
            String email = state.ssoCodes.remove(String.valueOf(body.get("code")));
            Attempt attempt = secureAttempts.remove(String.valueOf(body.get("state")));
            if (email == null || attempt == null) return StubBackend.Response.error(401, "Invalid sign-in code");
            Map<String, Object> token = preAuthBody(state, attempt, preAuthTokens, preAuthExpiry);
            String encoded = Base64.getEncoder().encodeToString(
                    StubBackend.GSON.toJson(token).getBytes(StandardCharsets.UTF_8));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("configurationID", request.pathParams.get(0));
            reply.put("meetingPreAuthToken", URLEncoder.encode(encoded, StandardCharsets.UTF_8));
            reply.put("status", "SUCCESS");
            return StubBackend.Response.json(200, reply);
        });

        backend.route("GET", "/api/v1/pre-auth/meeting/([^/]+)/agenda/files", request -> {
            Attempt attempt = bearer(request, preAuthTokens, preAuthExpiry);
            if (attempt == null) return StubBackend.Response.error(401, "Invalid token");
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("agendaFiles", attempt.meeting.agendaFiles);
            return StubBackend.Response.json(200, reply);
        });

        backend.route("POST", "/api/v1/pre-auth/meeting/([^/]+)/meeting-token", request -> {
            Attempt attempt = bearer(request, preAuthTokens, preAuthExpiry);
            if (attempt == null || !attempt.meeting.id.equals(request.pathParams.get(0))) {
                return StubBackend.Response.error(401, "Invalid token");
            }
            BackendState.Meeting meeting = attempt.meeting;
            String token = state.issueMeetingToken(meeting.id, attempt.name, "participant", "active");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", token);
            data.put("server", state.signallingServer);
            data.put("title", meeting.title);
            data.put("meetingID", meeting.id);
            data.put("iceServers", new ArrayList<>());
            data.put("role", "participant");
            data.put("type", "active");
            data.put("audioMuted", false);
            data.put("participantCount", 0);
            data.put("expiryInSec", 3600);
            data.put("description", meeting.description);
            data.put("authenticated", meeting.phoneRequired);
            data.put("secure", meeting.secure);
            data.put("mediaServer", meeting.mediaServer);
            return StubBackend.Response.json(200, data);
        });
    }

    private static StubBackend.Response preAuth(BackendState state, Attempt attempt,
            Map<String, Attempt> tokens, Map<String, Long> expiry) {
        return StubBackend.Response.json(200, preAuthBody(state, attempt, tokens, expiry));
    }

    private static Map<String, Object> preAuthBody(BackendState state, Attempt attempt,
            Map<String, Attempt> tokens, Map<String, Long> expiry) {
        String token = state.newToken();
        tokens.put(token, attempt);
        expiry.put(token, System.currentTimeMillis() + PRE_AUTH_SECONDS * 1000);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("token", token);
        body.put("expiryInSec", PRE_AUTH_SECONDS);
        body.put("meetingID", attempt.meeting.id);
        body.put("title", attempt.meeting.title);
        body.put("description", attempt.meeting.description);
        body.put("role", "PARTICIPANT");
        body.put("type", "MEETING");
        return body;
    }

    /** The live join attempt of the request's "Authorization: Bearer" pre-auth token, or null. */
    private static Attempt bearer(StubBackend.Request request, Map<String, Attempt> tokens,
            Map<String, Long> expiry) {
        for (Map.Entry<String, List<String>> header : request.headers.entrySet()) {
            if (!header.getKey().equalsIgnoreCase("Authorization")) continue;
            String token = header.getValue().get(0).replaceFirst("^Bearer ", "");
            Long until = expiry.get(token);
            if (until != null && until > System.currentTimeMillis()) return tokens.get(token);
        }
        return null;
    }

    /** The meeting's sign-in methods as the app reads them (SsoResponseData). */
    private static List<Map<String, Object>> methods(BackendState state, BackendState.Meeting meeting,
            String attemptState) {
        List<Map<String, Object>> methods = new ArrayList<>();
        for (String type : meeting.authenticationMethods) {
            Map<String, Object> method = new LinkedHashMap<>();
            method.put("ssoType", type);
            method.put("configurationID", type.toLowerCase());
            method.put("webURL", "");
            if (!type.startsWith("EMAIL")) {
                method.put("nativeURL", state.identityProviderUrl("https://" + state.ssoHost
                        + "/api/v1/sso/callback/" + type.toLowerCase() + "/meeting", attemptState));
            }
            method.put("logoutURL", "");
            method.put("nonce", "");
            method.put("signInText", type);
            methods.add(method);
        }
        return methods;
    }
}
