/*
 * Declares the hook through which a component sets the injected fields of an SsoLoginFragment.
 */
package com.jalronex.vconsol.ui.auth.sso;

public interface SsoLoginFragment_GeneratedInjector {
  void injectSsoLoginFragment(SsoLoginFragment ssoLoginFragment);
}
