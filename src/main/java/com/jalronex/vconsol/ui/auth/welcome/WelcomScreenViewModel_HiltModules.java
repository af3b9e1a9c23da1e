/*
 * Registers WelcomScreenViewModel in two Dagger multibindings keyed by its fully qualified class
 * name: BindsModule puts the view model into a String-keyed map of ViewModel, and KeyModule adds
 * that name to a String set.
 */
package com.jalronex.vconsol.ui.auth.welcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WelcomScreenViewModel_HiltModules {
  private WelcomScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string and the one KeyModule.provide returns must stay identical, since the two
     * bindings describe the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.auth.welcome.WelcomScreenViewModel")
    public abstract ViewModel binds(WelcomScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.auth.welcome.WelcomScreenViewModel";
    }
  }
}
