/*
 * Declares one method that takes a ContactsFragment for an implementation to inject.
 */
package com.jalronex.vconsol.ui.home.contact.contacts;

public interface ContactsFragment_GeneratedInjector {
  void injectContactsFragment(ContactsFragment contactsFragment);
}
