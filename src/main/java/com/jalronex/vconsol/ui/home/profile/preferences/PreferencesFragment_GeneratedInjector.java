/*
 * Declares the hook a component uses to inject a PreferencesFragment's fields.
 */
package com.jalronex.vconsol.ui.home.profile.preferences;

public interface PreferencesFragment_GeneratedInjector {
  void injectPreferencesFragment(PreferencesFragment preferencesFragment);
}
