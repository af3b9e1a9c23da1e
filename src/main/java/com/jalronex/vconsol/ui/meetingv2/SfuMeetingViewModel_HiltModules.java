/*
 * Registers SfuMeetingViewModel in two Dagger multibindings under the same string. BindsModule
 * puts the instance into a ViewModel map keyed by the fully qualified class name, and KeyModule
 * adds that same name to a set of strings.
 */
package com.jalronex.vconsol.ui.meetingv2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SfuMeetingViewModel_HiltModules {
  private SfuMeetingViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map entry's key is the class name string, so lookup by that key produces a
     * SfuMeetingViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel")
    public abstract ViewModel binds(SfuMeetingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly, because the set entry and the map entry are
      // paired only by this string.
      return "com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel";
    }
  }
}
