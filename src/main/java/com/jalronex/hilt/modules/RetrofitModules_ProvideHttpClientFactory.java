/*
 * Supplies an OkHttpClient by passing a Context from the stored provider to
 * RetrofitModules.provideHttpClient, and rejects a null client with Dagger's
 * checkNotNullFromProvides.
 */
package com.jalronex.hilt.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModules_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public RetrofitModules_ProvideHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // No client is cached here; each get() asks the module again, using whatever Context the
    // provider returns at that moment.
    return provideHttpClient(contextProvider.get());
  }

  public static RetrofitModules_ProvideHttpClientFactory create(Provider<Context> contextProvider) {
    return new RetrofitModules_ProvideHttpClientFactory(contextProvider);
  }

  public static OkHttpClient provideHttpClient(Context context) {
    return Preconditions.checkNotNullFromProvides(RetrofitModules.INSTANCE.provideHttpClient(context));
  }
}
