/*
 * Stub backend routes for the signed-in account (stand-in for the conference service's user
 * API): /api/v1/user/me answers the account of the session cookie, or 401 without a live one.
 */
package com.jalronex.stubs.backend;

final class SessionRoutes {
    private SessionRoutes() {
    }

    static void register(StubBackend backend) {
        BackendState state = backend.state;
        backend.route("GET", "/api/v1/user/me", request -> {
            BackendState.User user = state.userForSession(request.cookie(BackendState.SESSION_COOKIE));
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            return StubBackend.Response.json(200, state.profile(user));
        });
    }
}
