/*
 * Registers ConferenceInfoViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule adds the instance to a map of ViewModel keyed by the class's fully qualified name.
 * KeyModule adds the same name to a set of strings. Both strings are identical, which ties the set
 * entry to the map entry.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConferenceInfoViewModel_HiltModules {
  private ConferenceInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no new object. It exposes the ConferenceInfoViewModel binding under the ViewModel
     * type inside the string-keyed map.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoViewModel")
    public abstract ViewModel binds(ConferenceInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay character-for-character equal to the StringKey above, because the two entries
      // are joined by this string.
      return "com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoViewModel";
    }
  }
}
