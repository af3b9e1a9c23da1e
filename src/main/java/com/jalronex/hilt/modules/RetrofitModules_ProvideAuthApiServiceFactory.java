/*
 * Builds AuthApiServices from a Retrofit taken from the stored provider on each get(), passes it
 * to RetrofitModules.provideAuthApiService, and fails if that returns null.
 */
package com.jalronex.hilt.modules;

import com.jalronex.vconsol.api.AuthApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModules_ProvideAuthApiServiceFactory implements Factory<AuthApiServices> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModules_ProvideAuthApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is requested only when get() runs, not at construction, so creating this factory does
   * not create a Retrofit instance and each call may receive a different one.
   */
  @Override
  public AuthApiServices get() {
    return provideAuthApiService(retrofitProvider.get());
  }

  public static RetrofitModules_ProvideAuthApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModules_ProvideAuthApiServiceFactory(retrofitProvider);
  }

  public static AuthApiServices provideAuthApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModules.INSTANCE.provideAuthApiService(retrofit));
  }
}
