/*
 * Helps the invite screen manage contacts. filter matches names against search text, and
 * addNewContact validates an email, adds it to the InviteTempData lists and posts that data to the
 * view model. The two group filters reduce a list to contacts that have a group, sorted by name;
 * sortContacts overwrites each grouped contact's name with its group, which changes the contact
 * objects themselves.
 */
package com.jalronex.vconsol.ui.home.schedule.invite;

import android.content.Context;
import android.widget.Toast;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;
import com.jalronex.vconsol.ui.home.contact.entity.Contacts;
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel;
import com.jalronex.vconsol.utils.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ContactsUtilities {

    /**
     * Does a case-insensitive substring match of the trimmed text against each trimmed name,
     * keeping source order; a null source gives an empty list, and empty text matches every
     * contact.
     */
    public static List<Contact> filter(String text, Contacts source) {
        List<Contact> contactList = new ArrayList<>();
        if (source != null) {
            for (Contact item : source.getContacts()) {
                if (item.getName().trim().toLowerCase().contains(text.trim().toLowerCase()))
                    contactList.add(item);
            }
        }

        return contactList;
    }

    public void addNewContact(final String email, Context context, InviteTempData inviteTempData, boolean isActive, ScheduleViewModel viewModel) {
        // Rejects an email that fails Utilities.isValidEmailId or is empty, showing a toast and
        // leaving InviteTempData unchanged.
        if (!(Utilities.isValidEmailId(email)) || email.isEmpty()) {
            Toast.makeText(context, context.getResources().getString(R.string.invalid_email), Toast.LENGTH_SHORT).show();
            return;
        }
        if (isEmailAlreadyExist(email, inviteTempData)) {
            Toast.makeText(context, context.getString(R.string.validation_email_already_exist), Toast.LENGTH_SHORT).show();
            return;
        }

        Contact newContact = new Contact();
        newContact.setContact(email);
        newContact.setName(email);

        // The new contact always joins the filtered list, then exactly one of the active or
        // passive selections depending on isActive; a missing selection is created with the
        // contact as its only entry.
        Contacts filteredContacts = inviteTempData.getAllFilteredContacts();
        filteredContacts.getContacts().add(newContact);
        inviteTempData.setAllFilteredContacts(filteredContacts);

        if (isActive) {
            Contacts contacts = inviteTempData.getUserSelectedAllActiveContacts();
            if (contacts != null) {
                contacts.getContacts().add(newContact);
            } else {
                List<Contact> list = new ArrayList<>();
                list.add(newContact);
                contacts = new Contacts(list);
            }
            inviteTempData.setUserSelectedAllActiveContacts(contacts);
        } else {
            Contacts contacts = inviteTempData.getUserSelectedAllPassiveContacts();
            if (contacts != null) {
                contacts.getContacts().add(newContact);
            } else {
                List<Contact> list = new ArrayList<>();
                list.add(newContact);
                contacts = new Contacts(list);
            }

            inviteTempData.setUserSelectedAllPassiveContacts(contacts);
        }

        viewModel.getInviteMutableLiveData().postValue(inviteTempData);
    }

    private boolean isEmailAlreadyExist(String email, InviteTempData inviteTempData) {
        for (Contact contact : inviteTempData.getAllFilteredContacts().getContacts()) {
            if (contact.getContact().equals(email)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps one contact per distinct group: contacts with no group are dropped, and each later
     * contact with an equal group is removed. For example, groups [A, null, B, A] leave [A, B]
     * before sorting.
     */
    public static Contacts filterGroups(Contacts contacts) {
        Contacts result = new Contacts(contacts.getContacts());
        for (int i = 0; i < result.getContacts().size(); i++) {
            if (result.getContacts().get(i).getGroup() == null) {
                result.getContacts().remove(i);
                // Stepping back after a removal makes the next pass read the element that shifted
                // into this slot.
                i--;
            } else {
                for (int j = i + 1; j < result.getContacts().size(); j++) {
                    if (result.getContacts().get(i).getGroup().equals(result.getContacts().get(j).getGroup())) {
                        result.getContacts().remove(j);
                        j--;
                    }
                }
            }
        }
        return sortContacts(result.getContacts());
    }

    /**
     * Sets each grouped contact's name to its group, so the sort orders by group name; the sort
     * ignores case, so apple comes before Banana.
     */
    private static Contacts sortContacts(List<Contact> list) {
        List<Contact> resultList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getGroup() != null) {
                String name = list.get(i).getGroup();
                list.get(i).setName(name);
            }
            resultList.add(list.get(i));
        }
        Collections.sort(resultList, new Comparator<Contact>() {
            @Override
            public int compare(Contact contact1, Contact contact2) {
                return contact1.getName().compareToIgnoreCase(contact2.getName());
            }
        });
        return new Contacts(resultList);
    }

    /**
     * Drops contacts without a group but, unlike filterGroups, keeps duplicates; for example,
     * groups [A, null, A] give two A entries.
     */
    public static Contacts filterAllGroupContacts(Contacts contacts) {

        Contacts result = new Contacts(contacts.getContacts());

        for (int i = 0; i < result.getContacts().size(); i++) {
            if (result.getContacts().get(i).getGroup() == null) {
                result.getContacts().remove(i);
                i--;
            }
        }
        return sortContacts(result.getContacts());

    }
}
