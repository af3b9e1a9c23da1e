package com.jalronex.vconsol.ui.auth.sso;

import com.jalronex.vconsol.api.AuthApiServices;
import com.jalronex.vconsol.api.HomeApis;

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
public final class SsoLoginViewModel_Factory implements Factory<SsoLoginViewModel> {
  private final Provider<AuthApiServices> apiServicesProvider;

  private final Provider<HomeApis> homeApisProvider;

  public SsoLoginViewModel_Factory(Provider<AuthApiServices> apiServicesProvider,
      Provider<HomeApis> homeApisProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.homeApisProvider = homeApisProvider;
  }

  @Override
  public SsoLoginViewModel get() {
    SsoLoginViewModel instance = newInstance();
    SsoLoginViewModel_MembersInjector.injectApiServices(instance, apiServicesProvider.get());
    SsoLoginViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    return instance;
  }

  public static SsoLoginViewModel_Factory create(Provider<AuthApiServices> apiServicesProvider,
      Provider<HomeApis> homeApisProvider) {
    return new SsoLoginViewModel_Factory(apiServicesProvider, homeApisProvider);
  }

  public static SsoLoginViewModel newInstance() {
    return new SsoLoginViewModel();
  }
}
