/*
 * Creates the view model for Dagger. get builds a fresh instance with the no-argument constructor,
 * then sets its branding configuration field through the members injector, so each call returns a
 * new instance.
 */
package com.jalronex.vconsol.ui.home.history.participants;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryParticipantViewModel_Factory implements Factory<HistoryParticipantViewModel> {
  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public HistoryParticipantViewModel_Factory(
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  @Override
  public HistoryParticipantViewModel get() {
    HistoryParticipantViewModel instance = newInstance();
    // The field is set after construction because the constructor takes no arguments; the value
    // comes from the provider on each call.
    HistoryParticipantViewModel_MembersInjector.injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    return instance;
  }

  public static HistoryParticipantViewModel_Factory create(
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new HistoryParticipantViewModel_Factory(brandingConfigurationProvider);
  }

  public static HistoryParticipantViewModel newInstance() {
    return new HistoryParticipantViewModel();
  }
}
