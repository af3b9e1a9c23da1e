/*
 * Holds the binding for one selectable contact row, makes its checkbox visible and installs a row
 * click listener that sends the current contact to onContactClicked. The listener reads the
 * contact and clickEvents fields when a click happens, not when it is installed, so setContact and
 * setClickEvents called during binding decide what a later click reports.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.SingleSelectContactBinding;
import com.jalronex.vconsol.ui.home.contact.core.onContactItemClickEvents;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;

public class SelectContactsListViewHolder extends RecyclerView.ViewHolder {

    public SingleSelectContactBinding getBinding() {
        return binding;
    }

    private SingleSelectContactBinding binding;

    public void setClickEvents(onContactItemClickEvents clickEvents) {
        this.clickEvents = clickEvents;
    }

    private onContactItemClickEvents clickEvents;

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    private Contact contact;

    private static final String TAG = SelectContactsListViewHolder.class.getSimpleName();

    public SelectContactsListViewHolder(SingleSelectContactBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The checkbox is shown for every row built from this holder.
        this.binding.checkBox.setVisibility(View.VISIBLE);
        initViewClickEvents();
    }


    private void initViewClickEvents() {
        binding.getRoot().setOnClickListener(v -> clickEvents.onContactClicked(contact));

    }
}
