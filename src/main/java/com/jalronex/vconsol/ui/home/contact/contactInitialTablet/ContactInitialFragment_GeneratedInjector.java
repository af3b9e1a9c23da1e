/*
 * Declares the single method through which the dependency framework injects fields into a
 * ContactInitialFragment.
 */
package com.jalronex.vconsol.ui.home.contact.contactInitialTablet;

public interface ContactInitialFragment_GeneratedInjector {
  void injectContactInitialFragment(ContactInitialFragment contactInitialFragment);
}
