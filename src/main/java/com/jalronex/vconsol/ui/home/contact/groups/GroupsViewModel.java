/*
 * Keeps the latest group list and the shared contacts view model for GroupFragment, and filters
 * the groups by name. setContacts must come before filter has any effect. filter posts its matches
 * to updatedGroupListMutableLiveData, which the fragment observes and passes to its adapter.
 */
package com.jalronex.vconsol.ui.home.contact.groups;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.ui.home.contact.ContactsBaseViewModel;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;
import com.jalronex.vconsol.ui.home.contact.entity.Contacts;

import java.util.ArrayList;
import java.util.List;

public class GroupsViewModel extends ViewModel {

    /**
     * Null until the first setContacts call.
     */
    Contacts contacts;
    /**
     * Package-visible so the fragment can post the base view model into it directly.
     */
    MutableLiveData<ContactsBaseViewModel> contactsBaseViewModelMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Contact>> updatedGroupListMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<ContactsBaseViewModel> listenContactsBaseViewModel(){
        return contactsBaseViewModelMutableLiveData;
    }

    MutableLiveData<List<Contact>> listenUpdatedGroupList() {
        return updatedGroupListMutableLiveData;
    }

    public void setContacts(Contacts contacts) {
        this.contacts = contacts;
    }

    public void filter(String newText) {
        // Search text may change before any groups have been loaded
        if (contacts == null) {
            return;
        }
        List<Contact> contactList = new ArrayList<>();
        for(Contact item : contacts.getContacts()){
            // Both sides are trimmed and lowercased, so the name " Family " matches the query "FAM
            // " because "family" contains "fam".
            if(item.getName().trim().toLowerCase()
                    .contains(newText.trim().toLowerCase())
            ){
                contactList.add(item);
            }
        }
        // postValue lets filter run off the main thread; if several posts land before delivery,
        // observers see only the last one.
        updatedGroupListMutableLiveData.postValue(contactList);
    }
}
