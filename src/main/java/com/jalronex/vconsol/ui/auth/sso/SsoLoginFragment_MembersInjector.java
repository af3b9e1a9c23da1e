package com.jalronex.vconsol.ui.auth.sso;

import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SsoLoginFragment_MembersInjector implements MembersInjector<SsoLoginFragment> {
  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public SsoLoginFragment_MembersInjector(
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<String> baseUrlProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<SsoLoginFragment> create(
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<String> baseUrlProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new SsoLoginFragment_MembersInjector(persistentCookieStoreProvider, profileConfigurationProvider, baseUrlProvider, themingConfigurationProvider);
  }

  @Override
  public void injectMembers(SsoLoginFragment instance) {
    injectPersistentCookieStore(instance, persistentCookieStoreProvider.get());
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
    injectBaseUrl(instance, baseUrlProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.auth.sso.SsoLoginFragment.persistentCookieStore")
  public static void injectPersistentCookieStore(SsoLoginFragment instance,
      PersistentCookieStore persistentCookieStore) {
    instance.persistentCookieStore = persistentCookieStore;
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.auth.sso.SsoLoginFragment.profileConfiguration")
  public static void injectProfileConfiguration(SsoLoginFragment instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.auth.sso.SsoLoginFragment.baseUrl")
  @Named("baseUrl")
  public static void injectBaseUrl(SsoLoginFragment instance, String baseUrl) {
    instance.baseUrl = baseUrl;
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.auth.sso.SsoLoginFragment.themingConfiguration")
  public static void injectThemingConfiguration(SsoLoginFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
