/*
 * Registers the participant view model with Hilt's view model lookup, using its fully qualified
 * class name as key. BindsModule adds the instance into a map of ViewModel keyed by that string,
 * and KeyModule adds the same string into a set of known keys, so the two strings must stay
 * identical.
 */
package com.jalronex.vconsol.ui.home.history.participants;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryParticipantViewModel_HiltModules {
  private HistoryParticipantViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.history.participants.HistoryParticipantViewModel")
    public abstract ViewModel binds(HistoryParticipantViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.history.participants.HistoryParticipantViewModel";
    }
  }
}
