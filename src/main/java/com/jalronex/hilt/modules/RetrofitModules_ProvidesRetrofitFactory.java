/*
 * Assembles a Retrofit instance from two inputs, an OkHttpClient and a Context, each taken from
 * its own provider, and passes both to RetrofitModules.providesRetrofit, rejecting a null result.
 */
package com.jalronex.hilt.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModules_ProvidesRetrofitFactory implements Factory<Retrofit> {
  /**
   * Holds both providers; the constructor only stores them and calls neither.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Context> contextProvider;

  public RetrofitModules_ProvidesRetrofitFactory(Provider<OkHttpClient> httpClientProvider,
      Provider<Context> contextProvider) {
    this.httpClientProvider = httpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments from left to right, so on every call the HTTP client provider is
    // asked before the Context provider.
    return providesRetrofit(httpClientProvider.get(), contextProvider.get());
  }

  public static RetrofitModules_ProvidesRetrofitFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<Context> contextProvider) {
    return new RetrofitModules_ProvidesRetrofitFactory(httpClientProvider, contextProvider);
  }

  public static Retrofit providesRetrofit(OkHttpClient httpClient, Context context) {
    return Preconditions.checkNotNullFromProvides(RetrofitModules.INSTANCE.providesRetrofit(httpClient, context));
  }
}
