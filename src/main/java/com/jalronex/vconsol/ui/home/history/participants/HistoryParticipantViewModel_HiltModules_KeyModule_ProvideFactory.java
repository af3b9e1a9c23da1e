/*
 * Supplies the view model key string to Dagger, delegating to KeyModule.provide and rejecting a
 * null result.
 */
package com.jalronex.vconsol.ui.home.history.participants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryParticipantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns one shared instance, created by the holder class on first use, since the factory keeps
  // no state.
  public static HistoryParticipantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(HistoryParticipantViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HistoryParticipantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryParticipantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
