/*
 * Produces the base URL string by passing a Context from the stored provider to
 * RetrofitModules.provideBaseUrl; a null string is rejected rather than returned.
 */
package com.jalronex.hilt.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModules_ProvideBaseUrlFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public RetrofitModules_ProvideBaseUrlFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Each call reads the Context again and computes the string again; nothing is kept between
    // calls.
    return provideBaseUrl(contextProvider.get());
  }

  public static RetrofitModules_ProvideBaseUrlFactory create(Provider<Context> contextProvider) {
    return new RetrofitModules_ProvideBaseUrlFactory(contextProvider);
  }

  public static String provideBaseUrl(Context context) {
    return Preconditions.checkNotNullFromProvides(RetrofitModules.INSTANCE.provideBaseUrl(context));
  }
}
