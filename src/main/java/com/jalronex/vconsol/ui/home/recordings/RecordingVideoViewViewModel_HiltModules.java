/*
 * Registers RecordingVideoViewViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into a ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to a string set.
 */
package com.jalronex.vconsol.ui.home.recordings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecordingVideoViewViewModel_HiltModules {
  private RecordingVideoViewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.recordings.RecordingVideoViewViewModel")
    public abstract ViewModel binds(RecordingVideoViewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the @StringKey on BindsModule.binds, since the set entry and the
      // map key are matched by name.
      return "com.jalronex.vconsol.ui.home.recordings.RecordingVideoViewViewModel";
    }
  }
}
