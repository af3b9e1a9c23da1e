/*
 * Holds one checkable contact row and forwards a row tap, with the contact last set on it, to the
 * listener last set on it. setContact and setClickEvents must both be called before a tap, as the
 * adapter does on each bind.
 */
package com.jalronex.vconsol.ui.home.contact.importContacts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.SingleSelectContactBinding;
import com.jalronex.vconsol.ui.home.contact.core.onContactItemClickEvents;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;

public class ImportContactsListViewHolder  extends RecyclerView.ViewHolder {

    private static final String TAG = "ImportContactsListViewHolder";
    private Contact contact;
    private SingleSelectContactBinding binding;
    private onContactItemClickEvents clickEvents;

    public SingleSelectContactBinding getBinding() {
        return binding;
    }

    public void setClickEvents(onContactItemClickEvents clickEvents) {
        this.clickEvents = clickEvents;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public ImportContactsListViewHolder(@NonNull SingleSelectContactBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The checkbox is made visible for every row this holder creates.
        this.binding.checkBox.setVisibility(View.VISIBLE);
        initViewClickEvents();
    }

    private void initViewClickEvents() {
        binding.getRoot().setOnClickListener(v -> {
            // Fields are read at tap time, so the tap reports whichever contact was bound most
            // recently.
            clickEvents.onContactClicked(contact);
        });
    }

}
