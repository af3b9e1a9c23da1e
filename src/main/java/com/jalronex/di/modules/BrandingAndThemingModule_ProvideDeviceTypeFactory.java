/*
 * Turns a Context taken from the stored provider into a boolean by passing it to
 * BrandingAndThemingModule.provideDeviceType; create() builds a new factory each time because each
 * factory keeps its own provider.
 */
package com.jalronex.di.modules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandingAndThemingModule_ProvideDeviceTypeFactory implements Factory<Boolean> {
  private final Provider<Context> contextProvider;

  public BrandingAndThemingModule_ProvideDeviceTypeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean here, and unlike the other factories no null check
    // is applied, since a primitive cannot be null.
    return provideDeviceType(contextProvider.get());
  }

  public static BrandingAndThemingModule_ProvideDeviceTypeFactory create(
      Provider<Context> contextProvider) {
    return new BrandingAndThemingModule_ProvideDeviceTypeFactory(contextProvider);
  }

  public static boolean provideDeviceType(Context context) {
    return BrandingAndThemingModule.INSTANCE.provideDeviceType(context);
  }
}
