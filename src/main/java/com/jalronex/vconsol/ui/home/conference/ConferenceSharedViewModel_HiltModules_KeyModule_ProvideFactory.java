/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>: get() calls the static provide(), which
 * returns the module's class-name string after Preconditions.checkNotNullFromProvides rejects
 * null, and create() hands out one shared instance built on first use by the holder class.
 */
package com.jalronex.vconsol.ui.home.conference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConferenceSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConferenceSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConferenceSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConferenceSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConferenceSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
