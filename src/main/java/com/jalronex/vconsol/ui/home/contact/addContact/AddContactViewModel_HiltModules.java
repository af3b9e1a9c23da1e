/*
 * Holds two Dagger modules that register AddContactViewModel under its fully qualified class name.
 * BindsModule puts the view model into a map of ViewModel keyed by that name, and KeyModule adds
 * the same name to a set of strings. Both use one identical literal.
 */
package com.jalronex.vconsol.ui.home.contact.addContact;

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
public final class AddContactViewModel_HiltModules {
  private AddContactViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.contact.addContact.AddContactViewModel")
    public abstract ViewModel binds(AddContactViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.contact.addContact.AddContactViewModel";
    }
  }
}
