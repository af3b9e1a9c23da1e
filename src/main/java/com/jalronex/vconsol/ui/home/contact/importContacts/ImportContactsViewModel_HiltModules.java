/*
 * Registers ImportContactsViewModel with Hilt's ViewModel component: BindsModule adds the view
 * model to a map keyed by its class name, and KeyModule adds that same name to a set of keys.
 */
package com.jalronex.vconsol.ui.home.contact.importContacts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ImportContactsViewModel.class
)
public final class ImportContactsViewModel_HiltModules {
  /**
   * Only a holder for the nested modules; it is never instantiated.
   */
  private ImportContactsViewModel_HiltModules() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The map key below must stay identical to the string KeyModule provides.
    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.contact.importContacts.ImportContactsViewModel")
    public abstract ViewModel binds(ImportContactsViewModel vm);
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.contact.importContacts.ImportContactsViewModel";
    }
  }
}
