/*
 * Wraps KeyModule.provide as a factory: get and the static provide both return the view model's
 * class-name key after a null check, and create returns one shared instance held lazily by
 * InstanceHolder.
 */
package com.jalronex.vconsol.ui.home.contact.contactInitialTablet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactInitialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactInitialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null; here it returns a fixed string.
    return Preconditions.checkNotNullFromProvides(ContactInitialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContactInitialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactInitialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
