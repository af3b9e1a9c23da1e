/*
 * Registers ReconnectionV2ViewModel with Hilt through two Dagger modules. BindsModule puts the
 * instance into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings.
 */
package com.jalronex.vconsol.ui.meetingv2.reconnectionv2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReconnectionV2ViewModel_HiltModules {
  private ReconnectionV2ViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.meetingv2.reconnectionv2.ReconnectionV2ViewModel")
    public abstract ViewModel binds(ReconnectionV2ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must match BindsModule's map key exactly, or the set entry and map entry no
     * longer line up.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("rawtypes")
    public static String provide() {
      return "com.jalronex.vconsol.ui.meetingv2.reconnectionv2.ReconnectionV2ViewModel";
    }
  }
}
