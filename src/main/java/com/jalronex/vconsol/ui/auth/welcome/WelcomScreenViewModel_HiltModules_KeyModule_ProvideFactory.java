/*
 * Supplies the WelcomScreenViewModel key string to Dagger as a Factory<String>; get() and
 * provide() both delegate to KeyModule.provide and pass its result through a null check.
 */
package com.jalronex.vconsol.ui.auth.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WelcomScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance, built when InstanceHolder is first loaded; the factory has no
    // fields, so sharing it is enough.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(WelcomScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WelcomScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
