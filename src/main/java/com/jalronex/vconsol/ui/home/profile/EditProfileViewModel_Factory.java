package com.jalronex.vconsol.ui.home.profile;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;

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
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<HomeApis> homeApisProvider;

  public EditProfileViewModel_Factory(Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<HomeApis> homeApisProvider) {
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.homeApisProvider = homeApisProvider;
  }

  @Override
  public EditProfileViewModel get() {
    EditProfileViewModel instance = newInstance();
    EditProfileViewModel_MembersInjector.injectProfileConfiguration(instance, profileConfigurationProvider.get());
    EditProfileViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    return instance;
  }

  public static EditProfileViewModel_Factory create(
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<HomeApis> homeApisProvider) {
    return new EditProfileViewModel_Factory(profileConfigurationProvider, homeApisProvider);
  }

  public static EditProfileViewModel newInstance() {
    return new EditProfileViewModel();
  }
}
