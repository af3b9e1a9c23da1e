/*
 * Supplies the view model key string as a Factory. create always returns one shared instance,
 * which a holder class builds when create is first called.
 */
package com.jalronex.vconsol.ui.auth.join;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecureOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecureOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null; here it returns a constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(SecureOtpVerificationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SecureOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecureOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
