/*
 * Supplies a String for Dagger from ConferenceShareInfoViewModel_HiltModules.KeyModule.provide,
 * and Preconditions.checkNotNullFromProvides rejects a null result.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceShareInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConferenceShareInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConferenceShareInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConferenceShareInfoViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: the single stateless instance is built when create first touches this class, and
  // each create call returns that same object.
  private static final class InstanceHolder {
    private static final ConferenceShareInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConferenceShareInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
