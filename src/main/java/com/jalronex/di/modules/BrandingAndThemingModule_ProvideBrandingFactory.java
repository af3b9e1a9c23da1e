/*
 * Supplies a BrandingConfiguration by calling the BrandingAndThemingModule singleton and rejecting
 * a null result with Dagger's checkNotNullFromProvides; one shared factory is handed out through a
 * lazily loaded holder class.
 */
package com.jalronex.di.modules;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandingAndThemingModule_ProvideBrandingFactory implements Factory<BrandingConfiguration> {
  @Override
  public BrandingConfiguration get() {
    return provideBranding();
  }

  public static BrandingAndThemingModule_ProvideBrandingFactory create() {
    // Returns the same instance on every call, which works because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static BrandingConfiguration provideBranding() {
    return Preconditions.checkNotNullFromProvides(BrandingAndThemingModule.INSTANCE.provideBranding());
  }

  private static final class InstanceHolder {
    private static final BrandingAndThemingModule_ProvideBrandingFactory INSTANCE = new BrandingAndThemingModule_ProvideBrandingFactory();
  }
}
