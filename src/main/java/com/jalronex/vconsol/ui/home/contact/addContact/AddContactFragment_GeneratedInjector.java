/*
 * Declares the one method through which an AddContactFragment receives its injected members.
 */
package com.jalronex.vconsol.ui.home.contact.addContact;

public interface AddContactFragment_GeneratedInjector {
  void injectAddContactFragment(AddContactFragment addContactFragment);
}
