/*
 * Supplies the view model key string from KeyModule.provide as a Dagger Factory, checking that it
 * is not null.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.selectinvitees;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleSelectInviteesBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleSelectInviteesBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide returns null; otherwise it
    // returns the string unchanged.
    return Preconditions.checkNotNullFromProvides(ScheduleSelectInviteesBaseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE on the first use of create, and every create call returns that same
   * object.
   */
  private static final class InstanceHolder {
    private static final ScheduleSelectInviteesBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleSelectInviteesBaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
