/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. create() always returns the single
 * holder-held instance, because the factory keeps no state.
 */
package com.jalronex.vconsol.ui.home.recordings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecordingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecordingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() yields null, rather than passing a null key into the string set.
    return Preconditions.checkNotNullFromProvides(RecordingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecordingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
