/*
 * Fills three fields of a JoinDirectFragment: a boolean bound under the name "isTablet", plus the
 * theming and branding configurations. injectMembers fetches each value from its provider, in that
 * order, on every call and writes it through a static setter. The boolean arrives from its
 * provider as a boxed Boolean and is unboxed when passed to injectIsTablet.
 */
package com.jalronex.vconsol.ui.auth.join;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JoinDirectFragment_MembersInjector implements MembersInjector<JoinDirectFragment> {
  // Supplies the Boolean bound under the qualifier that injectIsTablet carries,
  // @Named("isTablet"), rather than any other Boolean binding.
  private final Provider<Boolean> isTabletProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public JoinDirectFragment_MembersInjector(Provider<Boolean> isTabletProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.isTabletProvider = isTabletProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  public static MembersInjector<JoinDirectFragment> create(
      Provider<Boolean> isTabletProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new JoinDirectFragment_MembersInjector(isTabletProvider, themingConfigurationProvider, brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(JoinDirectFragment instance) {
    // Runs first, so if unboxing a null Boolean throws a NullPointerException here, the theming
    // and branding fields are left unset.
    injectIsTablet(instance, isTabletProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  // The qualifier on this setter records which named binding feeds isTablet; the method itself
  // only copies the primitive into the fragment.
  @Named("isTablet")
  public static void injectIsTablet(JoinDirectFragment instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }

  // Like the other setters, this can be called without an injector when the caller already has the
  // value.
  public static void injectThemingConfiguration(JoinDirectFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }

  public static void injectBrandingConfiguration(JoinDirectFragment instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }
}
