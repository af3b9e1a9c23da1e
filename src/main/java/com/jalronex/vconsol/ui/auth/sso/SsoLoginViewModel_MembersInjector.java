package com.jalronex.vconsol.ui.auth.sso;

import com.jalronex.vconsol.api.AuthApiServices;
import com.jalronex.vconsol.api.HomeApis;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SsoLoginViewModel_MembersInjector implements MembersInjector<SsoLoginViewModel> {
  private final Provider<AuthApiServices> apiServicesProvider;

  private final Provider<HomeApis> homeApisProvider;

  public SsoLoginViewModel_MembersInjector(Provider<AuthApiServices> apiServicesProvider,
      Provider<HomeApis> homeApisProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.homeApisProvider = homeApisProvider;
  }

  public static MembersInjector<SsoLoginViewModel> create(
      Provider<AuthApiServices> apiServicesProvider, Provider<HomeApis> homeApisProvider) {
    return new SsoLoginViewModel_MembersInjector(apiServicesProvider, homeApisProvider);
  }

  @Override
  public void injectMembers(SsoLoginViewModel instance) {
    injectApiServices(instance, apiServicesProvider.get());
    injectHomeApis(instance, homeApisProvider.get());
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.auth.sso.SsoLoginViewModel.apiServices")
  public static void injectApiServices(SsoLoginViewModel instance, AuthApiServices apiServices) {
    instance.apiServices = apiServices;
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.auth.sso.SsoLoginViewModel.homeApis")
  public static void injectHomeApis(SsoLoginViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }
}
