/*
 * Holds the add-contact form's LiveData fields and validates them. On submit it builds a one-entry
 * Contacts payload and passes it to AddContactRepo, which reports back through
 * handleCreateContactApiSuccess or contactApiFaliure. Each validator posts a text result
 * ("success" or a string resource) to its *Validation LiveData and a Boolean to the matching
 * MediatorLiveData. initialize must run before any validation or submit, because context, homeApis
 * and addContactRepo are dereferenced with !!.
 */
package com.jalronex.vconsol.ui.home.contact.addContact

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.utils.Utilities
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import com.jalronex.vconsol.utils.Constants

class AddContactViewModel @Inject constructor() : ViewModel() {

    private val TAG = "AddContactViewModel"

    @JvmField
    @Inject
    var homeApis: HomeApis? = null

    @JvmField
    @Inject
    @Named("isTablet")
    var isTablet: Boolean = false

    var addContactRepo: AddContactRepo? = null
    var existingContacts: Contacts? = null

    var firstnameValidation = MutableLiveData<String>()
    var lastnameValidation = MutableLiveData<String>()
    var emailValidation = MutableLiveData<String>()
    var phoneValidation = MutableLiveData<String>()
    var contactApiSuccess = MutableLiveData<Contacts>()
    var contactApiFaliure = MutableLiveData<String>()

    var contactSuccessForTablet = MutableLiveData<Contacts>()

    val name = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val phone = MutableLiveData<String>("")

    val selectedCountryCode = MutableLiveData<String>("IN")
    val selectedCountryDialCode = MutableLiveData<String>("+91")

    var context: Context? = null
    var enableBtn = true
    var fragment: AddContactFragment? = null

    /**
     * Stays false until the first submit, so typing does not show errors before the user has tried
     * once.
     */
    private var enableRealtimeValidation = false

    val firstNameIsValid = MediatorLiveData<Boolean>()
    val emailIsValid = MediatorLiveData<Boolean>()
    val phoneIsValid = MediatorLiveData<Boolean>()

    /**
     * Each mediator re-runs its validator on every edit once realtime validation is on. The
     * validator also posts the same Boolean itself.
     */
    init {
        firstNameIsValid.addSource(name) {
            if (enableRealtimeValidation) {
                firstNameIsValid.value = firstnameIsValid(it)
            }
        }
        emailIsValid.addSource(email) {
            if (enableRealtimeValidation) {
                emailIsValid.value = emailIsValid(it)
            }
        }
        phoneIsValid.addSource(phone) {
            if (enableRealtimeValidation) {
                phoneIsValid.value = phoneIsValid(it)
            }
        }
    }

    fun initialize(context: Context?, existingContacts: Contacts?, fragment: AddContactFragment?) {
        this.context = context
        this.existingContacts = existingContacts
        this.fragment = fragment
        // Throws if injection has not filled homeApis. It also replaces the repo on every call,
        // which resets the repo's in-flight flag.
        addContactRepo = AddContactRepo(homeApis!!, this)
    }


    fun listenFirstnameValidation(): MutableLiveData<String> {
        return firstnameValidation
    }

    fun listenLastnameValidation(): MutableLiveData<String> {
        return lastnameValidation
    }

    fun listenEmailValidation(): MutableLiveData<String> {
        return emailValidation
    }

    fun listenPhoneValidation(): MutableLiveData<String> {
        return phoneValidation
    }

    fun handleCreateContactApiSuccess(contacts: Contacts) {
        contactApiSuccess.postValue(contacts)
    }

    fun validateContact() {
        enableRealtimeValidation = true
        // The && short-circuits: if the name fails, the email and phone validators do not run, and
        // their messages are not refreshed.
        if (
            firstnameIsValid(name.value) &&
            emailIsValid(email.value) &&
            phoneIsValid(phone.value)
        ) {
            createContact(
                name.value.toString(),
                email.value.toString(),
                phone.value.toString()
            )
            // The repo's own flag already blocks duplicate requests. This only records the state
            // for the screen.
            enableBtn = false
        }
    }

    private fun createContact(name: String, email: String, phone: String) {
        var phno: String? = null
        // Phone is optional. When it is empty, null is sent. Otherwise the dial code is prepended,
        // e.g. "+91" + "9876543210" gives "+919876543210".
        if (phone.isNotEmpty()) {
            phno = selectedCountryDialCode.value + phone
        }
        val contacts = ArrayList<Contact>()
        val contact = Contact()
        contact.name = name
        contact.contact = email
        contact.phone = phno
        // The contact field carries the email address, and the type marks it as such.
        contact.type = "email"
        contacts.add(contact)

        addContactRepo!!.createContact(Contacts(contacts))
    }

    private fun emailIsValid(email: String?): Boolean {
        if (email != null && email.trim().isNotEmpty() && Utilities.isValidEmailId(email)) {
            val lowercaseUploadedContacts = alreadyUploadedEmails()
            val emailLowercase = email.lowercase(Locale.getDefault())
            if (lowercaseUploadedContacts.contains(emailLowercase)) {
                emailValidation.postValue(context!!.getString(R.string.validation_email_already_exist))
                emailIsValid.postValue(false)
            } else {
                emailValidation.postValue("success")
                emailIsValid.postValue(true)
                return true
            }
        } else {
            emailValidation.postValue(context!!.getString(R.string.validation_valid_email_address))
            emailIsValid.postValue(false)
        }
        return false
    }

    private fun firstnameIsValid(firstname: String?): Boolean {
        if (firstname != null && firstname.trim().isNotEmpty()) {
            // Length counts the untrimmed string. Trimming is only used to reject blank input.
            if (firstname.length > Constants.NAME_CHARACTER_LENGTH) {
                firstnameValidation.postValue(context!!.getString(R.string.validation_character_limit))
                firstNameIsValid.postValue(false)
            } else {
                firstnameValidation.postValue("success")
                firstNameIsValid.postValue(true)
                return true
            }
        } else {
            firstnameValidation.postValue(context!!.getString(R.string.validation_required_name))
            firstNameIsValid.postValue(false)
        }
        return false
    }

    /**
     * Returns an empty list when no existing contacts were given, so every well-formed email
     * passes.
     */
    private fun alreadyUploadedEmails(): ArrayList<String> {
        val uploadedContact = ArrayList<String>()
        if (existingContacts == null)
            return uploadedContact

        // Destructuring takes each Contact's third component as its email. A null there throws.
        existingContacts!!.contacts.forEach({ (_, _, contactEmail) ->
            uploadedContact.add(contactEmail!!.lowercase(Locale.getDefault()))
        })

        return uploadedContact
    }

    fun onBack() {
        fragment!!.requireActivity().onBackPressed()
    }

    private fun phoneIsValid(phone: String?): Boolean {
        // Null or empty counts as valid, so a blank phone never blocks submission.
        if (phone.isNullOrEmpty()) {
            phoneValidation.postValue("success")
            phoneIsValid.postValue(true)
        } else if (!Utilities.checkPhoneNumberIsValid(selectedCountryDialCode.value + phone)) {
            phoneValidation.postValue(context!!.getString(R.string.validation_invalid_phonenumber))
            phoneIsValid.postValue(false)
            return false
        } else {
            phoneValidation.postValue("success")
            phoneIsValid.postValue(true)
        }
        return true
    }

}
