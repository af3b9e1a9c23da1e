/*
 * Shows contacts as checkable rows in a RecyclerView and reports selection changes through
 * onContactItemClickEvents. The rows come from the list passed to updateContactList. Each checkbox
 * change instead passes the allContacts list given to the constructor to selectedContacts. The
 * checked flag is kept on each Contact through setChecked, and onBindViewHolder restores the
 * checkbox from it whenever a row is bound.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.SingleSelectContactBinding;
import com.jalronex.vconsol.ui.home.contact.core.onContactItemClickEvents;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectContactsListAdapter extends RecyclerView.Adapter<SelectContactsListViewHolder> {

    private List<Contact> contacts = new ArrayList<>();
    private onContactItemClickEvents contactItemClickEvents;
    private List<Contact> allContacts;

    private static final String TAG = SelectContactsListAdapter.class.getSimpleName();

    public SelectContactsListAdapter(onContactItemClickEvents contactItemClickEvents, Context context,
                                     List<Contact> allContacts) {

        this.contactItemClickEvents = contactItemClickEvents;
        this.context = context;
        this.allContacts = allContacts;
    }

    private Context context;

    @Override
    public SelectContactsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleSelectContactBinding binding = SingleSelectContactBinding
                .inflate(LayoutInflater.from(context), parent, false);
        return new SelectContactsListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SelectContactsListViewHolder holder, int position) {

        SingleSelectContactBinding binding = holder.getBinding();
        Contact contact = contacts.get(position);
        holder.setClickEvents(contactItemClickEvents);
        holder.setContact(contact);
        binding.contactName.setText(contact.getName());
        // Example: name " bob" becomes " BOB", then "BOB" after trim, and "B" is shown; an empty
        // or all-space name shows "".
        String initial = contact.getName().toUpperCase(Locale.ROOT).trim();
        binding.iconText.setText(initial.isEmpty() ? "" : initial.substring(0, 1));
        // Tapping anywhere on the row toggles the checkbox, which fires the checked-change
        // listener below. This replaces the row listener the view holder installed in its
        // constructor.
        binding.getRoot().setOnClickListener(v -> {
            binding.checkBox.performClick();
        });
        // The listener is attached before setChecked, so when the restored state differs from the
        // recycled view's current state, it fires during binding and selectedContacts is called.
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                contacts.get(position).setChecked(true);
            } else {
                contacts.get(position).setChecked(false);
            }
            contactItemClickEvents.selectedContacts(allContacts);
        });
        binding.checkBox.setChecked(contacts.get(position).getChecked());
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    /**
     * Keeps the given list reference without copying it and redraws every row.
     */
    public void updateContactList(List<Contact> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }
}
