/*
 * Declares the component method Hilt calls to inject a SecureAuthenticationFragment's fields.
 */
package com.jalronex.vconsol.ui.home.schedule.secureauthentication;

public interface SecureAuthenticationFragment_GeneratedInjector {
  void injectSecureAuthenticationFragment(SecureAuthenticationFragment secureAuthenticationFragment);
}
