/*
 * Supplies a PersistentCookieStore by passing the Application from the stored provider to
 * RetrofitModules.providePersistentCookieStore and rejecting a null store. Unlike the other
 * factories here, it takes an Application rather than a plain Context, so only the application
 * object can be supplied.
 */
package com.jalronex.hilt.modules;

import android.app.Application;

import com.jalronex.vconsol.utils.cookie.PersistentCookieStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModules_ProvidePersistentCookieStoreFactory implements Factory<PersistentCookieStore> {
  private final Provider<Application> applicationProvider;

  public RetrofitModules_ProvidePersistentCookieStoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersistentCookieStore get() {
    // Each get() asks the module again, so whether callers share one store depends on the module,
    // not on this factory.
    return providePersistentCookieStore(applicationProvider.get());
  }

  public static RetrofitModules_ProvidePersistentCookieStoreFactory create(
      Provider<Application> applicationProvider) {
    return new RetrofitModules_ProvidePersistentCookieStoreFactory(applicationProvider);
  }

  public static PersistentCookieStore providePersistentCookieStore(Application application) {
    return Preconditions.checkNotNullFromProvides(RetrofitModules.INSTANCE.providePersistentCookieStore(application));
  }
}
