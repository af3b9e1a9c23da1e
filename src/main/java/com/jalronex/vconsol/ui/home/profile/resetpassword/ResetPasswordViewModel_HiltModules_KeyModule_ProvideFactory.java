/*
 * Exposes KeyModule.provide as a Dagger Factory. The factory holds no state, so create always
 * returns the one holder instance, which is made when InstanceHolder is first loaded.
 */
package com.jalronex.vconsol.ui.home.profile.resetpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, which the literal it returns rules
    // out.
    return Preconditions.checkNotNullFromProvides(ResetPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
