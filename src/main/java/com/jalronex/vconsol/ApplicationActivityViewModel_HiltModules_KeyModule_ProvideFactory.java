/*
 * Supplies the view model's key string from KeyModule.provide, through a single shared factory
 * instance.
 */
package com.jalronex.vconsol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class is initialized only on first use, so the one instance is created lazily and
   * then shared.
   */
  public static ApplicationActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ApplicationActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplicationActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
