/*
 * Sets the five injected fields of WebinarBaseViewModel: branding configuration, persistent cookie
 * store, base URL, tablet flag and API services. The constructor and create keep one Provider per
 * field; injectMembers calls each provider's get once, in that order, and passes the result to a
 * static method that assigns the field directly. The static methods can also be called alone, as
 * WebinarBaseViewModel_Factory does after building the view model itself.
 */
package com.jalronex.vconsol.ui.webinar.webinarview;

import com.jalronex.vconsol.api.AuthApiServices;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebinarBaseViewModel_MembersInjector implements MembersInjector<WebinarBaseViewModel> {
  // Each provider is queried anew on every injectMembers call; nothing is cached here.
  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<Boolean> isTabletProvider;

  private final Provider<AuthApiServices> apiServicesProvider;

  public WebinarBaseViewModel_MembersInjector(
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<String> baseUrlProvider, Provider<Boolean> isTabletProvider,
      Provider<AuthApiServices> apiServicesProvider) {
    this.brandingConfigurationProvider = brandingConfigurationProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.isTabletProvider = isTabletProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  public static MembersInjector<WebinarBaseViewModel> create(
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<String> baseUrlProvider, Provider<Boolean> isTabletProvider,
      Provider<AuthApiServices> apiServicesProvider) {
    return new WebinarBaseViewModel_MembersInjector(brandingConfigurationProvider, persistentCookieStoreProvider, baseUrlProvider, isTabletProvider, apiServicesProvider);
  }

  @Override
  public void injectMembers(WebinarBaseViewModel instance) {
    // The static setters only assign and never read another field, so this order carries no
    // dependency between them.
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    injectPersistentCookieStore(instance, persistentCookieStoreProvider.get());
    injectBaseUrl(instance, baseUrlProvider.get());
    injectIsTablet(instance, isTabletProvider.get());
    injectApiServices(instance, apiServicesProvider.get());
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseViewModel.brandingConfiguration")
  public static void injectBrandingConfiguration(WebinarBaseViewModel instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseViewModel.persistentCookieStore")
  public static void injectPersistentCookieStore(WebinarBaseViewModel instance,
      PersistentCookieStore persistentCookieStore) {
    instance.persistentCookieStore = persistentCookieStore;
  }

  // The qualifier records that this String comes from the binding named "baseUrl", not from an
  // unqualified String.
  @InjectedFieldSignature("com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseViewModel.baseUrl")
  @Named("baseUrl")
  public static void injectBaseUrl(WebinarBaseViewModel instance, String baseUrl) {
    instance.baseUrl = baseUrl;
  }

  // Takes a primitive boolean, so the Boolean from isTabletProvider is unboxed at the call in
  // injectMembers; a null from the provider would throw NullPointerException there.
  @InjectedFieldSignature("com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseViewModel.isTablet")
  @Named("isTablet")
  public static void injectIsTablet(WebinarBaseViewModel instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }

  // Direct assignment, so apiServices on the view model must remain non-private under this exact
  // name.
  @InjectedFieldSignature("com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseViewModel.apiServices")
  public static void injectApiServices(WebinarBaseViewModel instance, AuthApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
