package com.jalronex.vconsol.ui.home.schedule;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleSharedViewModel_MembersInjector implements MembersInjector<ScheduleSharedViewModel> {
  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public ScheduleSharedViewModel_MembersInjector(
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  public static MembersInjector<ScheduleSharedViewModel> create(
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new ScheduleSharedViewModel_MembersInjector(brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(ScheduleSharedViewModel instance) {
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.home.schedule.ScheduleSharedViewModel.brandingConfiguration")
  public static void injectBrandingConfiguration(ScheduleSharedViewModel instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }
}
