/*
 * Fills the themingConfiguration field of a MuteAllParticipantsDialogFragmentV2 under Dagger's
 * MembersInjector contract. create wraps a Provider, and injectMembers draws one
 * ThemingConfiguration from it on each call. That value goes to the static
 * injectThemingConfiguration, which assigns the fragment's field directly.
 */
package com.jalronex.vconsol.ui.meetingv2.participantsv2.muteallparticipantsv2;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MuteAllParticipantsDialogFragmentV2_MembersInjector implements MembersInjector<MuteAllParticipantsDialogFragmentV2> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public MuteAllParticipantsDialogFragmentV2_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<MuteAllParticipantsDialogFragmentV2> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new MuteAllParticipantsDialogFragmentV2_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(MuteAllParticipantsDialogFragmentV2 instance) {
    // get() runs on every injection, so whether fragments share one configuration depends on the
    // Provider's scope; the field must stay non-private for the static setter to assign it.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(
      MuteAllParticipantsDialogFragmentV2 instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
