/*
 * Hosts the contact import screen: a compose view draws the import screen around a view model
 * scoped to this fragment, themed by the system dark setting. On view creation it reads the
 * serialized contacts from the arguments and passes them, a context and itself as listener to that
 * view model. It then observes four LiveData results. Failures become toasts. A success either
 * toasts and leaves the screen, or forwards the first created contact through a view model shared
 * at activity scope. Each handled value is reset to null.
 */
package com.jalronex.vconsol.ui.home.contact.importContacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.contacts.importcontacts.ImportContactScreenCompose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentImportContactsBinding
import com.jalronex.vconsol.ui.home.contact.ContactSharedViewModel
import com.jalronex.vconsol.ui.home.contact.core.onContactItemClickEvents
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.theming.AppColors
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ImportContactsFragment: Hilt_ImportContactsFragment(), onContactItemClickEvents {

    var binding: FragmentImportContactsBinding? = null
    var viewModel: ImportContactsViewModel? = null
    var contacts: Contacts? = null
    var contactSharedViewModel: ContactSharedViewModel? = null
    var adapter: ImportContactsListAdapter? = null
    /**
     * Starts empty and is replaced whole by the selectedContacts callback.
     */
    var selectedContacts: MutableList<Contact> = mutableListOf()

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentImportContactsBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before getContactsFromArguments and the observers run, since both
        // dereference viewModel with !!.
        viewModel = ViewModelProvider(this).get(ImportContactsViewModel::class.java)
        // Scoped to the activity, so it is the same instance that other fragments of that activity
        // obtain.
        contactSharedViewModel = requireActivity().let {
            ViewModelProvider(it).get(ContactSharedViewModel::class.java)
        }
        getContactsFromArguments()
        listenViewModelObservers()

        binding?.composeView?.setContent {
            val colors: AppColors? = when (isSystemInDarkTheme()) {
                true -> themingConfiguration.darkTheme
                else -> themingConfiguration.lightTheme
            }
            // If the palette chosen for the current mode is null, nothing is composed.
            colors?.let {
                AppTheme(colors = colors) {
                    ImportContactScreenCompose(viewModel = viewModel!!)
                }
            }
        }



    }


    private fun getContactsFromArguments( ) {
        // The caller must supply a Contacts under the key "contacts"; a missing value fails at the
        // !! on the next line.
        contacts  = requireArguments().getSerializable("contacts") as Contacts?
        viewModel!!.initialize(context, contacts!!, this)
    }

    private fun listenViewModelObservers() {

            viewModel!!.importContactsStatus.observe(viewLifecycleOwner, Observer { failureMessage ->
                if(failureMessage!=null){
                    Utilities.showToast(context, failureMessage)
                    // LiveData keeps its last value, so clearing it stops the message from being
                    // shown again when a new observer attaches; the null delivery this causes is
                    // skipped by the check above.
                    viewModel!!.importContactsStatus.postValue(null)
                }
            })

            viewModel!!.importContactsSuccessMobile.observe(viewLifecycleOwner, Observer { contactsFromServer ->
                if(contactsFromServer!=null){
                    Utilities.showToast(context, getString(R.string.success_toast))
                    viewModel!!.importContactsSuccessMobile.postValue(null)
                    requireActivity().onBackPressed()
                }
            })


            viewModel!!.importContactsSuccessTablet.observe(viewLifecycleOwner, Observer { contactsFromServer ->
                if(contactsFromServer!=null){
                    Utilities.showToast(context, getString(R.string.success_toast))
                    // Only the first contact of the server response is forwarded.
                    contactSharedViewModel!!.contactCreadtedSuccessLiveData.postValue(contactsFromServer.contacts[0])
                    viewModel!!.importContactsSuccessTablet.postValue(null)
                }
            })


            viewModel!!.importContactsApiFaliure.observe(viewLifecycleOwner, Observer { failureMessage ->
                if(failureMessage!=null){
                    Utilities.showToast(context, failureMessage)
                    viewModel!!.importContactsApiFaliure.postValue(null)
                }
            })
    }

    override fun onContactClicked(contact: Contact) {

    }


    override fun selectedContacts(selectedContacts: MutableList<Contact>) {
        // Keeps a reference to the caller's list, not a copy.
        this.selectedContacts = selectedContacts
    }


}
