/*
 * Runs the contact read as an AsyncTask. doInBackground builds the list on a worker thread, and
 * each added contact publishes the running count. The listener gets those counts, then the
 * finished list, on the main thread. As with any AsyncTask, create and execute it from the main
 * thread.
 */
package com.jalronex.vconsol.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.jalronex.vconsol.ui.home.contact.entity.Contact;
import com.jalronex.vconsol.ui.home.contact.entity.PhoneContacts;

import java.util.ArrayList;

/**
 * Reads the phone's contacts that have an e-mail address (Utilities.getPhoneContacts) off the main
 * thread, as Contacts of type "email". Needs READ_CONTACTS.
 */
public class FetchContacts extends AsyncTask<Void, Integer, ArrayList<Contact>> {

    public interface FetchContactTaskListener {
        void onTaskComplete(ArrayList<Contact> contactArrayList);

        void onProgressUpdate(Integer... values);
    }

    private final Context context;
    private final FetchContactTaskListener listener;

    public FetchContacts(Context context, FetchContactTaskListener listener) {
        // Keeps only the application context, so the task holds no reference to an activity while
        // it runs.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    protected ArrayList<Contact> doInBackground(Void... voids) {
        ArrayList<Contact> contacts = new ArrayList<>();
        for (PhoneContacts phoneContact : Utilities.getPhoneContacts(context)) {
            Contact contact = new Contact();
            contact.setName(phoneContact.getContactName());
            contact.setContact(phoneContact.getMailId());
            contact.setType("email");
            contact.setPhone(phoneContact.getPhoneNumber());
            contacts.add(contact);
            // Publishes the count so far, for example 1, 2 and then 3 for three contacts;
            // onProgressUpdate passes the array to the listener on the main thread.
            publishProgress(contacts.size());
        }
        return contacts;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        listener.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(ArrayList<Contact> contacts) {
        listener.onTaskComplete(contacts);
    }
}
