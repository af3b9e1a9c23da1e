/*
 * Exposes KeyModule.provide as a Dagger Factory of String, backed by one shared factory object.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.showinvitees;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleInviteesBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleInviteesBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so every caller gets the same holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide yields null.
    return Preconditions.checkNotNullFromProvides(ScheduleInviteesBaseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScheduleInviteesBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleInviteesBaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
