/*
 * Declares the one method a component uses to inject a SecureOtpVerificationFragment.
 */
package com.jalronex.vconsol.ui.auth.join;

public interface SecureOtpVerificationFragment_GeneratedInjector {
  void injectSecureOtpVerificationFragment(SecureOtpVerificationFragment secureOtpVerificationFragment);
}
