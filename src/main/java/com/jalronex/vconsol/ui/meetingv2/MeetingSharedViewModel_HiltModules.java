/*
 * Registers MeetingSharedViewModel with Dagger in two parts that share one class-name string.
 * BindsModule puts the view model into a map of ViewModel bindings under that key, and KeyModule
 * adds the same string to a set of keys. The two strings must stay identical for the map entry to
 * be found by its key.
 */
package com.jalronex.vconsol.ui.meetingv2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MeetingSharedViewModel_HiltModules {
  private MeetingSharedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel")
    public abstract ViewModel binds(MeetingSharedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel";
    }
  }
}
