package com.jalronex.vconsol.ui.webinar.webinarview;

import com.jalronex.vconsol.api.AuthApiServices;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebinarBaseViewModel_Factory implements Factory<WebinarBaseViewModel> {
  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<Boolean> isTabletProvider;

  private final Provider<AuthApiServices> apiServicesProvider;

  public WebinarBaseViewModel_Factory(Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<String> baseUrlProvider, Provider<Boolean> isTabletProvider,
      Provider<AuthApiServices> apiServicesProvider) {
    this.brandingConfigurationProvider = brandingConfigurationProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.isTabletProvider = isTabletProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public WebinarBaseViewModel get() {
    WebinarBaseViewModel instance = newInstance();
    WebinarBaseViewModel_MembersInjector.injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    WebinarBaseViewModel_MembersInjector.injectPersistentCookieStore(instance, persistentCookieStoreProvider.get());
    WebinarBaseViewModel_MembersInjector.injectBaseUrl(instance, baseUrlProvider.get());
    WebinarBaseViewModel_MembersInjector.injectIsTablet(instance, isTabletProvider.get());
    WebinarBaseViewModel_MembersInjector.injectApiServices(instance, apiServicesProvider.get());
    return instance;
  }

  public static WebinarBaseViewModel_Factory create(
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<String> baseUrlProvider, Provider<Boolean> isTabletProvider,
      Provider<AuthApiServices> apiServicesProvider) {
    return new WebinarBaseViewModel_Factory(brandingConfigurationProvider, persistentCookieStoreProvider, baseUrlProvider, isTabletProvider, apiServicesProvider);
  }

  public static WebinarBaseViewModel newInstance() {
    return new WebinarBaseViewModel();
  }
}
