/*
 * Holds a row view together with its SingleContactBinding, so the adapter reaches the row's text
 * views through getBinding without looking them up again.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups;

import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.SingleContactBinding;

public class CreateGroupListViewHolder extends RecyclerView.ViewHolder  {
    private SingleContactBinding binding;
    private static final String TAG = "CreateGroupListViewHolder";

    public SingleContactBinding getBinding() {
        return binding;
    }

    public CreateGroupListViewHolder(SingleContactBinding binding){
        // The binding's root becomes this holder's itemView, keeping binding and row one-to-one.
        super(binding.getRoot());
        this.binding=binding;
    }
}
