/*
 * Exposes KeyModule's class-name string to Dagger as a Factory. create always returns the same
 * instance, held by a nested holder class. provide forwards to KeyModule.provide and rejects a
 * null result before returning the string.
 */
package com.jalronex.vconsol.ui.meetingv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SfuMeetingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Holds no state of its own; every call goes back to the static provide.
    return provide();
  }

  public static SfuMeetingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so the set never receives a null
    // key.
    return Preconditions.checkNotNullFromProvides(SfuMeetingViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM runs this holder's initializer once, on the first call to create, which makes INSTANCE
  // a single shared object.
  private static final class InstanceHolder {
    private static final SfuMeetingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SfuMeetingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
