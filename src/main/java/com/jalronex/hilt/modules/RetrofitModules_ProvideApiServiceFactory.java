/*
 * Builds ApiServices from a Retrofit instance: get() takes Retrofit from the stored provider and
 * passes it to RetrofitModules.provideApiService, which must not return null.
 */
package com.jalronex.hilt.modules;

import com.jalronex.vconsol.api.ApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModules_ProvideApiServiceFactory implements Factory<ApiServices> {
  /**
   * Read on each get() call, so every request fetches Retrofit from this provider again.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModules_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiServices get() {
    return provideApiService(retrofitProvider.get());
  }

  public static RetrofitModules_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModules_ProvideApiServiceFactory(retrofitProvider);
  }

  /**
   * Static entry point that can be called without a factory; a null from the module raises
   * NullPointerException.
   */
  public static ApiServices provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModules.INSTANCE.provideApiService(retrofit));
  }
}
