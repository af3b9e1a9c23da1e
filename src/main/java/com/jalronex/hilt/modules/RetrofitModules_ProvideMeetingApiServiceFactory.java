/*
 * Supplies MeetingApis from a Retrofit fetched through the stored provider, passes it to
 * RetrofitModules.provideMeetingApiService, and throws NullPointerException on a null result.
 */
package com.jalronex.hilt.modules;

import com.jalronex.vconsol.api.MeetingApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModules_ProvideMeetingApiServiceFactory implements Factory<MeetingApis> {
  /**
   * Holds the source of Retrofit; it is read only inside get(), never in the constructor, so the
   * provider does not need to be ready when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModules_ProvideMeetingApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeetingApis get() {
    return provideMeetingApiService(retrofitProvider.get());
  }

  public static RetrofitModules_ProvideMeetingApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModules_ProvideMeetingApiServiceFactory(retrofitProvider);
  }

  public static MeetingApis provideMeetingApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModules.INSTANCE.provideMeetingApiService(retrofit));
  }
}
