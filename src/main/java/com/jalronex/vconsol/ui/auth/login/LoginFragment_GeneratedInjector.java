/*
 * Declares the hook through which a component injects fields into a LoginFragment.
 */
package com.jalronex.vconsol.ui.auth.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
