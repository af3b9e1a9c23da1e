package com.jalronex.vconsol.core;

import com.jalronex.vconsol.ui.auth.splash.entity.Profile;

/**
 * The signed-in user's profile, shared by every screen that reads it.
 */
public class ProfileConfiguration {
    private Profile profile;

    public Profile getProfile() { return profile; }

    public void setProfile(Profile profile) { this.profile = profile; }
}
