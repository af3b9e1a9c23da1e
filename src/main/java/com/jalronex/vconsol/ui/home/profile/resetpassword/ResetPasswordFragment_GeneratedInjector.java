/*
 * Declares the hook a component uses to inject a ResetPasswordFragment's fields.
 */
package com.jalronex.vconsol.ui.home.profile.resetpassword;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
