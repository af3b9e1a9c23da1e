/*
 * Exposes KeyModule's string as a Dagger Factory backed by one shared instance. get and provide
 * both call KeyModule.provide and pass the result through checkNotNullFromProvides, which throws
 * if the @Provides method returns null.
 */
package com.jalronex.vconsol.ui.agenda;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgendaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AgendaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same holder instance, since the factory has no state of its own.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AgendaViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder on first access, so INSTANCE is created lazily and exactly
  // once, even across threads.
  private static final class InstanceHolder {
    private static final AgendaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgendaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
