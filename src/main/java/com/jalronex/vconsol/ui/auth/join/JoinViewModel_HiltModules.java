/*
 * Registers JoinViewModel with Hilt under one string key, its fully qualified class name.
 * BindsModule puts the view model into a ViewModel map under that key, and KeyModule adds the same
 * string to a set of strings.
 */
package com.jalronex.vconsol.ui.auth.join;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JoinViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated.
   */
  private JoinViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.auth.join.JoinViewModel")
    public abstract ViewModel binds(JoinViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.auth.join.JoinViewModel";
    }
  }
}
