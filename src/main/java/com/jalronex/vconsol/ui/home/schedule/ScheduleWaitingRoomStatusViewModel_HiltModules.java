/*
 * Declares two Hilt modules for ScheduleWaitingRoomStatusViewModel. KeyModule adds the class's
 * fully qualified name to a set of strings, and BindsModule puts the view model into a map of
 * ViewModel bindings under that same string, so a lookup by the key from the set reaches this view
 * model.
 */
package com.jalronex.vconsol.ui.home.schedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScheduleWaitingRoomStatusViewModel_HiltModules {
  private ScheduleWaitingRoomStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.schedule.ScheduleWaitingRoomStatusViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.schedule.ScheduleWaitingRoomStatusViewModel")
    public abstract ViewModel binds(ScheduleWaitingRoomStatusViewModel vm);
  }
}
