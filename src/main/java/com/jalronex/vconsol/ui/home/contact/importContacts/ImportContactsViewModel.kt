/*
 * Holds the phone contacts offered for import and sends the checked ones through
 * ImportContactsRepo. initialize stores the context, list and fragment and builds the repo with
 * this view model. importContacts either posts a validation message or hands the repo copies of
 * the checked contacts. handleImportContactSuccess posts a result to the tablet or the mobile
 * LiveData depending on isTablet.
 */
package com.jalronex.vconsol.ui.home.contact.importContacts

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import javax.inject.Inject
import javax.inject.Named

/**
 * The phone contacts offered for import, with their checked flags, and the import of the checked
 * ones. Call initialize before the screen composes.
 */
class ImportContactsViewModel @Inject constructor() : ViewModel() {

    @JvmField
    @Inject
    var homeApis: HomeApis? = null

    @JvmField
    @Inject
    @Named("isTablet")
    var isTablet: Boolean = false

    var context: Context? = null
    var fragment: ImportContactsFragment? = null
    lateinit var phoneContacts: Contacts
    private var importContactsRepo: ImportContactsRepo? = null

    private val selectedContacts = MutableLiveData<Contacts>()
    val importContactsStatus = MutableLiveData<String?>()
    val importContactsApiFaliure = MutableLiveData<String?>()
    val importContactsSuccessMobile = MutableLiveData<Contacts?>()
    val importContactsSuccessTablet = MutableLiveData<Contacts?>()

    fun initialize(context: Context?, contacts: Contacts, fragment: ImportContactsFragment) {
        this.context = context
        this.phoneContacts = contacts
        this.fragment = fragment
        // homeApis!! throws if field injection has not run, so initialize must come after the view
        // model is obtained from its factory.
        importContactsRepo = ImportContactsRepo(homeApis!!, this)
    }

    fun listenSelectedContacts(): MutableLiveData<Contacts> {
        return selectedContacts
    }

    fun goBack() {
        fragment!!.requireActivity().onBackPressed()
    }

    /** Sends the checked contacts; with none checked it only posts why. */
    fun importContacts() {
        // Reading phoneContacts before initialize throws, since it is lateinit.
        val checked = phoneContacts.contacts.filter { it.checked }
        if (checked.isEmpty()) {
            importContactsStatus.postValue(context!!.getString(R.string.validation_contact_list_for_group))
            return
        }
        // Copies are sent with checked cleared and phoneContacts is left alone: with three
        // contacts of which two are checked, the repo gets a list of two, both unchecked.
        importContactsRepo!!.importContact(Contacts(checked.map { it.copy(checked = false) }))
    }

    fun handleImportContactSuccess(contacts: Contacts) {
        if (isTablet) importContactsSuccessTablet.postValue(contacts)
        else importContactsSuccessMobile.postValue(contacts)
    }
}
