/*
 * Stub backend routes for signing in (stand-in for the conference service's account API and for
 * the external identity providers): password login setting the session cookie, the second factor
 * whose code goes to the outbox, password-reset mail, logout, and the SSO callbacks. The identity
 * provider is a plain stand-in: its authorize page counts BackendState.identityProviderAccount as
 * signed in and redirects to the app's callback link with a one-time code, which the callback
 * routes redeem.
 */
package com.jalronex.stubs.backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class AuthRoutes {
    static final String MFA_COOKIE = "MFA";
    private AuthRoutes() {
    }

    static void register(StubBackend backend) {
        BackendState state = backend.state;
        // Sign-ins waiting for their second factor, by the MFA cookie: the account and its code.
        Map<String, String[]> pendingMfa = new ConcurrentHashMap<>();
        backend.route("POST", "/api/v1/user/login", request -> {
            Map<?, ?> body = request.json(Map.class);
            BackendState.User user = state.users.get(String.valueOf(body.get("email")));
            if (user == null || !user.password.equals(body.get("password"))) {
                return StubBackend.Response.error(401, "Invalid e-mail or password");
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("multiFactorAuth", user.multiFactorAuth);
            if (user.multiFactorAuth) {
                String pending = state.newToken();
                pendingMfa.put(pending, new String[] {user.email, state.sendCode(user.email, "Sign-in code")});
                return StubBackend.Response.json(200, reply)
                        .header("Set-Cookie", MFA_COOKIE + "=" + pending + "; Path=/");
            }
            return StubBackend.Response.json(200, reply)
                    .header("Set-Cookie", sessionCookie(state.createSession(user.email)));
        });
        backend.route("POST", "/api/v1/user/mfa/validate", request -> {
            String pending = request.cookie(MFA_COOKIE);
            String[] emailAndCode = pending == null ? null : pendingMfa.get(pending);
            if (emailAndCode == null) return StubBackend.Response.error(401, "No sign-in waiting for a code");
            if (!emailAndCode[1].equals(request.json(Map.class).get("otp"))) {
                return StubBackend.Response.error(400, "Invalid code");
            }
            pendingMfa.remove(pending);
            return StubBackend.Response.json(200, statusMessage("Verified", 200))
                    .header("Set-Cookie", sessionCookie(state.createSession(emailAndCode[0])));
        });
        backend.route("POST", "/api/v1/user/account/password/forgot", request -> {
            String email = String.valueOf(request.json(Map.class).get("email"));
            if (!state.users.containsKey(email)) return StubBackend.Response.error(404, "Unknown account");
            state.sendCode(email, "Password reset");
            return new StubBackend.Response(200, "");
        });
        backend.route("POST", "/api/v1/user/logout", request -> {
            String token = request.cookie(BackendState.SESSION_COOKIE);
            if (token != null) state.endSession(token);
            return StubBackend.Response.json(200, statusMessage("Signed out", 200))
                    .header("Set-Cookie", BackendState.SESSION_COOKIE + "=; Path=/; Max-Age=0");
        });

        // The identity provider's page: sends the browser back to the app's callback link with a
        // one-time code (and the state it was given) in the fragment.
        backend.route("GET", "/idp/authorize", request -> {
            Map<String, String> query = query(request.query);
            String code = state.newToken();
            state.ssoCodes.put(code, state.identityProviderAccount);
            String location = query.get("redirect_uri") + "#code=" + code
                    + (query.containsKey("state") ? "&state=" + query.get("state") : "");
            return new StubBackend.Response(302, "").header("Location", location);
        });
        backend.route("POST", "/api/v1/sso/callback/native/([^/]+)", request -> {
            String email = state.ssoCodes.remove(String.valueOf(request.json(Map.class).get("code")));
            if (email == null) return StubBackend.Response.error(401, "Invalid sign-in code");
            return new StubBackend.Response(200, "")
                    .header("Set-Cookie", sessionCookie(state.createSession(email)));
        });
    }

    static String sessionCookie(String token) {
        return BackendState.SESSION_COOKIE + "=" + token + "; Path=/";
    }

    static Map<String, Object> statusMessage(String message, int code) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("message", message);
        status.put("code", code);
        status.put("success", true);
        return status;
    }

    static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }
}
