/*
 * Supplies the view model's class-name key taken from KeyModule.provide. create always returns one
 * shared factory. get and provide both return the string after a null check.
 */
package com.jalronex.vconsol.ui.meetingv2.rejoin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RejoinV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RejoinV2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RejoinV2ViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialised on the first create call, which builds the shared instance
   * once and lazily.
   */
  private static final class InstanceHolder {
    private static final RejoinV2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RejoinV2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
