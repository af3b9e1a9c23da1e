/*
 * Fills EditProfileViewModel's profileConfiguration and homeApis fields from Providers;
 * EditProfileViewModel_Factory.get calls the same two static methods right after constructing the
 * instance.
 */
package com.jalronex.vconsol.ui.home.profile;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileViewModel_MembersInjector implements MembersInjector<EditProfileViewModel> {
  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<HomeApis> homeApisProvider;

  public EditProfileViewModel_MembersInjector(
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<HomeApis> homeApisProvider) {
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.homeApisProvider = homeApisProvider;
  }

  public static MembersInjector<EditProfileViewModel> create(
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<HomeApis> homeApisProvider) {
    return new EditProfileViewModel_MembersInjector(profileConfigurationProvider, homeApisProvider);
  }

  @Override
  public void injectMembers(EditProfileViewModel instance) {
    // Both fields must be set before initialize, which passes homeApis and profileConfiguration to
    // the new EditProfileRepo; the order of these two lines does not matter because neither
    // assignment reads the other field.
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
    injectHomeApis(instance, homeApisProvider.get());
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.home.profile.EditProfileViewModel.profileConfiguration")
  public static void injectProfileConfiguration(EditProfileViewModel instance,
      ProfileConfiguration profileConfiguration) {
    // Because the fields are written directly, the view model's injected fields must remain
    // non-private and the class must remain in this package.
    instance.profileConfiguration = profileConfiguration;
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.home.profile.EditProfileViewModel.homeApis")
  public static void injectHomeApis(EditProfileViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }
}
