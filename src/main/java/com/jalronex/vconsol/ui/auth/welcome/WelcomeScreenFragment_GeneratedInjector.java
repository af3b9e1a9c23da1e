/*
 * Declares the single method through which a component fills a WelcomeScreenFragment's fields.
 */
package com.jalronex.vconsol.ui.auth.welcome;

public interface WelcomeScreenFragment_GeneratedInjector {
  void injectWelcomeScreenFragment(WelcomeScreenFragment welcomeScreenFragment);
}
