/*
 * Holds one row's binding plus the contact and click callback that the adapter sets on each bind.
 * The click listener is attached once in the constructor but reads both fields only when the row
 * is tapped, so it reports the contact bound last.
 */
package com.jalronex.vconsol.ui.home.contact.core;

import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.SingleContactBinding;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;

public class ContactsListViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "ContactsListViewHolder";

    private SingleContactBinding binding;
    private onContactItemClickEvents clickEvents;
    private Contact contact;

    public SingleContactBinding getBinding() {
        return binding;
    }

    public void setClickEvents(onContactItemClickEvents clickEvents) {
        this.clickEvents = clickEvents;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public ContactsListViewHolder(SingleContactBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        initViewClickEvents();
    }

    private void initViewClickEvents() {

        // Both fields stay null until the first bind.
        this.binding.getRoot().setOnClickListener(view -> clickEvents.onContactClicked(contact));

    }
}
