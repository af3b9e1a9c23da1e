/*
 * Exposes KeyModule's class-name string as a Factory. provide calls KeyModule.provide and passes
 * the result through checkNotNullFromProvides, which throws if it is null. create returns one
 * shared factory, held lazily by InstanceHolder.
 */
package com.jalronex.vconsol.ui.meetingv2.Breakoutroomdialogv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BreakoutRoomdialogViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BreakoutRoomdialogViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BreakoutRoomdialogViewModelV2_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BreakoutRoomdialogViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new BreakoutRoomdialogViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
