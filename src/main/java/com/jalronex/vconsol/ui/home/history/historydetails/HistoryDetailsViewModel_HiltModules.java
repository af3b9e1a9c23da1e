/*
 * Registers HistoryDetailsViewModel with Hilt under its fully qualified class name. BindsModule
 * adds it to a map of ViewModel bindings keyed by that string, and KeyModule adds the same string
 * to a set of keys, so both strings must stay identical.
 */
package com.jalronex.vconsol.ui.home.history.historydetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryDetailsViewModel_HiltModules {
  private HistoryDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.history.historydetails.HistoryDetailsViewModel")
    public abstract ViewModel binds(HistoryDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.history.historydetails.HistoryDetailsViewModel";
    }
  }
}
