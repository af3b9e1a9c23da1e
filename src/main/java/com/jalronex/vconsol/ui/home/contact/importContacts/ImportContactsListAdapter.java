/*
 * Binds contacts to checkable rows and reports the current selection to a listener. The shown rows
 * come from updateContactList and are kept apart from allContacts, the list given at construction.
 * Selection lives in each Contact's checked flag. Toggling a row's box sets the flag on the shown
 * contact, then rescans allContacts and reports every contact there whose flag is set.
 */
package com.jalronex.vconsol.ui.home.contact.importContacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.SingleSelectContactBinding;
import com.jalronex.vconsol.ui.home.contact.core.onContactItemClickEvents;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;
import com.jalronex.vconsol.ui.home.contact.entity.Contacts;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ImportContactsListAdapter extends RecyclerView.Adapter<ImportContactsListViewHolder> {

    private Context context;
    List<Contact> selectedContacts;
    private static final String TAG = "ImportContactsListAdapter";

    /**
     * Starts empty, so no rows appear until updateContactList is called.
     */
    private List<Contact> contacts = new ArrayList<>();
    private List<Contact> allContacts;
    private onContactItemClickEvents contactItemClickEvents;

    public ImportContactsListAdapter(onContactItemClickEvents contactItemClickEvents, Context context,
                                     Contacts allContacts){
        this.contactItemClickEvents =contactItemClickEvents;
        // allContacts must be non-null here; the list it returns is kept and read on every
        // checkbox change.
        this.allContacts = allContacts.getContacts();
        this.context = context;
    }

    @NonNull
    @Override
    public ImportContactsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SingleSelectContactBinding importedContactSelectedBinding = SingleSelectContactBinding.inflate(
                LayoutInflater.from(context),parent,false
        );
        return new ImportContactsListViewHolder(importedContactSelectedBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImportContactsListViewHolder holder, int position) {
        SingleSelectContactBinding binding = holder.getBinding();
        Contact contactItem = contacts.get(position);

        holder.setClickEvents(contactItemClickEvents);
        holder.setContact(contactItem);
        binding.contactName.setText(contactItem.getName());
        // Takes the first letter after uppercasing and trimming. An empty or all-space name shows
        // no letter.
        String trimmedName = contactItem.getName().toUpperCase(Locale.ROOT)
                .trim();
        String initial = trimmedName.isEmpty() ? "" : trimmedName.substring(0, 1);
        binding.iconText.setText(initial);

        // This replaces the click listener the view holder set in its constructor, so a row tap
        // toggles the box rather than calling onContactClicked.
        binding.getRoot().setOnClickListener(v -> {
            binding.checkBox.performClick();
        });

        // Keep the checked flags in sync and report every checked contact from the full list
        binding.checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b){
                // position is captured at bind time and indexes the shown list, not allContacts.
                contacts.get(position).setChecked(true);
            }else{
                contacts.get(position).setChecked(false);
            }
            // A new list each time, so the listener never sees later changes to a list it already
            // received.
            selectedContacts = new ArrayList<>();
            for(int iterator=0; iterator<allContacts.size(); iterator++){
                if(allContacts.get(iterator).getChecked())
                selectedContacts.add(allContacts.get(iterator));
            }
            contactItemClickEvents.selectedContacts(selectedContacts);
        });
        // The listener is replaced before this call, so if a recycled row's box changes state here
        // it writes this row's own flag, with the value it already has, and reports the selection.
        binding.checkBox.setChecked(contacts.get(position).getChecked());
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public void updateContactList(List<Contact> contacts) {
        this.contacts = contacts;
        // Rebinds every row, with no per-item change tracking.
        notifyDataSetChanged();
    }
}
