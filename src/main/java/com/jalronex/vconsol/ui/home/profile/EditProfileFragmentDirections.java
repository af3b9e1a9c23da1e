/*
 * Builds the navigation action from the edit form back to the profile screen; the action carries
 * only its graph id and no arguments.
 */
package com.jalronex.vconsol.ui.home.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

public class EditProfileFragmentDirections {
  private EditProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEditProfileFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_editProfileFragment_to_profileFragment);
  }
}
