/*
 * Stub backend routes for the app's start (stand-in for the conference service's configuration
 * API): branding, the Android theme and the offered sign-in methods, served from BackendState.
 */
package com.jalronex.stubs.backend;

final class ConfigRoutes {
    private ConfigRoutes() {
    }

    static void register(StubBackend backend) {
        BackendState state = backend.state;
        backend.route("GET", "/api/v1/config/branding",
                request -> StubBackend.Response.json(200, state.branding));
        backend.route("GET", "/api/v2/config/theme/android",
                request -> StubBackend.Response.json(200, state.theme));
        backend.route("GET", "/api/v1/config/authentication",
                request -> StubBackend.Response.json(200, state.authentication));
    }
}
