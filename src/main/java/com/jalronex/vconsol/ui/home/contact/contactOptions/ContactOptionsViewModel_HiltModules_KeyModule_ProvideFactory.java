/*
 * Exposes KeyModule's class-name key as one shared Factory of String. Both get and the static
 * provide call KeyModule.provide and pass the result through a null check, which throws if that
 * call returned null.
 */
package com.jalronex.vconsol.ui.home.contact.contactOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactOptionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A lazily loaded holder class keeps a single factory instance and creates it on the first
   * create call.
   */
  private static final class InstanceHolder {
    private static final ContactOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
