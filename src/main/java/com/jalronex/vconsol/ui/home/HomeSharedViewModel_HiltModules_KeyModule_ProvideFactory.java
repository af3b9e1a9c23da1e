/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>: get() and the static provide() both
 * return the module's class-name string after Preconditions.checkNotNullFromProvides rejects a
 * null, and create() returns one lazily built shared instance.
 */
package com.jalronex.vconsol.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
