/*
 * Narrows contacts down to the members of one group and publishes them as LiveData for the
 * group-info screen. initialize must run before anything else: it builds GroupInfoRepo from the
 * injected homeApis and this view model, records the group name and fragment, then asks the repo
 * to load contacts. loadGroupContacts takes a full Contacts list, keeps exact group-name matches
 * and posts them.
 */
package com.jalronex.vconsol.ui.home.contact.groupInfo;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;
import com.jalronex.vconsol.ui.home.contact.entity.Contacts;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GroupInfoViewModel extends ViewModel {
    Context context;
    GroupInfoRepo groupInfoRepo;
    @Inject
    HomeApis homeApis;
    MutableLiveData<Contacts> groupMembersMutableLiveData = new MutableLiveData();
    MutableLiveData<String> apiErrorStatus = new MutableLiveData<>();
    String groupname;
    GroupInfoFragment fragment;

    @Inject
    GroupInfoViewModel() {
    }

    public void initialize(Context context, String groupname, GroupInfoFragment fragment) {
        // homeApis is field-injected after construction, so the repo cannot be built in the
        // constructor, where the field is still null.
        groupInfoRepo = new GroupInfoRepo(homeApis, this);
        this.context = context;
        this.groupname = groupname;
        this.fragment = fragment;
        loadGroupMembers();
    }

    public MutableLiveData<Contacts> listenGroupMembers() {
        return groupMembersMutableLiveData;
    }

    MutableLiveData<String> listenApiError() {
        return apiErrorStatus;
    }

    private void loadGroupMembers() {
        groupInfoRepo.loadContacts();
    }

    public void loadGroupContacts(Contacts contacts) {
        List<Contact> contactList = new ArrayList<>();
        for (int i = 0; i < contacts.getContacts().size(); i++) {
            if (contacts.getContacts().get(i).getGroup() != null && contacts.getContacts().get(i).getGroup().equals(groupname)) {
                contactList.add(contacts.getContacts().get(i));
            }
        }
        // postValue may be called from a background thread; observers get the value later on the
        // main thread.
        groupMembersMutableLiveData.postValue(new Contacts(contactList));
    }

    public void onBack() {
        fragment.getActivity().onBackPressed();
    }

}
