/*
 * Holds the contact list screen's data and its navigation. A caller first runs initialize with a
 * context and a fragment. That builds a ContactsRepo around this view model and the injected
 * homeApis, then starts loadContacts. A Contacts result passed to handleContactsApiResponse is
 * split into sorted contacts and sorted groups, and posted to LiveData that the listen methods
 * expose. Each move method either posts a selection to the tablet LiveData or navigates from the
 * stored fragment, so initialize must run before any of them.
 */
package com.jalronex.vconsol.ui.home.contact

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.jetpackui.screens.contactsBaseViewModel
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.contact.core.ContactsRepo
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.utils.KotlinUtlis
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class ContactsBaseViewModel @Inject constructor() : ViewModel() {

    var context: Context? = null
    var contactsRepo: ContactsRepo? = null

    @Inject
    @JvmField
    var homeApis: HomeApis? = null

    var filteredContactsMutableLiveData = MutableLiveData<Contacts>()
    var filteredGroupsMutableLiveData = MutableLiveData<Contacts>()
    var apiErrorStatus = MutableLiveData<String>()

    @Inject
    @Named("isTablet")
    @JvmField
    var isTablet: Boolean = false
    var loadContactInfoForTablet = MutableLiveData<Contact>()
    @JvmField
    var loadGroupInfoForTablet = MutableLiveData<String>()
    var contact : Contact? = null
    var fragment : Fragment? = null

    /**
     * homeApis must already be injected, or the !! throws here. The fragment is kept because every
     * phone navigation call below dereferences it.
     */
    fun initialize(context: Context?, fragment: Fragment?) {
        this.context = context
        this.fragment = fragment

        contactsRepo = ContactsRepo(this,homeApis!!)
        contactsRepo!!.loadContacts()
    }

    fun listenFilterdContacts(): MutableLiveData<Contacts> {
        return filteredContactsMutableLiveData
    }

    fun listenFilterdGroups(): MutableLiveData<Contacts> {
        return filteredGroupsMutableLiveData
    }

    fun listenContactApiErrorStatus(): MutableLiveData<String> {
        return apiErrorStatus
    }

    /**
     * Both lists come from the same input and are wrapped in new Contacts objects. postValue lets
     * this run off the main thread. On tablets the first sorted contact is preselected for the
     * detail pane. An empty list posts null, so the pane is cleared instead of keeping an old
     * contact.
     */
    fun handleContactsApiResponse(contacts: Contacts) {
        val filteredContacts = KotlinUtlis.getSortedContacts(contacts)
        val filteredGroups = KotlinUtlis.getSortedGroups(contacts)

        filteredContactsMutableLiveData.postValue(Contacts(filteredContacts))
        filteredGroupsMutableLiveData.postValue(Contacts(filteredGroups))

        if(isTablet)
            if(filteredContacts.isNotEmpty())
                loadContactInfoForTablet.postValue(filteredContacts[0])
            else
                loadContactInfoForTablet.postValue(null)
    }

    /**
     * Lowercases each group with the device locale, so a group named Family becomes family. Throws
     * if groups have not been posted yet or if an entry's group is null.
     */
    private fun groupNamesList(): List<String> {
        val contacts = filteredGroupsMutableLiveData.value

        return contacts!!.contacts.map { contact ->
            val lowGroup = contact.group!!.lowercase(Locale.getDefault())
            lowGroup
        }.toList()
    }

    /**
     * On tablets the detail pane is fed through LiveData instead of navigating. On phones the
     * whole filtered list travels with the chosen contact, and it must already have been posted.
     */
    fun moveToContactDetailsPage(contact: Contact) {
        if(isTablet)
            loadContactInfoForTablet.postValue(contact)
        else {
            val allFilteredContacts = listenFilterdContacts().value!!
            val action = ContactsBaseFragmentDirections.actionContactFragmentToContactDetailsFragment(contact, allFilteredContacts)
            NavHostFragment.findNavController(fragment!!).navigate(action)
        }
    }

    fun moveToAddContactPage(contacts: Contacts?) {
        val action = ContactsBaseFragmentDirections.actionContactFragmentToAddContactFragment()
            .setContacts(contacts)
        NavHostFragment.findNavController(fragment!!).navigate(action)
    }

    /**
     * Builds its group names through groupNamesList, so it throws in the same cases, and nothing
     * here catches the exception.
     */
    fun moveToSelectContactPage(contacts: Contacts?){
        val action = ContactsBaseFragmentDirections.actionContactFragmentToSelectContactsFragment(groupNamesList().toTypedArray(),null).setContacts(contacts)
        NavHostFragment.findNavController(fragment!!).navigate(action)
    }

    fun moveToGroupDetailsPage(group: String) {
        if(isTablet)
            loadGroupInfoForTablet.postValue(group)
        else {
            val action = ContactsBaseFragmentDirections.actionContactFragmentToGroupInfoFragment(group)
            NavHostFragment.findNavController(fragment!!).navigate(action)
        }
    }

    fun moveToContactOptions() {

        try {
            val contacts = contactsBaseViewModel.listenFilterdContacts().value;
            val action = ContactsBaseFragmentDirections.actionContactFragmentToContactOptionsBottomSheet(groupNamesList().toTypedArray()).setContacts(contacts)
            NavHostFragment.findNavController(fragment!!).navigate(action)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
