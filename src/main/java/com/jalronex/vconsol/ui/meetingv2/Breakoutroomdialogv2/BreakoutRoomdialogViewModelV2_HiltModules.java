/*
 * Registers BreakoutRoomdialogViewModelV2 with Hilt's view model lookup. BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings. The two string literals must match exactly, or the key set and
 * the map disagree.
 */
package com.jalronex.vconsol.ui.meetingv2.Breakoutroomdialogv2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BreakoutRoomdialogViewModelV2_HiltModules {
  /**
   * The private constructor blocks instances, because only the nested modules are meant to be
   * used.
   */
  private BreakoutRoomdialogViewModelV2_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.meetingv2.Breakoutroomdialogv2.BreakoutRoomdialogViewModelV2")
    public abstract ViewModel binds(BreakoutRoomdialogViewModelV2 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.meetingv2.Breakoutroomdialogv2.BreakoutRoomdialogViewModelV2";
    }
  }
}
