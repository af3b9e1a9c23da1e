/*
 * Registers RecordingViewModel with Hilt. BindsModule adds it to a ViewModel map keyed by its
 * fully qualified class name, and KeyModule adds that same name to a string set, so the two
 * strings must stay identical.
 */
package com.jalronex.vconsol.ui.home.recordings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecordingViewModel_HiltModules {
  /**
   * Not instantiable; it only groups the two nested modules.
   */
  private RecordingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.recordings.RecordingViewModel")
    public abstract ViewModel binds(RecordingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.recordings.RecordingViewModel";
    }
  }
}
