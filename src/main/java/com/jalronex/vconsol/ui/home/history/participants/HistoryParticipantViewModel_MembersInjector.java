/*
 * Sets the view model's injected branding configuration field, either through injectMembers with
 * the stored provider or through the static setter, which the view model factory calls right after
 * construction.
 */
package com.jalronex.vconsol.ui.home.history.participants;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryParticipantViewModel_MembersInjector implements MembersInjector<HistoryParticipantViewModel> {
  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public HistoryParticipantViewModel_MembersInjector(
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  public static MembersInjector<HistoryParticipantViewModel> create(
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new HistoryParticipantViewModel_MembersInjector(brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(HistoryParticipantViewModel instance) {
    // A value is fetched from the provider on every call, so each injected instance gets whatever
    // the provider yields at that moment.
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  public static void injectBrandingConfiguration(HistoryParticipantViewModel instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }
}
