/*
 * A contact picker's state lives here: three Compose snapshot lists (contacts, groups, ticked
 * entries) are filled from an InviteTempData holder, and the ticked entries are written back into
 * a new holder when the user is done. Data arrives either as a holder passed to
 * handleInviteTempData or from ScheduleLoadContactsRepo, whose result is moved to the main thread
 * before any list changes. Calls must come in order: injection, then initialize(), then setActive,
 * setScheduleViewModel and setScheduleSelectInviteesBaseFragment, before handleInviteTempData and
 * handleDoneClick rely on them. Taps change only selectedContacts; nothing reaches the schedule
 * screen until handleDoneClick publishes.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.selectinvitees;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;
import com.jalronex.vconsol.ui.home.contact.entity.Contacts;
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel;
import com.jalronex.vconsol.ui.home.schedule.invite.InviteTempData;
import com.jalronex.vconsol.utils.KotlinUtlis;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Backs the contact picker of the schedule flow: loads the user's contacts once, shows the
 * single contacts and the groups on two pages, keeps the ticked entries for the kind of invitee
 * being picked (active or passive) and hands the whole selection back to the ScheduleViewModel
 * through its inviteMutableLiveData. A ticked group stands for all its members; the schedule
 * screen expands it.
 */
public class ScheduleSelectInviteesBaseViewModel extends ViewModel {

    /**
     * Filled by field injection, so it is null until the fragment's injector has run; initialize()
     * reads it.
     */
    @Inject
    HomeApis homeApis;

    private Context context;
    private ScheduleSelectInviteesBaseFragment scheduleSelectInviteesBaseFragment;
    private ScheduleViewModel scheduleViewModel;
    private ScheduleLoadContactsRepo scheduleLoadContactsRepo;
    /**
     * Chooses which selection of the holder is shown in showInviteTempData and replaced in
     * handleDoneClick; it defaults to true. A later setActive does not reload the ticked entries
     * already shown.
     */
    private boolean active = true;
    private InviteTempData inviteTempData;

    private final MutableLiveData<String> apiErrorStatus = new MutableLiveData<>();
    /**
     * Despite their names these are Compose snapshot lists, not LiveData, so composables reading
     * them redraw on each clear or add without an observer.
     */
    private final SnapshotStateList<Contact> updatedContactListMutableLiveData = SnapshotStateKt.mutableStateListOf();
    private final SnapshotStateList<Contact> updatedGroupListMutableLiveData = SnapshotStateKt.mutableStateListOf();
    /**
     * The working selection for the current kind; single contacts and groups can sit in it side by
     * side, matched by the rules in indexOf.
     */
    private final SnapshotStateList<Contact> selectedContacts = SnapshotStateKt.mutableStateListOf();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Inject
    public ScheduleSelectInviteesBaseViewModel() {
    }

