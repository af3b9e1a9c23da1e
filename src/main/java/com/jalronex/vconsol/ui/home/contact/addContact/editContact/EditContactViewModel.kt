/*
 * Holds the form state for editing one contact. initialize stores the contact and its
 * collaborators, builds the repo around the injected APIs, then posts the contact's name, email
 * and split phone number into LiveData fields for the screen. Three mediators re-validate each
 * field on every input change, but only after validateContact has run once and switched realtime
 * validation on. When all three fields pass, validateContact sends a one-element Contacts payload
 * to the repo. editContactSuccess publishes the saved contact and, on tablets, also flags the
 * shared view model.
 */
package com.jalronex.vconsol.ui.home.contact.addContact.editContact

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.jalronex.jetpackui.screens.contacts.countrypicker.countryList
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.contact.ContactSharedViewModel
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.utils.Utilities
import javax.inject.Inject
import javax.inject.Named
import com.jalronex.vconsol.utils.Constants

class EditContactViewModel @Inject constructor() : ViewModel() {

    var contact: Contact? = null
    var context: Context? = null
    var contactSharedViewModel: ContactSharedViewModel? = null
    var editContactFragment : EditContactFragment?  = null
    /**
     * Stays false until the first validateContact call, so changes made before the first submit
     * post no errors.
     */
    private var enableRealtimeValidation = false
    var existingContacts: Contacts? = null
    var firstnameValidation = MutableLiveData("")
    var emailValidation = MutableLiveData("")
    var phoneValidation = MutableLiveData<String>()
    var editContactApiSuccess = MutableLiveData<Contact>()
    var editContactApiFaliure = MutableLiveData<String>()
    @Inject
    @JvmField
    var homeApis: HomeApis? =null
    var editContactRepo : EditContactRepo? = null
    @Inject
    @JvmField
    @Named("isTablet")
    var isTablet = false

