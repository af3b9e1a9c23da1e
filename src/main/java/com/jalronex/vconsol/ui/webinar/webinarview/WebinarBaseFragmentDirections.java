/*
 * Builds the three navigation actions that leave the webinar base screen, toward login, chat and
 * conference. Each returns an ActionOnlyNavDirections holding just the action id from R, so the
 * destination receives no arguments.
 */
package com.jalronex.vconsol.ui.webinar.webinarview;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

public class WebinarBaseFragmentDirections {
  private WebinarBaseFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWebinarBaseFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_webinarBaseFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionWebinarBaseFragmentToWebinarChatFragment() {
    return new ActionOnlyNavDirections(R.id.action_webinarBaseFragment_to_webinarChatFragment);
  }

  @NonNull
  public static NavDirections actionWebinarBaseFragmentToConferenceFragment() {
    return new ActionOnlyNavDirections(R.id.action_webinarBaseFragment_to_conferenceFragment);
  }
}
