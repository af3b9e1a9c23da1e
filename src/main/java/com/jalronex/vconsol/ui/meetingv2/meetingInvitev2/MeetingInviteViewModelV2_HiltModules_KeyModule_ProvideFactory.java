/*
 * Supplies the key string from KeyModule.provide as a stateless factory that is shared through one
 * lazily created instance.
 */
package com.jalronex.vconsol.ui.meetingv2.meetingInvitev2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingInviteViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeetingInviteViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first use, so INSTANCE is built once, on the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(MeetingInviteViewModelV2_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MeetingInviteViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeetingInviteViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
