/*
 * Supplies the view model's key string to Dagger by calling KeyModule.provide and checking the
 * result is non-null. The factory has no state, so create returns one shared instance, made by the
 * holder class when create is first used.
 */
package com.jalronex.vconsol.ui.home.history.historydetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HistoryDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
