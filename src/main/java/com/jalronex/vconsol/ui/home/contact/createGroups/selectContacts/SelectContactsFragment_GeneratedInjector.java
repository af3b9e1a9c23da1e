/*
 * Declares the injection method that fills in a SelectContactsFragment's fields.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts;

public interface SelectContactsFragment_GeneratedInjector {
  void injectSelectContactsFragment(SelectContactsFragment fragment);
}
