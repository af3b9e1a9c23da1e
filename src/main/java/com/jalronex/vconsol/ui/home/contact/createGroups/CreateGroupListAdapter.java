/*
 * Shows contacts in a RecyclerView, one row per Contact, each inflated from the single-contact
 * layout and filled with the name and its first letter. The adapter reads the list it was given,
 * so the row count and bindings follow that list's contents.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.SingleContactBinding;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;

import java.util.List;
import java.util.Locale;

public class CreateGroupListAdapter extends RecyclerView.Adapter<CreateGroupListViewHolder> {

    private List<Contact> contacts;
    private Context context;

    public CreateGroupListAdapter(List<Contact> newContacts, Context context) {
        this.contacts = newContacts;
        this.context = context;
    }
    @Override
    public CreateGroupListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView adds the row to the parent
        // itself.
        SingleContactBinding binding = SingleContactBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CreateGroupListViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(CreateGroupListViewHolder holder, int position) {
        SingleContactBinding binding= holder.getBinding();
        Contact contact = contacts.get(position);
        binding.contactName.setText(contact.getName());
        // Upper-cased with Locale.ROOT so the initial does not depend on the device language, then
        // trimmed so leading spaces are not taken as the initial; " ann" gives "A", and a blank
        // name leaves the icon text empty.
        String initial = contact.getName().toUpperCase(Locale.ROOT).trim();
        binding.iconText.setText(initial.isEmpty() ? "" : initial.substring(0, 1));
    }
    @Override
    public int getItemCount() {
        return contacts.size();
    }

}
