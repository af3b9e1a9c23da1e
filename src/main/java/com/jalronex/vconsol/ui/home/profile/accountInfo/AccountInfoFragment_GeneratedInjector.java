/*
 * Declares the single method through which an AccountInfoFragment has its fields injected.
 */
package com.jalronex.vconsol.ui.home.profile.accountInfo;

public interface AccountInfoFragment_GeneratedInjector {
  void injectAccountInfoFragment(AccountInfoFragment accountInfoFragment);
}
