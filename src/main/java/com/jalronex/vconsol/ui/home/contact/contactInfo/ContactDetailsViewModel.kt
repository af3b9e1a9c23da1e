/*
 * Holds the state of one contact details screen. It publishes the contact's name and email as
 * LiveData, starts deletion through ContactDetailsRepo, and reacts to the outcome with a toast
 * followed by either a shared view model signal or a back press. initialize must be called before
 * any other method, because it stores the context, contact, fragment and shared view model and
 * builds the repository that later methods dereference with !!. The repository writes the delete
 * LiveData fields, and the listen methods return those same objects to observers.
 */
package com.jalronex.vconsol.ui.home.contact.contactInfo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.contact.ContactSharedViewModel
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.utils.Utilities
import javax.inject.Inject
import javax.inject.Named

class ContactDetailsViewModel @Inject constructor() : ViewModel() {
    @Inject
    @JvmField
    var homeApis: HomeApis? = null

    @Inject
    @JvmField
    @Named("isTablet")
    var isTablet = false

    var context: Context? = null
    var contactDetailsRepo: ContactDetailsRepo? = null
    var contact: Contact? = null
    var existingContacts: Contacts? = null
    var contactSharedViewModel: ContactSharedViewModel? = null
    var contactInfoFragment: ContactInfoFragment? = null
    var contactName = MutableLiveData<String>()
    var contactEmail = MutableLiveData<String>()
    var deleteContactApiSuccess = MutableLiveData<Boolean>()
    var deleteContactApiFaliure = MutableLiveData<String>()

    fun initialize(
        context: Context?,
        contact: Contact?,
        contactSharedViewModel: ContactSharedViewModel?,
        contactInfoFragment: ContactInfoFragment?,
        existingContacts: Contacts?
    ) {
        this.context = context
        this.contact = contact
        this.contactSharedViewModel = contactSharedViewModel
        this.contactInfoFragment = contactInfoFragment
        // homeApis must already be injected, or !! throws here; the repository keeps a reference
        // back to this view model so it can post results into its fields.
        contactDetailsRepo = ContactDetailsRepo(homeApis!!, this)
        this.existingContacts = existingContacts
        // Runs last so that contact is already stored; a null contact makes setContact throw.
        setContact()
    }

    /**
     * set the contact name and contact email
     */
    private fun setContact() {
        contactName.postValue(contact!!.name)
        contactEmail.postValue(contact!!.contact)
    }

    fun listenContactName(): MutableLiveData<String> {
        return contactName
    }

    fun listenContactEmail(): MutableLiveData<String> {
        return contactEmail
    }

    fun listenDeleteContactApiSuccess(): MutableLiveData<Boolean> {
        return deleteContactApiSuccess
    }

    fun listenDeleteContactApiFaliure(): MutableLiveData<String> {
        return deleteContactApiFaliure
    }

    /**
     * delete contact
     */
    fun deleteContact() {
        contactDetailsRepo!!.deleteContact(contact!!.id!!)
    }

    /**
     * handle delete contact api success
     */
    fun handleDeleteContactApiSuccess() {
        Utilities.showToast(
            context!!,
            context!!.getString(R.string.delete_contact_toast)
        )
        // On tablets the deletion is announced through the activity-scoped shared view model;
        // otherwise the details screen is closed by a back press on the hosting activity.
        if (isTablet) {
            contactSharedViewModel!!.contactDeletedSuccessLiveData.postValue(true)
        } else {
            contactInfoFragment!!.requireActivity().onBackPressed()
        }
    }

    /**
     * handle delete contact api failure
     */
    fun handleDeleteContactApiFaliure(messege: String?) {
        Utilities.showToast(context, messege)
    }

    /**
     * navigate to edit contact fragment
     */
    fun editContact() {
        // Any exception here, including a NullPointerException from a missing contact or contact
        // list, is only printed, and no navigation takes place.
        try {
            val action = ContactInfoFragmentDirections.actionContactDetailsFragmentToEditContactFragment(
                existingContacts!!,
                contact!!
            )
            NavHostFragment.findNavController(contactInfoFragment!!).navigate(action)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
