/*
 * Supplies RecordingSharedViewModel by calling its no-argument constructor. The factory has no
 * state, so create returns one shared holder instance, while get still builds a new view model on
 * each call.
 */
package com.jalronex.vconsol.ui.home.recordings;

import dagger.internal.Factory;

public final class RecordingSharedViewModel_Factory implements Factory<RecordingSharedViewModel> {
  @Override
  public RecordingSharedViewModel get() {
    return newInstance();
  }

  public static RecordingSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecordingSharedViewModel newInstance() {
    return new RecordingSharedViewModel();
  }

  private static final class InstanceHolder {
    private static final RecordingSharedViewModel_Factory INSTANCE = new RecordingSharedViewModel_Factory();
  }
}