    val name = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val phone = MutableLiveData("")
    val selectedCountryCode = MutableLiveData<String>()
    val selectedCountryDialCode = MutableLiveData<String>()
    /**
     * The validator called here also posts to this same mediator, so after validation is enabled
     * each name change sets its value twice.
     */
    val firstNameIsValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(name) {
            if (enableRealtimeValidation) value = firstnameIsValid(it)
        }
    }
    val emailIsValid = MediatorLiveData<Boolean>().apply {
        addSource(email) {
            if (enableRealtimeValidation) value = emailIsValid(it)
        }

    }
    val phoneIsValid = MediatorLiveData<Boolean>().apply {
        addSource(phone) {
            if (enableRealtimeValidation) value = phoneIsValid(it)
        }
    }
    fun initialize(
        contact: Contact?,
        existingContacts: Contacts?,
        context: Context?,
        contactSharedViewModel: ContactSharedViewModel?,
        editContactFragment: EditContactFragment?
    ) {
        this.contact = contact
        this.existingContacts = existingContacts
        this.context = context
        this.contactSharedViewModel = contactSharedViewModel
        // homeApis must already be injected because the !! throws on null; each initialize call
        // builds a new repo bound to this view model.
        editContactRepo = EditContactRepo(homeApis!!,this)
        this.editContactFragment = editContactFragment
        setContactDetails()
    }

    /**
     * The values are posted, so they reach observers later on the main thread. A null contact,
     * name or email throws here.
     */
    private fun setContactDetails() {
        name.postValue(contact?.name!!)
        email.postValue(contact?.contact!!)

        if(contact?.phone!=null)
        {
            // The returned map is read through the keys "phno" (local number) and
            // "countrydialcode" (dial code).
            val ccAndPhone =  Utilities.getCountryCodeFromPhoneNumber(contact?.phone)
            phone.postValue(ccAndPhone["phno"])
            selectedCountryDialCode.postValue(ccAndPhone["countrydialcode"])
            // first country whose dial code matches the parsed one
            val countryCode: String? = countryList(context!!).find {
                it.dial_code == ccAndPhone["countrydialcode"]
            }?.code
            selectedCountryCode.postValue(countryCode!!)
        }
        else {
            // A contact without a stored phone gets the IN / +91 country as the default.
            selectedCountryCode.postValue("IN")
            selectedCountryDialCode.postValue("+91")
        }

    }

    fun listenFirstnameValidation(): MutableLiveData<String> {
        return firstnameValidation
    }

    fun listenEmailValidation(): MutableLiveData<String> {
        return emailValidation
    }

    fun listenPhoneValidation(): MutableLiveData<String> {
        return phoneValidation
    }


    fun editContactSuccess(contact: Contact) {
        editContactApiSuccess.postValue(contact)
        // Only tablet layouts notify the shared view model, and that needs initialize to have set
        // it.
        if(isTablet)
            contactSharedViewModel!!.contactEditedSuccessLiveData.postValue(true)

    }

    fun listenEditContactApiFaliure(): MutableLiveData<String> {
        return editContactApiFaliure
    }



    fun validateContact() {
        enableRealtimeValidation = true
        // The && short-circuits, so a failing name skips the email and phone checks and their
        // messages. A null name or email throws.
        if (firstnameIsValid(name.value!!) && emailIsValid(email.value!!) && phoneIsValid(phone.value)) {
            editContact(name.value!!,email.value!!,contact!!.id,phone.value!!)
        }
    }

    /**
     * An empty phone sends no number at all. Otherwise the dial code is prefixed, so "+91" and
     * "9876543210" become "+919876543210". The type is always "email".
     */
    private fun editContact(firstname: String,email: String,contactId: String?,phone : String)
    {
        var phoneNumber : String? = null

        if(phone.isNotEmpty())
            phoneNumber = "${selectedCountryDialCode.value}$phone"

        val contactList = ArrayList<Contact>()
        val contact = Contact()
        contact.name = firstname
        contact.contact = email
        contact.type = "email"
        contact.phone=phoneNumber
        contactList.add(contact)
        editContactRepo!!.editContact(Contacts(contactList),contactId!!)
    }

    /**
     * Empty names and names longer than NAME_CHARACTER_LENGTH each post their own message. A valid
     * name posts no message, so firstnameValidation keeps its last text.
     */
    private fun firstnameIsValid(firstname: String): Boolean {
        val isValid: Boolean
        if (firstname.isEmpty()) {
            isValid = false
            firstnameValidation.postValue(context!!.getString(R.string.validation_required_name))
            firstNameIsValid.postValue(isValid)
        } else if (firstname.length > Constants.NAME_CHARACTER_LENGTH) {
            isValid = false
            firstnameValidation.postValue(context!!.getString(R.string.validation_character_limit))
            firstNameIsValid.postValue(isValid)
        } else {
            isValid = true
            firstNameIsValid.postValue(isValid)
        }
        return isValid
    }

    private fun emailIsValid(email: String): Boolean {
        var isValid: Boolean
        // An address must be non-empty and pass the utility's format check; any failure posts the
        // same message.
        if (email.isNotEmpty() && Utilities.isValidEmailId(email)) {
            isValid = true
            emailIsValid.postValue(isValid)
        } else {
            isValid = false
            emailValidation.postValue(context!!.getString(R.string.validation_valid_email_address))
            emailIsValid.postValue(isValid)
        }
        return isValid
    }

    private fun phoneIsValid(phone: String?): Boolean {
        var isValid: Boolean
        // Phone is optional: an empty value is valid and posts "success" to phoneValidation as the
        // no-error signal.
        if(phone.isNullOrEmpty())
        {
            isValid = true
            phoneValidation.postValue("success")
            phoneIsValid.postValue(isValid)
        }
        else {
            // The full number, dial code first, is checked, so changing the country alone can
            // change the result.
            isValid =  Utilities.checkPhoneNumberIsValid("${selectedCountryDialCode.value}$phone")
            if (!isValid) {
                phoneValidation.postValue(context!!.getString(R.string.validation_invalid_phonenumber))
                phoneIsValid.postValue(isValid)
                return isValid
            } else {
                phoneIsValid.postValue(isValid)
            }
        }
        return isValid
    }

    fun onBack()
    {
        // Does nothing if no fragment was passed to initialize.
        editContactFragment?.findNavController()?.popBackStack()
    }


}
