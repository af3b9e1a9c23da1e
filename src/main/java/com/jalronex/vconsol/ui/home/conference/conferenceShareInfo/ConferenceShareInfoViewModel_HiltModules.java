/*
 * Registers ConferenceShareInfoViewModel in two Dagger modules. BindsModule puts the view model
 * into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that same name
 * to a set of strings.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceShareInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConferenceShareInfoViewModel_HiltModules {
  private ConferenceShareInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.conference.conferenceShareInfo.ConferenceShareInfoViewModel")
    public abstract ViewModel binds(ConferenceShareInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.conference.conferenceShareInfo.ConferenceShareInfoViewModel";
    }
  }
}
