/*
 * Keeps the Contacts set by setContacts and filters it by name, posting matches to
 * updatedContactListMutableLiveData. setContacts must be called first, since filter reads contacts
 * directly. contactsBaseViewModelMutableLiveData is returned but never given a value here.
 */
package com.jalronex.vconsol.ui.home.contact.contacts;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.ui.home.contact.ContactsBaseViewModel;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;
import com.jalronex.vconsol.ui.home.contact.entity.Contacts;

import java.util.ArrayList;
import java.util.List;

public class ContactsViewModel extends ViewModel {
    MutableLiveData<ContactsBaseViewModel> contactsBaseViewModelMutableLiveData = new MutableLiveData<>();
    Contacts contacts;
    public MutableLiveData<List<Contact>> updatedContactListMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<ContactsBaseViewModel> listenContactsBaseViewModel() {
        return contactsBaseViewModelMutableLiveData;
    }

    MutableLiveData<List<Contact>> listenUpdatedContactList() {
        return updatedContactListMutableLiveData;
    }

    public void setContacts(Contacts baseContacts) {
        this.contacts = baseContacts;
    }


    /**
     * Matching is a case-insensitive substring test on trimmed text, so a search of " Jo " keeps
     * "John" and "Marjorie", and an empty search keeps every contact. postValue hands the list to
     * observers on the main thread.
     */
    public void filter(String searchStrings) {
        List<Contact> matches = new ArrayList<>();
        for (Contact c : contacts.getContacts()) {
            if (c.getName().trim().toLowerCase().contains(searchStrings.trim().toLowerCase())) {
                matches.add(c);
            }
        }
        updatedContactListMutableLiveData.postValue(matches);

    }

}
