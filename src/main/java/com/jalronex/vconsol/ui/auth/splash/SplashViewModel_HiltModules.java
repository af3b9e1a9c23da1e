/*
 * Registers SplashViewModel with Hilt's view model lookup. BindsModule binds it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a string
 * set. The two strings must stay identical for the lookup to match.
 */
package com.jalronex.vconsol.ui.auth.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.auth.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.auth.splash.SplashViewModel";
    }
  }
}
