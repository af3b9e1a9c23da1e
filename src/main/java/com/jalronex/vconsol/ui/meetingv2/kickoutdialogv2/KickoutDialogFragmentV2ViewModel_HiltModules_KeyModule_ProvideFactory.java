/*
 * Offers KeyModule.provide's class-name string as a Dagger Factory. One instance is created lazily
 * and shared, and both get and the static provide return that same string.
 */
package com.jalronex.vconsol.ui.meetingv2.kickoutdialogv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KickoutDialogFragmentV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KickoutDialogFragmentV2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; the constant returned
    // here is never null.
    return Preconditions.checkNotNullFromProvides(KickoutDialogFragmentV2ViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared factory, created the first time create is called.
   */
  private static final class InstanceHolder {
    private static final KickoutDialogFragmentV2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KickoutDialogFragmentV2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
