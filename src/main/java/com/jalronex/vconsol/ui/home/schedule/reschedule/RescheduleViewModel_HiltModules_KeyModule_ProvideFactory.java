/*
 * Dagger factory that returns the RescheduleViewModel key string from KeyModule.provide, using one
 * shared instance that a nested holder class creates lazily.
 */
package com.jalronex.vconsol.ui.home.schedule.reschedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("WeakerAccess")
public final class RescheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RescheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, because a @Provides method may not return null.
    return Preconditions.checkNotNullFromProvides(RescheduleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RescheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RescheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
