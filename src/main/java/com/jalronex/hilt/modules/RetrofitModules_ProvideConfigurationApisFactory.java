/*
 * Supplies ConfigurationApis by taking Retrofit from the stored provider and passing it to
 * RetrofitModules.provideConfigurationApis, which must return a non-null value.
 */
package com.jalronex.hilt.modules;

import com.jalronex.vconsol.api.ConfigurationApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModules_ProvideConfigurationApisFactory implements Factory<ConfigurationApis> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModules_ProvideConfigurationApisFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationApis get() {
    return provideConfigurationApis(retrofitProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the holder-based factories, because this one keeps
   * a provider reference that may differ between callers.
   */
  public static RetrofitModules_ProvideConfigurationApisFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModules_ProvideConfigurationApisFactory(retrofitProvider);
  }

  public static ConfigurationApis provideConfigurationApis(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModules.INSTANCE.provideConfigurationApis(retrofit));
  }
}
