/*
 * Declares the hook through which a component injects fields into an MFAFragment.
 */
package com.jalronex.vconsol.ui.auth.mfa;

public interface MFAFragment_GeneratedInjector {
  void injectMFAFragment(MFAFragment mfaFragment);
}
