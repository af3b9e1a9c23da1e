/*
 * Declares the method that injects dependencies into an SsoJoinFragment.
 */
package com.jalronex.vconsol.ui.auth.sso.ssojoin;

public interface SsoJoinFragment_GeneratedInjector {
  void injectSsoJoinFragment(SsoJoinFragment ssoJoinFragment);
}
