/*
 * Sets five dependency fields on an existing ApplicationActivity. injectMembers pulls each value
 * from a stored Provider and writes it through one static setter per field. The setters assign the
 * fields directly, so those fields on the activity must be reachable from this package and must
 * not be final. The activity is created elsewhere; this class only fills its fields after
 * construction.
 */
package com.jalronex.vconsol;

import com.jalronex.vconsol.api.ApiServices;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ApplicationActivity_MembersInjector implements MembersInjector<ApplicationActivity> {
  /**
   * Providers stay unresolved until injectMembers runs, so each call reads their current values.
   */
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  private final Provider<Boolean> isTabletProvider;

  public ApplicationActivity_MembersInjector(Provider<ApiServices> apiServicesProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
    this.isTabletProvider = isTabletProvider;
  }

  /**
   * Static wrapper over the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<ApplicationActivity> create(
      Provider<ApiServices> apiServicesProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    return new ApplicationActivity_MembersInjector(apiServicesProvider, profileConfigurationProvider, themingConfigurationProvider, brandingConfigurationProvider, isTabletProvider);
  }

  /**
   * Fields are set in this order; if a provider throws, the fields before it stay set and the rest
   * keep their prior values.
   */
  @Override
  public void injectMembers(ApplicationActivity instance) {
    injectApiServices(instance, apiServicesProvider.get());
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    // Unboxing the Boolean here throws NullPointerException if the provider returns null.
    injectIsTablet(instance, isTabletProvider.get());
  }

  public static void injectApiServices(ApplicationActivity instance, ApiServices apiServices) {
    instance.apiServices = apiServices;
  }

  public static void injectProfileConfiguration(ApplicationActivity instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }

  public static void injectThemingConfiguration(ApplicationActivity instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }

  public static void injectBrandingConfiguration(ApplicationActivity instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }

  /**
   * The qualifier picks the Boolean binding named isTablet; because the parameter is a primitive,
   * the field always receives true or false.
   */
  @Named("isTablet")
  public static void injectIsTablet(ApplicationActivity instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }
}
