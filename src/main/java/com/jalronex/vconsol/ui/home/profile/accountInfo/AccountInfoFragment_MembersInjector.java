/*
 * Fills the two injected fields of an AccountInfoFragment by direct assignment: its theming
 * configuration and its profile configuration. injectMembers asks each provider for one value per
 * call and sets theming first, then profile configuration. The static setters can also be called
 * alone with values already at hand.
 */
package com.jalronex.vconsol.ui.home.profile.accountInfo;

import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountInfoFragment_MembersInjector implements MembersInjector<AccountInfoFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  public AccountInfoFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
  }

  public static MembersInjector<AccountInfoFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider) {
    return new AccountInfoFragment_MembersInjector(themingConfigurationProvider, profileConfigurationProvider);
  }

  /**
   * Calling this again replaces both fields with the values the providers return at that moment.
   */
  @Override
  public void injectMembers(AccountInfoFragment instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
  }

  /**
   * The argument is stored as given, with no null check.
   */
  public static void injectThemingConfiguration(AccountInfoFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }

  /**
   * Like the theming setter, this writes the field directly, so the field must stay visible from
   * this package.
   */
  public static void injectProfileConfiguration(AccountInfoFragment instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }
}
