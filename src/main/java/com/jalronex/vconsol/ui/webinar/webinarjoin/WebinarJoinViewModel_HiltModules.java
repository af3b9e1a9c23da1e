/*
 * Registers WebinarJoinViewModel with Hilt's view model lookup. BindsModule adds the instance to a
 * map of ViewModel keyed by its fully qualified class name. KeyModule adds the same name to a set
 * of keys.
 */
package com.jalronex.vconsol.ui.webinar.webinarjoin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarJoinViewModel_HiltModules {
  private WebinarJoinViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.webinar.webinarjoin.WebinarJoinViewModel")
    public abstract ViewModel binds(WebinarJoinViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the key set and the map entry would
      // name different classes.
      return "com.jalronex.vconsol.ui.webinar.webinarjoin.WebinarJoinViewModel";
    }
  }
}
