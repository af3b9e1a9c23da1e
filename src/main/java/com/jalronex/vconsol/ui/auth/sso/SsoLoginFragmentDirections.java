/*
 * Static factories return NavDirections that carry only an action id and no arguments, for moving
 * from the SSO login screen to the login screen or the conference screen. The private constructor
 * keeps the class from being instantiated.
 */
package com.jalronex.vconsol.ui.auth.sso;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

public class SsoLoginFragmentDirections {
  private SsoLoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSsoLoginFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_ssoLoginFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionSsoLoginFragmentToConferenceFragment() {
    return new ActionOnlyNavDirections(R.id.action_ssoLoginFragment_to_conferenceFragment);
  }
}
