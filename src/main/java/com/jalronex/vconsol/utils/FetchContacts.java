package com.jalronex.vconsol.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import com.jalronex.vconsol.ui.home.contact.entity.Contact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the phone's contacts that have an e-mail address, off the main thread: one Contact per
 * address, with the contact's name and first phone number. Needs READ_CONTACTS.
 */
public class FetchContacts extends AsyncTask<Void, Integer, ArrayList<Contact>> {

    public interface FetchContactTaskListener {
        void onTaskComplete(ArrayList<Contact> contactArrayList);

        void onProgressUpdate(Integer... values);
    }

    private final ContentResolver contentResolver;
    private final FetchContactTaskListener listener;

    public FetchContacts(Context context, FetchContactTaskListener listener) {
        this.contentResolver = context.getContentResolver();
        this.listener = listener;
    }

    @Override
    protected ArrayList<Contact> doInBackground(Void... voids) {
        Map<Long, String> phones = new HashMap<>();
        try (Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (!phones.containsKey(cursor.getLong(0))) phones.put(cursor.getLong(0), cursor.getString(1));
            }
        }
        ArrayList<Contact> contacts = new ArrayList<>();
        try (Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Email.DISPLAY_NAME_PRIMARY,
                        ContactsContract.CommonDataKinds.Email.ADDRESS},
                null, null, ContactsContract.CommonDataKinds.Email.DISPLAY_NAME_PRIMARY)) {
            while (cursor != null && cursor.moveToNext()) {
                Contact contact = new Contact();
                contact.setName(cursor.getString(1));
                contact.setContact(cursor.getString(2));
                contact.setType("email");
                contact.setPhone(phones.get(cursor.getLong(0)));
                contacts.add(contact);
                publishProgress(contacts.size());
            }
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
