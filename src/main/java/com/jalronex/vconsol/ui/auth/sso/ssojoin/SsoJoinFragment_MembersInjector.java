/*
 * Fills five fields of an SsoJoinFragment instance (a cookie store, the profile configuration, a
 * base URL string, and the theming and branding configuration) from providers held since
 * construction. injectMembers pulls one value from each provider on every call and hands it to the
 * matching static setter, which writes the field directly. The static setters can also be called
 * alone with a value already in hand, so the fragment fields must be visible from this package.
 * Nothing is cached here, so whether repeated injections see the same objects depends on each
 * provider.
 */
package com.jalronex.vconsol.ui.auth.sso.ssojoin;

import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SsoJoinFragment_MembersInjector implements MembersInjector<SsoJoinFragment> {
  // Each provider is held unchanged and get() is called only inside injectMembers, so any work a
  // provider does happens at injection time, not when this injector is built.
  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  // The base URL is a plain String, told apart from other String bindings only by the
  // @Named("baseUrl") qualifier on injectBaseUrl.
  private final Provider<String> baseUrlProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public SsoJoinFragment_MembersInjector(
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<String> baseUrlProvider, Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  // Same as calling the constructor: the providers go in the same order, and since each has a
  // distinct type a swapped argument fails to compile.
  public static MembersInjector<SsoJoinFragment> create(
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<String> baseUrlProvider, Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new SsoJoinFragment_MembersInjector(persistentCookieStoreProvider, profileConfigurationProvider, baseUrlProvider, themingConfigurationProvider, brandingConfigurationProvider);
  }

  // Fields are filled in the fixed order cookie store, profile, base URL, theming, branding; if a
  // provider throws, the earlier fields stay written and the later ones stay unset.
  @Override
  public void injectMembers(SsoJoinFragment instance) {
    injectPersistentCookieStore(instance, persistentCookieStoreProvider.get());
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
    injectBaseUrl(instance, baseUrlProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  public static void injectPersistentCookieStore(SsoJoinFragment instance,
      PersistentCookieStore persistentCookieStore) {
    // Plain assignment with no null check; whatever value arrives, null included, is stored as is.
    instance.persistentCookieStore = persistentCookieStore;
  }

  public static void injectProfileConfiguration(SsoJoinFragment instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }

  @Named("baseUrl")
  public static void injectBaseUrl(SsoJoinFragment instance, String baseUrl) {
    instance.baseUrl = baseUrl;
  }

  public static void injectThemingConfiguration(SsoJoinFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }

  public static void injectBrandingConfiguration(SsoJoinFragment instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }
}
