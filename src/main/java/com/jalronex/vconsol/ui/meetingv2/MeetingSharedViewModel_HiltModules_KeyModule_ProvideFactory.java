/*
 * Dagger factory for the key string that KeyModule adds to the set. provide wraps the module's
 * method with checkNotNullFromProvides, which throws if that method returns null. create returns a
 * single shared instance kept in a lazily loaded holder class.
 */
package com.jalronex.vconsol.ui.meetingv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeetingSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MeetingSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MeetingSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeetingSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
