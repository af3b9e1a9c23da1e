/*
 * Supplies ScheduleWaitingRoomStatusViewModel instances for Dagger; the factory is one shared
 * object with no state, and each get call builds a new view model with the no-argument
 * constructor.
 */
package com.jalronex.vconsol.ui.home.schedule;

import dagger.internal.Factory;

public final class ScheduleWaitingRoomStatusViewModel_Factory implements Factory<ScheduleWaitingRoomStatusViewModel> {
  @Override
  public ScheduleWaitingRoomStatusViewModel get() {
    return newInstance();
  }

  public static ScheduleWaitingRoomStatusViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleWaitingRoomStatusViewModel newInstance() {
    return new ScheduleWaitingRoomStatusViewModel();
  }

  /**
   * The holder class is initialised on first access, so the shared factory is created only when
   * create is first called.
   */
  private static final class InstanceHolder {
    private static final ScheduleWaitingRoomStatusViewModel_Factory INSTANCE = new ScheduleWaitingRoomStatusViewModel_Factory();
  }
}
