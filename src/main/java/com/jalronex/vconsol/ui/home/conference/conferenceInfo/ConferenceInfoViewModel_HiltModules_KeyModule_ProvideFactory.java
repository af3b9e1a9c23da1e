/*
 * Supplies a String for Dagger by returning the key from ConferenceShareInfoViewModel_HiltModules'
 * sibling, ConferenceInfoViewModel_HiltModules.KeyModule.provide, and
 * Preconditions.checkNotNullFromProvides rejects a null result.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConferenceInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConferenceInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConferenceInfoViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: the stateless single instance is built when create first touches this class, and
  // every later create call returns that same object.
  private static final class InstanceHolder {
    private static final ConferenceInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConferenceInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
