/*
 * Holds the create-group form state and checks it, then passes the chosen contacts to a
 * CreateGroupRepo that is given this view model. initialize must run first, since it stores the
 * context and existing names and builds the repo from the injected homeApis.
 * updateSelectedContacts must also supply the contacts before createGroup runs. Validation errors
 * go to LiveData the screen observes.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.databinding.FragmentCreateGroupBinding
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

/**
 * Injected fields are filled by the injector after construction, so homeApis is null until then.
 */
class CreateGroupViewModel @Inject constructor() : ViewModel() {
    @JvmField
    @Inject
    @Named("isTablet")
    var isTablet = false

    var fragment: CreateGroupFragment? = null
    var context: Context? = null
    @JvmField
    @Inject
    var homeApis: HomeApis? = null
    var binding: FragmentCreateGroupBinding? = null
    var createGroupRepo: CreateGroupRepo? = null
    var contacts: Contacts? = null


    var selectedContactsMutableLiveData = MutableLiveData<List<Contact>>()
    fun listenSelectedContacts(): MutableLiveData<List<Contact>> {
        return selectedContactsMutableLiveData
    }


    var groupNameValidationMutableLiveData = MutableLiveData<String?>()
    fun listenGroupNameValidation(): MutableLiveData<String?> {
        return groupNameValidationMutableLiveData
    }


    var contactListValidationMutableLiveData = MutableLiveData<String?>()
    fun listenContactListValidation(): MutableLiveData<String?> {
        return contactListValidationMutableLiveData
    }


    var createGroupApiSuccess = MutableLiveData<Contacts?>()

    fun listenCreateGroupApiSuccess(): MutableLiveData<Contacts?> {
        return createGroupApiSuccess
    }

    var createGroupApiFaliure = MutableLiveData<String?>()

    fun listenCreateGroupApiFaliure(): MutableLiveData<String?> {
        return createGroupApiFaliure
    }

    var existingGroupNames: List<String>? = null

    val groupName = MutableLiveData<String?>("")

    fun initialize(
        fragment: CreateGroupFragment?,
        existingGroupNames: List<String>?,
        context: Context?,
        binding: FragmentCreateGroupBinding?
    ) {
        this.fragment = fragment
        this.existingGroupNames = existingGroupNames
        this.context = context
        this.binding = binding
        // Throws if injection has not yet set homeApis.
        createGroupRepo = CreateGroupRepo(homeApis!!, this)
    }

    fun createGroup() {
        // The && short-circuits, so a bad name stops the contact check and no contact error is
        // posted. groupName starts as "", so its value is non-null unless it was set to null.
        if (validateGroupName(groupName.value!!) && validateContacts(contacts!!.contacts)) {
            // Every selected contact gets the same group name before the whole batch is sent.
            contacts!!.contacts.forEach { contact -> contact.group = groupName.value }
            createGroupRepo!!.createGroup(contacts!!)
        }
    }

    private fun validateContacts(selectedContacts: List<Contact>): Boolean {
        if (selectedContacts.isEmpty()) {
            contactListValidationMutableLiveData.postValue(context!!.getString(R.string.validation_contact_list_for_group))
            return false
        }
        return true
    }

    fun validateGroupName(groupname: String): Boolean {
        if (groupname.length == 0) {
            groupNameValidationMutableLiveData.postValue(context!!.getString(R.string.validation_valid_groupname))
            return false
        } else if (existingGroupNames!!.contains(groupname.lowercase(Locale.getDefault()))) {
            groupNameValidationMutableLiveData.postValue(context!!.getString(R.string.validation_groupname_already_exist))
            return false
        } else {
            // Posting an empty string clears a name error shown earlier.
            groupNameValidationMutableLiveData.postValue("")
        }
        return true
    }

    fun onBack() {
        fragment!!.requireActivity().onBackPressed()
    }

    /**
     * Replaces the whole selection; a null here makes createGroup throw at contacts!!.
     */
    fun updateSelectedContacts(it: Contacts?) {
        contacts = it
    }

}
