/*
 * Dagger factory for KeyModule's key string: create returns one shared instance kept in a holder
 * class, and get delegates to provide, which fails if KeyModule.provide returns null.
 */
package com.jalronex.vconsol.ui.home.contact.addContact.editContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditContactViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is loaded on the first create call, so the single instance is made lazily,
  // once, under the class-loading lock.
  private static final class InstanceHolder {
    private static final EditContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
