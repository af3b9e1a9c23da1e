/*
 * Supplies the navigation actions that leave the splash screen, each a NavDirections wrapping one
 * action id with no arguments. SplashViewModel hands these to the splash fragment's NavController
 * to reach the welcome, login or home destination.
 */
package com.jalronex.vconsol.ui.auth.splash;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  public static NavDirections actionSplashFragmentToWelcomeScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_welcomeScreenFragment);
  }

  public static NavDirections actionSplashFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment);
  }

  public static NavDirections actionSplashFragmentToNavigationHome() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_navigation_home);
  }
}
