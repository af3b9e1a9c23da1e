/*
 * Fills the isTablet and themingConfiguration fields of HistoryChatFragment. On every call,
 * injectMembers takes a fresh value from each provider, isTablet first, and passes it to the
 * static setters. Those setters write the fields directly and can also be called on their own.
 */
package com.jalronex.vconsol.ui.home.history.chat;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryChatFragment_MembersInjector implements MembersInjector<HistoryChatFragment> {
  // Bound under the qualifier "isTablet". The Boolean is unboxed when it is passed to
  // injectIsTablet, so a null value throws NullPointerException.
  private final Provider<Boolean> isTabletProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public HistoryChatFragment_MembersInjector(Provider<Boolean> isTabletProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.isTabletProvider = isTabletProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<HistoryChatFragment> create(
      Provider<Boolean> isTabletProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new HistoryChatFragment_MembersInjector(isTabletProvider, themingConfigurationProvider);
  }

  @Override
  public void injectMembers(HistoryChatFragment instance) {
    injectIsTablet(instance, isTabletProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.home.history.chat.HistoryChatFragment.isTablet")
  @Named("isTablet")
  public static void injectIsTablet(HistoryChatFragment instance, boolean isTablet) {
    // A direct field write, so the field must stay visible outside HistoryChatFragment, at least
    // within its package.
    instance.isTablet = isTablet;
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.home.history.chat.HistoryChatFragment.themingConfiguration")
  public static void injectThemingConfiguration(HistoryChatFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
