/*
 * Declares the method a component implements to inject an EditContactFragment.
 */
package com.jalronex.vconsol.ui.home.contact.addContact.editContact;

public interface EditContactFragment_GeneratedInjector {

    public void injectEditContactFragment(EditContactFragment fragment);
}
