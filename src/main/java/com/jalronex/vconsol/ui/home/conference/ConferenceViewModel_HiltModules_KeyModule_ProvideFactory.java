/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>: get() and the static provide() return the
 * module's class-name string once Preconditions.checkNotNullFromProvides has rejected null, and
 * create() returns one lazily built shared instance.
 */
package com.jalronex.vconsol.ui.home.conference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConferenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConferenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConferenceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConferenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConferenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