    /**
     * Must run after injection, since the repo gets homeApis here, and before
     * handleInviteTempData, which calls the repo when the holder has no contacts.
     */
    public void initialize() {
        scheduleLoadContactsRepo = new ScheduleLoadContactsRepo(this, homeApis);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setScheduleSelectInviteesBaseFragment(ScheduleSelectInviteesBaseFragment fragment) {
        this.scheduleSelectInviteesBaseFragment = fragment;
    }

    public void setScheduleViewModel(ScheduleViewModel scheduleViewModel) {
        this.scheduleViewModel = scheduleViewModel;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public InviteTempData getInviteTempData() {
        return inviteTempData;
    }

    public void setInviteTempData(InviteTempData inviteTempData) {
        this.inviteTempData = inviteTempData;
    }

    public MutableLiveData<String> getApiErrorStatus() {
        return apiErrorStatus;
    }

    public SnapshotStateList<Contact> getUpdatedContactListMutableLiveData() {
        return updatedContactListMutableLiveData;
    }

    public SnapshotStateList<Contact> getUpdatedGroupListMutableLiveData() {
        return updatedGroupListMutableLiveData;
    }

    /**
     * Shows the contacts the invite data already holds, or loads them from the server when it
     * holds none yet.
     */
    public void handleInviteTempData(InviteTempData data, ScheduleViewModel scheduleViewModel) {
        // A holder without the full contact list counts as empty: the load path leaves
        // inviteTempData as it was and fills it when the result arrives.
        if (data == null || data.getAllContacts() == null) {
            scheduleLoadContactsRepo.loadContacts(scheduleViewModel);
            return;
        }
        // The holder is kept by reference; handleDoneClick builds a separate one before writing
        // the selection.
        inviteTempData = data;
        showInviteTempData();
    }

    /** Called on the repository's IO thread with the user's contacts. */
    public void handleGetContactsApiResult(Contacts contacts, ScheduleViewModel scheduleViewModel) {
        // The result arrives on an IO thread; posting it puts the holder and list changes on the
        // main thread, in sequence with the user's taps.
        mainHandler.post(() -> {
            if (inviteTempData == null) {
                inviteTempData = new InviteTempData();
            }
            // Both filtered lists are rebuilt from the same raw contacts, one by getSortedContacts
            // and one by getSortedGroups; selections already in an existing holder are kept.
            inviteTempData.setAllContacts(contacts);
            inviteTempData.setAllFilteredContacts(new Contacts(KotlinUtlis.Companion.getSortedContacts(contacts)));
            inviteTempData.setAllFilteredGroups(new Contacts(KotlinUtlis.Companion.getSortedGroups(contacts)));
            showInviteTempData();
        });
    }

    /**
     * All three lists are cleared first so showing the data again does not duplicate rows; a null
     * filtered list leaves its page empty. Both callers make sure inviteTempData is set before
     * this runs.
     */
    private void showInviteTempData() {
        updatedContactListMutableLiveData.clear();
        updatedGroupListMutableLiveData.clear();
        selectedContacts.clear();
        if (inviteTempData.getAllFilteredContacts() != null) {
            updatedContactListMutableLiveData.addAll(inviteTempData.getAllFilteredContacts().getContacts());
        }
        if (inviteTempData.getAllFilteredGroups() != null) {
            updatedGroupListMutableLiveData.addAll(inviteTempData.getAllFilteredGroups().getContacts());
        }
        Contacts selected = active ? inviteTempData.getUserSelectedAllActiveContacts()
                : inviteTempData.getUserSelectedAllPassiveContacts();
        if (selected != null) {
            selectedContacts.addAll(selected.getContacts());
        }
    }

    public boolean isSelectedContact(Contact contact) {
        return indexOf(contact) >= 0;
    }

    public void handleOnContactClicked(Contact contact) {
        toggle(contact);
    }

    public void handleOnGroupClicked(Contact group) {
        toggle(group);
    }

    /**
     * A tap adds an entry that does not match, or removes the first that does: tapping contact A
     * with [] gives [A], tapping A again finds index 0 and gives [].
     */
    private void toggle(Contact contact) {
        int index = indexOf(contact);
        if (index >= 0) {
            selectedContacts.remove(index);
        } else {
            selectedContacts.add(contact);
        }
    }

    /** A group entry matches by its group name, a single contact by its address. */
    private int indexOf(Contact contact) {
        for (int i = 0; i < selectedContacts.size(); i++) {
            Contact selected = selectedContacts.get(i);
            // A single contact never matches a group entry, even with an equal address: with
            // [group "Team"] selected, a contact whose group is null compares against an entry
            // whose group is not null, so the result is -1.
            boolean same = contact.getGroup() != null
                    ? Objects.equals(contact.getGroup(), selected.getGroup())
                    : selected.getGroup() == null && Objects.equals(contact.getContact(), selected.getContact());
            if (same) return i;
        }
        return -1;
    }

    /**
     * Stores the ticked entries as the active or passive selection and hands the invite data to
     * the schedule screen.
     */
    public void handleDoneClick() {
        // Pressing done before any load still publishes a selection, in a new empty holder.
        if (inviteTempData == null) {
            inviteTempData = new InviteTempData();
        }
        // The selection is set on this new holder built from the current fields, and it becomes
        // both the stored and the published value.
        InviteTempData result = inviteTempData.copy(inviteTempData.getAllContacts(),
                inviteTempData.getAllFilteredContacts(), inviteTempData.getAllFilteredGroups(),
                inviteTempData.getUserSelectedAllActiveContacts(),
                inviteTempData.getUserSelectedAllPassiveContacts());
        // A fresh ArrayList of the ticked entries, so later taps do not change the published
        // selection; the other kind's selection carries over unchanged from the copied fields.
        Contacts selection = new Contacts(new ArrayList<>(selectedContacts));
        if (active) {
            result.setUserSelectedAllActiveContacts(selection);
        } else {
            result.setUserSelectedAllPassiveContacts(selection);
        }
        inviteTempData = result;
        // setValue must be called on the main thread; the dialog is closed only after the schedule
        // screen has the value.
        scheduleViewModel.getInviteMutableLiveData().setValue(result);
        scheduleSelectInviteesBaseFragment.closeDialog();
    }
}
