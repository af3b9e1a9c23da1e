/*
 * Holds the inflated SingleContactBinding for one row, whose root becomes the holder's item view,
 * together with the Contact the adapter last bound to it.
 */
package com.jalronex.vconsol.ui.home.contact.groupInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.SingleContactBinding;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;

public class GroupInfoListViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "GroupInfoListViewHolder";

    private SingleContactBinding binding;

    public SingleContactBinding getBinding() {
        return binding;
    }

    private Contact contact;

    /**
     * Called from onBindViewHolder on every bind, so the stored contact follows the row as views
     * are recycled.
     */
    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public GroupInfoListViewHolder(SingleContactBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
