/*
 * Creates navigation actions without arguments that lead from the profile screen to each of its
 * destinations, with one static method per action id.
 */
package com.jalronex.vconsol.ui.home.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

public class ProfileFragmentDirections {
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileFragmentToLoginFragment() {
    // Each result wraps only a graph action id; NavController.navigate throws
    // IllegalArgumentException when the current destination does not define that action, which is
    // why most ProfileViewModel callers catch exceptions.
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToWelcomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_welcomeFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToEditProfileFragment() {
    // ProfileViewModel.moveToEditProfile uses this on phones, while on tablets it asks
    // ProfileFragment to show the edit screen instead of navigating.
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_editProfileFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToResetPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_resetPasswordFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToAccountInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_accountInfoFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToAboutFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_aboutFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToPrivacyPolicyFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_privacyPolicyFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToTermsFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_termsFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToPreferencesFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_preferencesFragment);
  }
}
