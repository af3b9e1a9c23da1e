/*
 * Injects the themingConfiguration field of CowatchShareBaseFragmentV2 from a provider.
 * injectMembers fetches a value and passes it to the static setter, the one place in this class
 * that writes the field.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CowatchShareBaseFragmentV2_MembersInjector implements MembersInjector<CowatchShareBaseFragmentV2> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public CowatchShareBaseFragmentV2_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<CowatchShareBaseFragmentV2> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new CowatchShareBaseFragmentV2_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(CowatchShareBaseFragmentV2 instance) {
    // Each call asks the provider for a value, so whether fragments share one ThemingConfiguration
    // depends on how that binding is scoped.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchShareBaseFragmentV2.themingConfiguration")
  public static void injectThemingConfiguration(CowatchShareBaseFragmentV2 instance,
      ThemingConfiguration themingConfiguration) {
    // Writes the field directly, so themingConfiguration in the fragment must stay non-private and
    // the fragment must remain in this package.
    instance.themingConfiguration = themingConfiguration;
  }
}
