/*
 * Wraps KeyModule.provide as a Dagger factory for the view model's key string, using one shared
 * instance with no state.
 */
package com.jalronex.vconsol.ui.home.schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleWaitingRoomStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleWaitingRoomStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here it returns a
    // constant string, so the check always passes.
    return Preconditions.checkNotNullFromProvides(ScheduleWaitingRoomStatusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScheduleWaitingRoomStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleWaitingRoomStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
