/*
 * Exposes the view model's key string from KeyModule as a Dagger Factory; get and provide both
 * delegate to KeyModule.provide and reject a null result through checkNotNullFromProvides.
 */
package com.jalronex.vconsol.ui.meetingv2.reconnectionv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReconnectionV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReconnectionV2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReconnectionV2ViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates one shared instance on first use, which works because the factory
  // holds no state.
  private static final class InstanceHolder {
    private static final ReconnectionV2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReconnectionV2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
