/*
 * Manages the contact-selection step of group creation. initialize stores the context, contacts,
 * existing group names and fragment, then posts a tablet signal and any preset search text through
 * LiveData for the fragment to observe. actionNext and moveToCreateGroupPage both require at least
 * one checked contact; on phones the latter then navigates to group creation. initialize must run
 * before moveToCreateGroupPage or onBack, which read the lateinit names and the fragment.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.utils.Utilities
import javax.inject.Inject
import javax.inject.Named

class SelectContactsViewModel @Inject constructor() : ViewModel() {

    var fragment: SelectContactsFragment? = null
        private set
    private var context: Context? = null
    /**
     * Reading this before initialize throws UninitializedPropertyAccessException, so
     * moveToCreateGroupPage depends on initialize having run.
     */
    private lateinit var existingGroupNames: Array<String>
    /**
     * Field-injected under the "isTablet" name; it stays false until injection sets it.
     */
    @Inject
    @Named("isTablet")
    @JvmField
    var isTablet : Boolean = false
    var contacts: Contacts? = null

    fun initialize(
        context: Context?,
        contacts: Contacts?,
        existingGroupNames: Array<String>,
        fragment: SelectContactsFragment?
    ) {
        this.context = context
        this.contacts = contacts
        this.existingGroupNames = existingGroupNames
        this.fragment = fragment
        // The tablet signal is posted before the initial search text.
        loadGroupFragmentForTabletView()
        displayInitialSearchText()
    }

    private fun loadGroupFragmentForTabletView() {
        if (isTablet)
            loadGroupFragmentForTabletView.postValue(true)
    }

    private fun displayInitialSearchText(){
        // searchString must be set before initialize for it to be replayed; when it is null
        // nothing is posted.
        if (searchString != null){
            searchStringMutableLiveData.postValue(searchString)
        }
    }

    var loadGroupFragmentForTabletView: MutableLiveData<Boolean> = MutableLiveData()
    var searchStringMutableLiveData: MutableLiveData<String> = MutableLiveData()
    var searchString : String? = null

    fun listensearchString(): MutableLiveData<String> {
        return searchStringMutableLiveData
    }

    var actionNextSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var actionNextFaliure: MutableLiveData<String> = MutableLiveData()

    fun listenActionNextSuccess(): MutableLiveData<Boolean> {
        return actionNextSuccess
    }

    fun listenActionNextFaliure(): MutableLiveData<String> {
        return actionNextFaliure
    }

    fun actionNext(newContactList:List<Contact>){
        // For three contacts with one checked, success posts true; an empty list or none checked
        // posts the failure message.
        if (checkAnycontactIsSelected(newContactList))
            actionNextSuccess.postValue(true)
        else
            actionNextFaliure.postValue("Add atleast one contact to the group")
    }

    var selectedcontactsMutableLiveData : SnapshotStateList<Contact> = mutableStateListOf()

    fun checkAnycontactIsSelected(allContacts: List<Contact>): Boolean {
        return allContacts.any { it.checked }
    }

    fun moveToCreateGroupPage(contactList: Contacts?) {

        // A null wrapper and a list with nothing checked both show the same toast and stop.
        if (contactList == null) {
            Utilities.showToast(context, "Add atleast one contact to the group")
            return
        }
        if (!checkAnycontactIsSelected(contactList.contacts)) {
            Utilities.showToast(context, "Add atleast one contact to the group")
            return
        }

        // Tablets get no navigation here; their group pane is signalled through
        // loadGroupFragmentForTabletView during initialize.
        if (!isTablet){
            val action =
                SelectContactsFragmentDirections.actionSelectContactsFragmentToCreateGroupFragment(
                    existingGroupNames,""
                )
                    .setContacts(contactList)
            // Throws if initialize was given a null fragment.
            NavHostFragment.findNavController(fragment!!).navigate(action)
        }

    }

    fun onBack() {
        // Relies on a non-null fragment from initialize, like moveToCreateGroupPage.
        fragment!!.requireActivity().onBackPressed()
    }
}
