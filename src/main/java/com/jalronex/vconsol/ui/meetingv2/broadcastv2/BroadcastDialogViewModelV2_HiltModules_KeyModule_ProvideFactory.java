/*
 * Supplies the view model's key string as a Factory. provide delegates to KeyModule.provide and
 * checks that the result is not null, throwing if it is.
 */
package com.jalronex.vconsol.ui.meetingv2.broadcastv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BroadcastDialogViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BroadcastDialogViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so a single shared instance is returned. The holder class creates
    // it the first time it is used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BroadcastDialogViewModelV2_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BroadcastDialogViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new BroadcastDialogViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
