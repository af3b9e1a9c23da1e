/*
 * Presents KeyModule.provide's class-name string as a Dagger Factory. One lazily built instance is
 * shared, and get and the static provide both return the same string.
 */
package com.jalronex.vconsol.ui.meetingv2.meetingInfov2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingInfoV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeetingInfoV2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, which the constant here never does.
    return Preconditions.checkNotNullFromProvides(MeetingInfoV2ViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MeetingInfoV2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeetingInfoV2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
