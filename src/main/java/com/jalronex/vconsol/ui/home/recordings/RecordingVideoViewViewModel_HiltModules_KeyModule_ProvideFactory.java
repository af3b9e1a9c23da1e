/*
 * Exposes KeyModule.provide() as a Dagger Factory<String> and shares one stateless instance
 * through a lazily loaded holder class.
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
public final class RecordingVideoViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecordingVideoViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so the string set
    // never receives a null key.
    return Preconditions.checkNotNullFromProvides(RecordingVideoViewViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes INSTANCE on the first call to create(), and class loading makes that
  // initialization thread-safe.
  private static final class InstanceHolder {
    private static final RecordingVideoViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordingVideoViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
