/*
 * Shows Contact entries in a RecyclerView with the single-contact layout, labeling each row with
 * the contact's name and an icon letter taken from its group. Each bind hands the shared click
 * callback and the row's contact to the holder. updateContactList replaces the list by reference
 * and redraws every row.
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

public class GroupListAdapter extends RecyclerView.Adapter<GroupsListViewHolder> {
    private static final String TAG = "GroupListAdapter";

    private List<Contact> contacts = new ArrayList<>();
    private onContactItemClickEvents contactItemClickEvents;
    private Context context;


    public GroupListAdapter(onContactItemClickEvents contactItemClickEvents, Context context) {

        this.contactItemClickEvents = contactItemClickEvents;
        this.context = context;
    }

    @NonNull
    @Override
    public GroupsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SingleContactBinding singleContactBinding = SingleContactBinding.inflate(LayoutInflater.from(context), parent, false);
        return new GroupsListViewHolder(singleContactBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupsListViewHolder holder, int position) {
        SingleContactBinding b = holder.getBinding();
        Contact contact = contacts.get(position);
        // Set on every bind because holders are reused and their click listener reads these values
        // at tap time.
        holder.setClickEvents(contactItemClickEvents);
        holder.setContact(contact);
        b.contactName.setText(contact.getName());
        // The group is upper-cased and then trimmed, so a group of " work" shows "W". substring(0,
        // 1) needs the trimmed group to have at least one character.
        b.iconText.setText(contact.getGroup().toUpperCase(Locale.ROOT).trim().substring(0, 1));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }


    public void updateContactList(List<Contact> contactList) {
        this.contacts = contactList;
        notifyDataSetChanged();
    }
}
