package com.jalronex.vconsol.ui.home.schedule;

import com.jalronex.vconsol.api.HomeApis;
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
public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  private final Provider<Boolean> isTabletProvider;

  public ScheduleViewModel_Factory(Provider<HomeApis> homeApisProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public ScheduleViewModel get() {
    ScheduleViewModel instance = newInstance();
    ScheduleViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    ScheduleViewModel_MembersInjector.injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    ScheduleViewModel_MembersInjector.injectIsTablet(instance, isTabletProvider.get());
    return instance;
  }

  public static ScheduleViewModel_Factory create(Provider<HomeApis> homeApisProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    return new ScheduleViewModel_Factory(homeApisProvider, brandingConfigurationProvider, isTabletProvider);
  }

  public static ScheduleViewModel newInstance() {
    return new ScheduleViewModel();
  }
}
