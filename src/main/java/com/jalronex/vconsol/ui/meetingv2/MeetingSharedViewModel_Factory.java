/*
 * Supplies MeetingSharedViewModel instances for dependency injection. create returns one shared
 * factory held lazily in a nested holder class, while get and newInstance build a new view model
 * on every call.
 */
package com.jalronex.vconsol.ui.meetingv2;

import dagger.internal.Factory;

public final class MeetingSharedViewModel_Factory implements Factory<MeetingSharedViewModel> {
  @Override
  public MeetingSharedViewModel get() {
    return newInstance();
  }

  public static MeetingSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeetingSharedViewModel newInstance() {
    return new MeetingSharedViewModel();
  }

  private static final class InstanceHolder {
    private static final MeetingSharedViewModel_Factory INSTANCE = new MeetingSharedViewModel_Factory();
  }
}
