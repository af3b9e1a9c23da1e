/*
 * Supplies the string key that ContactsBaseViewModel_HiltModules.KeyModule.provide() returns,
 * through one shared factory instance. get() defers to the static provide(), which throws if that
 * key is null.
 */
package com.jalronex.vconsol.ui.home.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactsBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactsBaseViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class is loaded only when create() first reads INSTANCE, so the single factory is built
  // lazily, once, with thread safety from class initialization.
  private static final class InstanceHolder {
    private static final ContactsBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactsBaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
