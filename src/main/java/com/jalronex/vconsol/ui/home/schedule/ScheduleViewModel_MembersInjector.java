package com.jalronex.vconsol.ui.home.schedule;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Named;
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
public final class ScheduleViewModel_MembersInjector implements MembersInjector<ScheduleViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  private final Provider<Boolean> isTabletProvider;

  public ScheduleViewModel_MembersInjector(Provider<HomeApis> homeApisProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static MembersInjector<ScheduleViewModel> create(Provider<HomeApis> homeApisProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    return new ScheduleViewModel_MembersInjector(homeApisProvider, brandingConfigurationProvider, isTabletProvider);
  }

  @Override
  public void injectMembers(ScheduleViewModel instance) {
    injectHomeApis(instance, homeApisProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    injectIsTablet(instance, isTabletProvider.get());
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel.homeApis")
  public static void injectHomeApis(ScheduleViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel.brandingConfiguration")
  public static void injectBrandingConfiguration(ScheduleViewModel instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel.isTablet")
  @Named("isTablet")
  public static void injectIsTablet(ScheduleViewModel instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }
}
