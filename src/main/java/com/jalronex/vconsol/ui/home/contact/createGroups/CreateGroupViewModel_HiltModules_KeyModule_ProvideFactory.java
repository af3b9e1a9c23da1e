/*
 * Wraps KeyModule.provide as a Dagger Factory for the view model's key string. create always
 * returns one shared instance, and provide throws if the module method returns null.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateGroupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so the shared instance is built on first access to create, with the JVM's class
   * initialization making that single build thread-safe.
   */
  private static final class InstanceHolder {
    private static final CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
