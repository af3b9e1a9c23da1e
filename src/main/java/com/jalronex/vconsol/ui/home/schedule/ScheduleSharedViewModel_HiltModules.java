/*
 * Registers ScheduleSharedViewModel with Hilt's view-model support in the activity-retained
 * component. BindsModule adds the class to a string-keyed map of ViewModel bindings, using its
 * fully qualified name as the key. KeyModule adds that same name to a set of strings. The two
 * literals must stay identical so that the set entry matches the map key.
 */
package com.jalronex.vconsol.ui.home.schedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ScheduleSharedViewModel.class
)
public final class ScheduleSharedViewModel_HiltModules {
  /**
   * Private, so the class is never instantiated and only groups the two modules.
   */
  private ScheduleSharedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.schedule.ScheduleSharedViewModel")
    public abstract ViewModel binds(ScheduleSharedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.schedule.ScheduleSharedViewModel";
    }
  }
}
