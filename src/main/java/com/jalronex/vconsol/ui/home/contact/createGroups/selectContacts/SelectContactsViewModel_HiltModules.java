/*
 * Registers SelectContactsViewModel with Dagger through two modules. BindsModule puts the view
 * model into a map of ViewModel bindings, and KeyModule adds a string to a set of strings. Both
 * use the same string, the view model's fully qualified class name, so the map entry and the set
 * entry refer to the same class.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectContactsViewModel_HiltModules {
  private SelectContactsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts.SelectContactsViewModel")
    public abstract ViewModel binds(SelectContactsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts.SelectContactsViewModel";
    }
  }
}
