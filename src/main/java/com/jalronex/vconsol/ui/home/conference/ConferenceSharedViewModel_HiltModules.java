/*
 * Registers ConferenceSharedViewModel with Dagger through two modules: BindsModule binds the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule contributes
 * that same name to a set of strings, so the contributed name and the map key are identical.
 */
package com.jalronex.vconsol.ui.home.conference;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConferenceSharedViewModel_HiltModules {
  private ConferenceSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.conference.ConferenceSharedViewModel")
    public abstract ViewModel binds(ConferenceSharedViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.conference.ConferenceSharedViewModel";
    }
  }
}
