/*
 * Supplies the single navigation action out of the MFA screen, an argument-free direction to the
 * home destination built from its action resource id.
 */
package com.jalronex.vconsol.ui.auth.mfa;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

public class MFAFragmentDirections {
  private MFAFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMFAFragmentToNavigationHome() {
    return new ActionOnlyNavDirections(R.id.action_MFAFragment_to_navigation_home);
  }
}
