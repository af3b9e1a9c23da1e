/*
 * Supplies a ThemingConfiguration from the BrandingAndThemingModule singleton and throws if the
 * module returns null; the factory has no state, so one instance is shared through a holder class.
 */
package com.jalronex.di.modules;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandingAndThemingModule_ProvideThemingFactory implements Factory<ThemingConfiguration> {
  @Override
  public ThemingConfiguration get() {
    // Asks the module on every request, so nothing is cached at this level.
    return provideTheming();
  }

  public static BrandingAndThemingModule_ProvideThemingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThemingConfiguration provideTheming() {
    return Preconditions.checkNotNullFromProvides(BrandingAndThemingModule.INSTANCE.provideTheming());
  }

  private static final class InstanceHolder {
    private static final BrandingAndThemingModule_ProvideThemingFactory INSTANCE = new BrandingAndThemingModule_ProvideThemingFactory();
  }
}
