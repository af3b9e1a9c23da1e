package com.jalronex.vconsol.ui.home.schedule;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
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
public final class ScheduleSharedViewModel_Factory implements Factory<ScheduleSharedViewModel> {
  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public ScheduleSharedViewModel_Factory(
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  @Override
  public ScheduleSharedViewModel get() {
    ScheduleSharedViewModel instance = newInstance();
    ScheduleSharedViewModel_MembersInjector.injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    return instance;
  }

  public static ScheduleSharedViewModel_Factory create(
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new ScheduleSharedViewModel_Factory(brandingConfigurationProvider);
  }

  public static ScheduleSharedViewModel newInstance() {
    return new ScheduleSharedViewModel();
  }
}
