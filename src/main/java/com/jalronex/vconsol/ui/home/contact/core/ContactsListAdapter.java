/*
 * Shows Contact entries in a RecyclerView, each row inflated from the single-contact layout with
 * the contact's name and its first letter as an icon. Every bound holder receives the shared click
 * callback and its row's contact, so a tap reports that contact. updateContactList replaces the
 * whole list and redraws all rows.
 */
package com.jalronex.vconsol.ui.home.contact.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.SingleContactBinding;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContactsListAdapter extends RecyclerView.Adapter<ContactsListViewHolder> {
    private static final String TAG = "ContactsListAdapter";

    private Context context;
    private List<Contact> contacts = new ArrayList<>();
    private onContactItemClickEvents contactItemClickEvents;

    public ContactsListAdapter(onContactItemClickEvents contactItemClickEvents, Context context) {

        this.contactItemClickEvents = contactItemClickEvents;
        this.context = context;
    }

    @NonNull
    @Override
    public ContactsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SingleContactBinding singleContactBinding = SingleContactBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ContactsListViewHolder(singleContactBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactsListViewHolder holder, int position) {

        SingleContactBinding b = holder.getBinding();
        Contact contact = contacts.get(position);
        holder.setClickEvents(contactItemClickEvents);
        // Set on every bind because holders are reused, and the holder's click listener reads this
        // field at tap time.
        holder.setContact(contact);
        b.contactName.setText(contact.getName());
        // The name is upper-cased and then trimmed, so "  ana" shows "A". An empty or all-blank
        // name shows no letter instead of failing in substring.
        String initial = contact.getName().toUpperCase(Locale.ROOT).trim();
        b.iconText.setText(initial.isEmpty() ? "" : initial.substring(0, 1));


    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }


    public void updateContactList(List<Contact> contactList) {
        // Keeps the caller's list by reference rather than a copy.
        this.contacts = contactList;
        notifyDataSetChanged();
    }
}
