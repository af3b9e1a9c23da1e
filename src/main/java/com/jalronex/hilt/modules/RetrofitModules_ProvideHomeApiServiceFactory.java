/*
 * Supplies HomeApis: get() fetches Retrofit from the stored provider and passes it to
 * RetrofitModules.provideHomeApiService, throwing if that returns null.
 */
package com.jalronex.hilt.modules;

import com.jalronex.vconsol.api.HomeApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModules_ProvideHomeApiServiceFactory implements Factory<HomeApis> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModules_ProvideHomeApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApis get() {
    return provideHomeApiService(retrofitProvider.get());
  }

  public static RetrofitModules_ProvideHomeApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModules_ProvideHomeApiServiceFactory(retrofitProvider);
  }

  /**
   * Can be called directly with a Retrofit the caller already holds, bypassing the provider; get()
   * also uses it, so both paths get the same null check.
   */
  public static HomeApis provideHomeApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModules.INSTANCE.provideHomeApiService(retrofit));
  }
}
