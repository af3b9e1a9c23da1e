/*
 * Supplies BreakoutRoomdialogViewModelV2 instances. The factory itself is one shared object, while
 * get and newInstance build a new view model on each call.
 */
package com.jalronex.vconsol.ui.meetingv2.Breakoutroomdialogv2;

import dagger.internal.Factory;

public final class BreakoutRoomdialogViewModelV2_Factory implements Factory<BreakoutRoomdialogViewModelV2> {
  @Override
  public BreakoutRoomdialogViewModelV2 get() {
    return newInstance();
  }

  public static BreakoutRoomdialogViewModelV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BreakoutRoomdialogViewModelV2 newInstance() {
    return new BreakoutRoomdialogViewModelV2();
  }

  /**
   * The holder class loads on the first call to create, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final BreakoutRoomdialogViewModelV2_Factory INSTANCE = new BreakoutRoomdialogViewModelV2_Factory();
  }
}
