package com.jalronex.vconsol.ui.home.contact.addContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the class-name key from AddContactViewModel_HiltModules.KeyModule.provide() through a
 * single shared factory. get() and the static provide() return the same value, and provide()
 * throws if that key is null.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddContactViewModel_HiltModules.KeyModule.provide());
  }

  // The factory is created only when create() first touches this holder, and class initialization
  // makes that happen exactly once.
  private static final class InstanceHolder {
    private static final AddContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
