/*
 * Registers RescheduleViewModel with Hilt's ViewModel lookup through two Dagger modules: one binds
 * the instance into a string-keyed map, and the other adds the same key to a set of ViewModel
 * keys.
 */
package com.jalronex.vconsol.ui.home.schedule.reschedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RescheduleViewModel_HiltModules {
  private RescheduleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.schedule.reschedule.RescheduleViewModel")
    public abstract ViewModel binds(RescheduleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule so that the set entry matches the map entry.
      return "com.jalronex.vconsol.ui.home.schedule.reschedule.RescheduleViewModel";
    }
  }
}
