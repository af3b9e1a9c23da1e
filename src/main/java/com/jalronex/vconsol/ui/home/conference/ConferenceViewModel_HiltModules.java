/*
 * Registers ConferenceViewModel through two Dagger modules: KeyModule contributes its fully
 * qualified class name to a set of strings, and BindsModule puts the view model into a map of
 * ViewModel under that identical string key.
 */
package com.jalronex.vconsol.ui.home.conference;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConferenceViewModel_HiltModules {
  private ConferenceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.conference.ConferenceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.conference.ConferenceViewModel")
    public abstract ViewModel binds(ConferenceViewModel viewModel);
  }
}
