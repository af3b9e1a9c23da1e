/*
 * Registers HomeSharedViewModel through two Dagger modules: KeyModule contributes its fully
 * qualified class name to a set of strings, and BindsModule puts the view model into a ViewModel
 * map under that identical string key.
 */
package com.jalronex.vconsol.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeSharedViewModel_HiltModules {
  private HomeSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.HomeSharedViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.HomeSharedViewModel")
    public abstract ViewModel binds(HomeSharedViewModel viewModel);
  }
}
