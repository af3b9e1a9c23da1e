package com.jalronex.vconsol.ui.home.contact.contactInfo;

/**
 * Entry point whose method fills the injectable fields of a ContactInfoFragment.
 */
public interface ContactInfoFragment_GeneratedInjector {
  void injectContactInfoFragment(ContactInfoFragment contactInfoFragment);
}
