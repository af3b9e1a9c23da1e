/*
 * Declares one method that takes a SplashFragment whose injected fields are to be set.
 */
package com.jalronex.vconsol.ui.auth.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
