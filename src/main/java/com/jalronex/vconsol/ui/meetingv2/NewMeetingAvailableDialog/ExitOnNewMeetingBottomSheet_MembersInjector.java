/*
 * Sets the themingConfiguration field of an ExitOnNewMeetingBottomSheet from a Provider. The
 * provider is kept, and it is read once on each injectMembers call.
 */
package com.jalronex.vconsol.ui.meetingv2.NewMeetingAvailableDialog;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExitOnNewMeetingBottomSheet_MembersInjector implements MembersInjector<ExitOnNewMeetingBottomSheet> {
  /**
   * The provider is stored rather than resolved, so each injection gets whatever it returns at
   * that moment.
   */
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ExitOnNewMeetingBottomSheet_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ExitOnNewMeetingBottomSheet> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ExitOnNewMeetingBottomSheet_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ExitOnNewMeetingBottomSheet instance) {
    // The get() call is made here rather than in the constructor, so the provider is asked once
    // per sheet being injected.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  /**
   * This method is static so the assignment can be used without an injector instance. It writes
   * the field directly, so that field cannot be private.
   */
  public static void injectThemingConfiguration(ExitOnNewMeetingBottomSheet instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
