package com.jalronex.vconsol.ui.home.contact;

/**
 * Entry point whose method fills the injectable fields of a ContactsBaseFragment.
 */
public interface ContactsBaseFragment_GeneratedInjector {
  void injectContactsBaseFragment(ContactsBaseFragment contactsBaseFragment);
}
