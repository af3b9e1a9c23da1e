/*
 * Supplies the view model key string from KeyModule.provide and checks through Dagger's
 * Preconditions that it is not null. create returns one shared instance kept in a nested holder
 * class, which the JVM initializes only on first access.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectContactsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectContactsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
