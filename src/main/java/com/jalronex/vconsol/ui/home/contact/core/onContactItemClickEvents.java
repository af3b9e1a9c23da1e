/*
 * Callbacks for a single tapped contact and for a list of selected contacts.
 */
package com.jalronex.vconsol.ui.home.contact.core;

import com.jalronex.vconsol.ui.home.contact.entity.Contact;

import java.util.List;

public interface onContactItemClickEvents {
    void onContactClicked(Contact contact);

    void selectedContacts(List<Contact> selectedContacts);


}
