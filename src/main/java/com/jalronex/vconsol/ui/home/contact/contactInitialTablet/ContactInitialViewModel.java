/*
 * Drives the import flow of the tablet contact start screen: it checks the permission to read
 * contacts, loads phone contacts in the background through FetchContacts, and publishes the result
 * through a LiveData the screen can observe. initialize must be called with a Context before
 * redirectedToImportContact runs, because both the loader and the empty-list toast use that stored
 * context.
 */
package com.jalronex.vconsol.ui.home.contact.contactInitialTablet;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;
import com.jalronex.vconsol.ui.home.contact.entity.Contacts;
import com.jalronex.vconsol.utils.Constants;
import com.jalronex.vconsol.utils.FetchContacts;
import com.jalronex.vconsol.utils.Utilities;

import java.util.ArrayList;

import javax.inject.Inject;

public class ContactInitialViewModel extends ViewModel {

    Context context;
    /**
     * Set only when at least one contact was found; postValue may be called from any thread and
     * delivers the value to observers on the main thread.
     */
    MutableLiveData<Contacts> importContactsTabletView = new MutableLiveData<>();

    @Inject
    ContactInitialViewModel(
    ) {
    }

    public void initialize(Context context) {
        this.context = context;
    }

    /**
     * When the permission is missing this only asks for it and returns; loading starts from here
     * only when the permission is already held.
     */
    public void checkContactPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, Constants.REQUEST_CONTACT_PERMISSION);
        } else {
            redirectedToImportContact();
            // Permission has already been granted
        }
    }

    public void redirectedToImportContact() {
        FetchContacts fetchContacts = new FetchContacts(context, new FetchContacts.FetchContactTaskListener() {
            @Override
            public void onTaskComplete(ArrayList<Contact> contactArrayList) {
                // An empty result shows a toast and posts nothing, so observers see no new value.
                if (contactArrayList.size() == 0) {
                    Utilities.showToast(context, context.getString(R.string.no_phone_contact_toast));
                } else {
                    Contacts contacts = new Contacts(contactArrayList);
                    importContactsTabletView.postValue(contacts);
                }
            }

            @Override
            public void onProgressUpdate(Integer... values) {

            }
        });
        fetchContacts.execute();
    }


    /**
     * Builds a new list in which each entry copies the name and contact value of the input and is
     * typed "email"; the input list is left unchanged.
     */
    private ArrayList<Contact> arrangePhoneContacts(ArrayList<Contact> arrayList) {
        ArrayList<Contact> newContactList = new ArrayList<>();
        arrayList.forEach(item -> {
            Contact contact = new Contact();
            contact.setName(item.getName());
            contact.setContact(item.getContact());
            contact.setType("email");
            newContactList.add(contact);
        });
        return newContactList;
    }
}
