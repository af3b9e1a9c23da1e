/*
 * Registers ContactInitialViewModel with the framework in two parts: BindsModule puts the instance
 * into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of strings.
 */
package com.jalronex.vconsol.ui.home.contact.contactInitialTablet;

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
public final class ContactInitialViewModel_HiltModules {
  private ContactInitialViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.contact.contactInitialTablet.ContactInitialViewModel")
    public abstract ViewModel binds(ContactInitialViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same text as the map key above; the two strings must stay identical for the key
     * set and the map to match.
     */
    @IntoSet
    @Provides
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.contact.contactInitialTablet.ContactInitialViewModel";
    }
  }
}
