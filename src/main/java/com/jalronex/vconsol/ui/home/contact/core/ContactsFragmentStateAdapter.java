/*
 * Supplies a ViewPager2 with two pages, the contacts list at position 0 and the group list at
 * position 1, and both share one ContactsBaseViewModel. The page count is the size of titles,
 * which the constructor builds from two string resources, so titles and the positions in
 * createFragment must stay in step.
 */
package com.jalronex.vconsol.ui.home.contact.core;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.home.contact.ContactsBaseViewModel;
import com.jalronex.vconsol.ui.home.contact.contacts.ContactsFragment;
import com.jalronex.vconsol.ui.home.contact.groups.GroupFragment;

import java.util.Arrays;
import java.util.List;

public class ContactsFragmentStateAdapter extends FragmentStateAdapter {
    List<String> titles = null;
    ContactsBaseViewModel viewModel;

    public ContactsFragmentStateAdapter(Fragment fragment, ContactsBaseViewModel viewModel) {
        super(fragment);
        this.viewModel = viewModel;
        titles = Arrays.asList(fragment.getString(R.string.contact_tab_item_1),
                fragment.getString(R.string.contacts_tab_item_2));
    }

    public List<String> getTitles() {
        return titles;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new ContactsFragment(viewModel);
            case 1:
                return new GroupFragment(viewModel);
        }
        // Reached only for positions beyond 1, which ViewPager2 does not request while
        // getItemCount returns 2.
        return null;
    }


    @Override
    public int getItemCount() {
        return titles.size();
    }
}
