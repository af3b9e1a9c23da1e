/*
 * Stub backend routes for the signed-in account's own settings (stand-in for the conference
 * service's user API): name edit and password change, on the in-memory accounts.
 */
package com.jalronex.stubs.backend;

final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static final class ProfileEdit {
        String firstName;
        String lastName;
    }

    static final class PasswordReset {
        String currentPassword;
        String newPassword;
        String confirmPassword;
    }

    static void register(StubBackend backend) {
        BackendState state = backend.state;

        backend.route("PUT", "/api/v1/user/me", request -> {
            BackendState.User user = state.userForSession(request.cookie(BackendState.SESSION_COOKIE));
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            ProfileEdit edit = request.json(ProfileEdit.class);
            if (edit == null || blank(edit.firstName) || blank(edit.lastName)) {
                return StubBackend.Response.error(400, "First and last name are required");
            }
            user.firstName = edit.firstName.trim();
            user.lastName = edit.lastName.trim();
            return StubBackend.Response.json(200, state.profile(user));
        });

        backend.route("PUT", "/api/v1/user/me/password/reset", request -> {
            BackendState.User user = state.userForSession(request.cookie(BackendState.SESSION_COOKIE));
            if (user == null) return StubBackend.Response.error(401, "Session expired");
            PasswordReset reset = request.json(PasswordReset.class);
            if (reset == null || !user.password.equals(reset.currentPassword)) {
                return StubBackend.Response.error(400, "The current password is wrong");
            }
            if (blank(reset.newPassword) || !reset.newPassword.equals(reset.confirmPassword)) {
                return StubBackend.Response.error(400, "The new passwords do not match");
            }
            user.password = reset.newPassword;
            return new StubBackend.Response(200, "");
        });
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
