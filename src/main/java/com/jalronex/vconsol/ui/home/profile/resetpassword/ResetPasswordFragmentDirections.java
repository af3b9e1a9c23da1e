/*
 * Supplies the one navigation action from the reset-password screen to the profile screen, as a
 * direction object that carries no arguments.
 */
package com.jalronex.vconsol.ui.home.profile.resetpassword;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

public class ResetPasswordFragmentDirections {
  private ResetPasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionResetPasswordFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_resetPasswordFragment_to_profileFragment);
  }
}
