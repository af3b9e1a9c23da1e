/*
 * Registers EditContactViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name. KeyModule adds the same string to a set of
 * keys, and the two strings match so the set entry and the map entry refer to the same view model.
 */
package com.jalronex.vconsol.ui.home.contact.addContact.editContact;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditContactViewModel_HiltModules {
  private EditContactViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.contact.addContact.editContact.EditContactViewModel")
    @SuppressWarnings("rawtypes")
    public abstract ViewModel binds(EditContactViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.contact.addContact.editContact.EditContactViewModel";
    }
  }
}
