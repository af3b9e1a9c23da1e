/*
 * Hook that a Hilt component implements to fill a ForgotPasswordFragment's injected fields.
 */
package com.jalronex.vconsol.ui.auth.forgotpassword;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
