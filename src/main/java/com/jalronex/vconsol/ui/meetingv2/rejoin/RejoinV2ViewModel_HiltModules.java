/*
 * Registers RejoinV2ViewModel with the view model lookup through two modules. BindsModule puts the
 * instance into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that
 * same name string to a set.
 */
package com.jalronex.vconsol.ui.meetingv2.rejoin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RejoinV2ViewModel_HiltModules {
  private RejoinV2ViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * Private, since the module only declares an abstract binding and is never instantiated.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.meetingv2.rejoin.RejoinV2ViewModel")
    public abstract ViewModel binds(RejoinV2ViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.meetingv2.rejoin.RejoinV2ViewModel";
    }
  }
}
