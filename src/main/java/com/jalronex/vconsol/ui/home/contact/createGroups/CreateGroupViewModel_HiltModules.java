/*
 * Registers CreateGroupViewModel for Hilt's view model lookup: BindsModule puts the instance into
 * a map keyed by the class name, and KeyModule adds that same name to a set of keys. Both use the
 * same literal, so renaming or moving the class means updating both strings.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateGroupViewModel_HiltModules {
  private CreateGroupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.contact.createGroups.CreateGroupViewModel")
    public abstract ViewModel binds(CreateGroupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.contact.createGroups.CreateGroupViewModel";
    }
  }
}
