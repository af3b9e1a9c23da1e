/*
 * Fills the chat fragment's themingConfiguration field during injection. injectMembers asks the
 * provider for a value on each call and passes it to the static setter, which other code can also
 * call directly with a value it already holds.
 */
package com.jalronex.vconsol.ui.meetingv2.chatv2;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatsV2Fragment_MembersInjector implements MembersInjector<ChatsV2Fragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ChatsV2Fragment_MembersInjector(Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ChatsV2Fragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ChatsV2Fragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ChatsV2Fragment instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(ChatsV2Fragment instance,
      ThemingConfiguration themingConfiguration) {
    // The field is assigned directly rather than through a setter, so it must stay visible to this
    // package.
    instance.themingConfiguration = themingConfiguration;
  }
}
