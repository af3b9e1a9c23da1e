/*
 * Supplies the navigation action from the account info screen to the profile screen. The returned
 * directions carry only the action id and no arguments.
 */
package com.jalronex.vconsol.ui.home.profile.accountInfo;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

public class AccountInfoFragmentDirections {
  private AccountInfoFragmentDirections() {
  }

  public static NavDirections actionAccountInfoFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountInfoFragment_to_profileFragment);
  }
}
