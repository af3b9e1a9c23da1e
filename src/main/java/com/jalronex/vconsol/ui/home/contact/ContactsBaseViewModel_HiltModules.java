/*
 * Two Dagger modules register ContactsBaseViewModel: BindsModule adds it to a map of ViewModel
 * keyed by its class name, and KeyModule adds that same name to a set of strings.
 */
package com.jalronex.vconsol.ui.home.contact;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactsBaseViewModel_HiltModules {
  private ContactsBaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.contact.ContactsBaseViewModel")
    public abstract ViewModel binds(ContactsBaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above character for character.
      return "com.jalronex.vconsol.ui.home.contact.ContactsBaseViewModel";
    }
  }
}
