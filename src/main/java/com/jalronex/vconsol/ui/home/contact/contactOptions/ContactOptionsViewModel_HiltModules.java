/*
 * Registers ContactOptionsViewModel with Hilt's view model support. BindsModule adds it to a map
 * of ViewModel bindings keyed by its fully qualified class name. KeyModule adds the same name to a
 * set of strings.
 */
package com.jalronex.vconsol.ui.home.contact.contactOptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactOptionsViewModel_HiltModules {
  private ContactOptionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule's string exactly, or the name in the set will not find the map
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.contact.contactOptions.ContactOptionsViewModel")
    public abstract ViewModel binds(ContactOptionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The returned name must equal the StringKey on binds.
      return "com.jalronex.vconsol.ui.home.contact.contactOptions.ContactOptionsViewModel";
    }
  }
}
