/*
 * Registers AgendaViewModel with Hilt through two Dagger modules. BindsModule adds the view model
 * to a map of ViewModel keyed by its fully qualified class name. KeyModule adds the same name to a
 * set of strings. Both strings are identical and equal the class's full name.
 */
package com.jalronex.vconsol.ui.agenda;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgendaViewModel_HiltModules {
  private AgendaViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static abstract class BindsModule {
    private BindsModule() {
    }

    // @Binds with @IntoMap adds this view model to the map under the string key, without any
    // method body.
    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.agenda.AgendaViewModel")
    public abstract ViewModel binds(AgendaViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // @IntoSet adds this string to a set of strings instead of providing a single value.
    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.jalronex.vconsol.ui.agenda.AgendaViewModel";
    }
  }
}
