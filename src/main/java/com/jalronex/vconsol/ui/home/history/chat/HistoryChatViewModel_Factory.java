package com.jalronex.vconsol.ui.home.history.chat;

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
public final class HistoryChatViewModel_Factory implements Factory<HistoryChatViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public HistoryChatViewModel_Factory(Provider<HomeApis> homeApisProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.homeApisProvider = homeApisProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  @Override
  public HistoryChatViewModel get() {
    HistoryChatViewModel instance = newInstance();
    HistoryChatViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    HistoryChatViewModel_MembersInjector.injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    return instance;
  }

  public static HistoryChatViewModel_Factory create(Provider<HomeApis> homeApisProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new HistoryChatViewModel_Factory(homeApisProvider, brandingConfigurationProvider);
  }

  public static HistoryChatViewModel newInstance() {
    return new HistoryChatViewModel();
  }
}
