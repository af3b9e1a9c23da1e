/*
 * Shows groups in a searchable list and opens a group's details when one is tapped. onViewCreated
 * gets a GroupsViewModel scoped to this fragment, builds the list, then wires the observers and
 * the search box. The ContactsBaseViewModel handed to the constructor is posted into
 * GroupsViewModel. Once it arrives, each new group list from it is stored there and filtered again
 * with the current query. The filtered result flows back through another LiveData into the
 * adapter. Taps either post the group to the shared view model on tablets or navigate to the group
 * info screen.
 */
package com.jalronex.vconsol.ui.home.contact.groups;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.FragmentGroupBinding;
import com.jalronex.vconsol.ui.home.contact.ContactsBaseFragmentDirections;
import com.jalronex.vconsol.ui.home.contact.ContactsBaseViewModel;
import com.jalronex.vconsol.ui.home.contact.core.GroupListAdapter;
import com.jalronex.vconsol.ui.home.contact.core.onContactItemClickEvents;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class GroupFragment extends Hilt_GroupFragment implements onContactItemClickEvents {

    FragmentGroupBinding binding;

    /**
     * Stays null with the no-argument constructor until GroupsViewModel delivers one; taps are
     * ignored while it is null.
     */
    ContactsBaseViewModel contactsBaseViewModel;

    GroupListAdapter adapter;

    GroupsViewModel viewModel;

    public GroupFragment(ContactsBaseViewModel contactsBaseViewModel) {
        this.contactsBaseViewModel = contactsBaseViewModel;
    }

    /**
     * Used when the system re-creates the fragment; the base view model can then only come from
     * the value GroupsViewModel still holds, since a ViewModel scoped to this fragment survives
     * configuration changes.
     */
    public GroupFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the root becomes the fragment's view.
        binding = FragmentGroupBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(GroupsViewModel.class);
        // The adapter is created first because the list observer set up next hands its results
        // straight to it.
        initRecyclerView();
        listenViewModelObservers();
        listenSearchTextChanges();
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GroupListAdapter(this, getContext());
        recyclerView.setAdapter(adapter);
    }

    private void listenViewModelObservers() {
        viewModel.listenContactsBaseViewModel().observe(getViewLifecycleOwner(), contactsBaseViewModel1 -> {
            contactsBaseViewModel = contactsBaseViewModel1;
            // Each new group list replaces the stored one and is filtered again by whatever is in
            // the search box, so an active search keeps applying after a reload.
            contactsBaseViewModel.listenFilterdGroups().observe(getViewLifecycleOwner(), contacts -> {
                viewModel.setContacts(contacts);
                viewModel.filter(binding.groupSearch.getQuery().toString());
            });
        });
        if(contactsBaseViewModel != null){
            // postValue delivers later on the main thread, reaching the observer registered just
            // above.
            viewModel.contactsBaseViewModelMutableLiveData.postValue(contactsBaseViewModel);
        }
        viewModel.listenUpdatedGroupList().observe(getViewLifecycleOwner(), contactList -> adapter.updateContactList(contactList));

    }

    @Override
    public void onContactClicked(Contact contact) {
        if(contactsBaseViewModel == null) {
            return;
        }
        // On tablets the group goes to the shared view model for display beside the list;
        // otherwise navigation opens a separate group info screen with the group as its argument.
        if(contactsBaseViewModel.isTablet) {
            contactsBaseViewModel.loadGroupInfoForTablet.postValue(contact.getGroup());
        }else{
            ContactsBaseFragmentDirections.ActionContactFragmentToGroupInfoFragment action =
                    ContactsBaseFragmentDirections.actionContactFragmentToGroupInfoFragment(
                            contact.getGroup()
                    );
            NavHostFragment.findNavController(this).navigate(action);
        }
    }

    @Override
    public void selectedContacts(List<Contact> selectedContacts) {

    }

    private void listenSearchTextChanges() {
        binding.groupSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behavior.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs on every keystroke, not only on submit.
                viewModel.filter(newText);
                return false;
            }
        });

    }
}
