/*
 * Shows a list of contacts in a RecyclerView, one SingleContactBinding row each, with an
 * initial-letter icon and the full name. The list is kept by reference, so its current size drives
 * getItemCount, and each bind reads whatever element sits at that position.
 */
package com.jalronex.vconsol.ui.home.contact.groupInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.SingleContactBinding;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;

import java.util.List;
import java.util.Locale;

public class GroupInfoListAdapter extends RecyclerView.Adapter<GroupInfoListViewHolder> {
    private List<Contact> contacts;
    private Context context;

    public GroupInfoListAdapter(List<Contact> list, Context context) {
        this.contacts = list;
        this.context = context;
    }

    @Override
    public GroupInfoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleContactBinding mBinding = SingleContactBinding.inflate(LayoutInflater.from(context), parent, false);
        return new GroupInfoListViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(GroupInfoListViewHolder holder, int position) {
        SingleContactBinding mBinding = holder.getBinding();
        Contact contact = contacts.get(position);
        holder.setContact(contact);
        // Upper-cases and trims the name, then takes the first character for the icon. For " ann"
        // this gives "ANN" and then "A"; a blank name leaves the icon text empty.
        String initial = contact.getName().toUpperCase(Locale.ROOT).trim();
        mBinding.iconText.setText(initial.isEmpty() ? "" : initial.substring(0, 1));
        mBinding.contactName.setText(contact.getName());
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }
}
