/*
 * Holds two Dagger modules that register ApplicationActivityViewModel under its fully qualified
 * class name.
 */
package com.jalronex.vconsol;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApplicationActivityViewModel_HiltModules {
  private ApplicationActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a String-keyed map of ViewModel bindings; this key must match the
     * string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ApplicationActivityViewModel")
    public abstract ViewModel binds(ApplicationActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes that same class name to a set of strings, alongside the map entry above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ApplicationActivityViewModel";
    }
  }
}
