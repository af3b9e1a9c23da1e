/*
 * Shows a bottom sheet of contact actions drawn with Compose, built from the server contact list
 * and existing group names passed in its arguments. ContactOptionCompose receives this fragment
 * and the view model, and the public open methods either navigate straight on or start the import
 * flow. Import first checks READ_CONTACTS, asking through a launcher registered in onViewCreated.
 * It then uses the phone list cached in the activity-scoped ApplicationActivityViewModel, or
 * fetches one with FetchContacts. Phone entries whose contact value matches a server contact are
 * dropped before navigating to the import screen, and fetch and permission flags are posted to
 * ContactOptionsViewModel.
 */
package com.jalronex.vconsol.ui.home.contact.contactOptions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalronex.jetpackui.screens.contacts.ContactOptionCompose
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentContactOptionsBottomSheetBinding
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.FetchContacts
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactOptionsBottomSheet: Hilt_ContactOptionsBottomSheet() {

    /**
     * Stays null until onViewCreated. Its cached phone list is shared with the activity, so it
     * outlives this sheet.
     */
    var applicationActivityViewModel:ApplicationActivityViewModel? = null
    private lateinit var binding: FragmentContactOptionsBottomSheetBinding
    private var isContactPermissionGranted = false
    /**
     * Assigned in onViewCreated through registerPermissionResults, which must run before the
     * fragment is started, so the launcher is ready before openImportContacts can launch it.
     */
    lateinit var mPermissionResultLauncher: ActivityResultLauncher<Array<String>>
    lateinit var contactsOptionsViewModel: ContactOptionsViewModel
    lateinit var contacts: Contacts
    private lateinit var existingGroupNames:Array<String>
    @Inject lateinit var themingConfiguration:ThemingConfiguration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args = requireArguments()
        val bundle = args
        // Both argument keys are required: a missing "contacts" fails the cast and a missing
        // "existingGroupNames" fails the !!, so the view is never created.
        contacts = bundle.getSerializable("contacts") as Contacts
        existingGroupNames = bundle.getStringArray("existingGroupNames") !!
        binding = FragmentContactOptionsBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models come from the activity's store, so their LiveData values survive the
        // sheet and are shared with other fragments of the same activity.
        contactsOptionsViewModel = ViewModelProvider(requireActivity())[ContactOptionsViewModel::class.java]
        applicationActivityViewModel = ViewModelProvider(requireActivity())[ApplicationActivityViewModel::class.java]
        registerPermissionResults()
        binding.composeView.setContent {
            val systemDarkMode = isSystemInDarkTheme()
            // Picks the theme matching system dark mode, and if the chosen theme is null the
            // composable renders nothing.
            val appTheming = if(systemDarkMode) themingConfiguration.darkTheme else themingConfiguration.lightTheme
            appTheming?. let {
                AppTheme(colors = it) {
                    ContactOptionCompose(contactOptionsBottomSheet = this, contacts = contacts, contactsOptionsViewModel = contactsOptionsViewModel)
                }
            }
        }
    }

    private fun requestHardwarePermission() {
        // Checked again on every import request, so a permission granted earlier skips the dialog
        // and goes straight to the import.
        isContactPermissionGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
        val requiredPermissions = mutableListOf<String>()
        if (!isContactPermissionGranted) {
            requiredPermissions += Manifest.permission.READ_CONTACTS
        }
        if (requiredPermissions.isNotEmpty()) {
            mPermissionResultLauncher.launch(requiredPermissions.toTypedArray())
        } else {
            contactsOptionsViewModel.permissionGranted.postValue(true)
            redirectedToImportContact()
        }
    }

    private fun registerPermissionResults() {
        mPermissionResultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result[Manifest.permission.READ_CONTACTS] != null) {
                isContactPermissionGranted = result[Manifest.permission.READ_CONTACTS] !!
            }
            if (isContactPermissionGranted) {
                contactsOptionsViewModel.permissionGranted.postValue(true)
                redirectedToImportContact()
            } else {
                Utilities.showToast(context, getString(R.string.contact_permission_deny_toast))
            }
        }
    }

    fun openAddContact() {
        val direction = ContactOptionsBottomSheetDirections.actionContactOptionsBottomSheetToAddContactFragment().setContacts(contacts)
        NavHostFragment.findNavController(this).navigate(direction)
    }

    fun openCreateGroup() {
        // The second direction argument is passed as null.
        val direction = ContactOptionsBottomSheetDirections.actionContactOptionsBottomSheetToSelectContactsFragment(existingGroupNames, null).setContacts(contacts)
        NavHostFragment.findNavController(this).navigate(direction)
    }

    fun openImportContacts() {
        requestHardwarePermission()
    }

    private fun redirectedToImportContact() {
        // Used only when no cached phone list exists. The asynchronous fetch reports back here,
        // clears the fetching flag and then filters the fresh list.
        val fetchContactTaskListener = object: FetchContacts.FetchContactTaskListener {
            override fun onTaskComplete(result: ArrayList<Contact>) {
                val phoneContacts = getPhoneContactsThatNotInServer(result)
                contactsOptionsViewModel.contactFetchingStarted.postValue(false)
                // context!! throws if the fragment has been detached by the time the fetch
                // completes.
                if (phoneContacts.size == 0) Utilities.showToast(context, context !!.getString(R.string.no_phone_contact_toast)) else {
                    // Caches the full phone list, so a later import filters it against the
                    // current server contacts without reading the phone again.
                    applicationActivityViewModel?.getFetchContactsMutableLiveData()?.postValue(Contacts(result))
                    try {
                        val extras = Contacts(phoneContacts)
                        val action = ContactOptionsBottomSheetDirections.actionContactOptionsBottomSheetToImportContactsFragment()
                            .setContacts(extras)
                        NavHostFragment.findNavController(this@ContactOptionsBottomSheet).navigate(action)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onProgressUpdate(vararg values: Int?) {
            }
        }
        // Exactly one branch below runs, since this value is read once: null starts an
        // asynchronous fetch, and non-null filters the cached list right away.
        val listOfContacts = applicationActivityViewModel?.getFetchContactsMutableLiveData()?.value
        listOfContacts ?: run {
            contactsOptionsViewModel.contactFetchingStarted.postValue(true)
            Utilities.showToast(activity, getString(R.string.txt_fetching_contacts))
            FetchContacts(context, fetchContactTaskListener).execute()
        }
        listOfContacts ?.let {
            // The cast throws if the cached Contacts holds a list that is not an ArrayList.
            val phoneContacts = getPhoneContactsThatNotInServer(it.contacts as ArrayList<Contact>)
            if (phoneContacts.isEmpty()) {
                Utilities.showToast(context, requireContext().getString(R.string.no_phone_contact_toast))
            } else {
                try {
                    val action = ContactOptionsBottomSheetDirections.actionContactOptionsBottomSheetToImportContactsFragment()
                        .setContacts(Contacts(phoneContacts))
                    NavHostFragment.findNavController(this@ContactOptionsBottomSheet).navigate(action)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * This method is used for getting phone contact which is not added in VConsole server.
     * @param phoneContacts : phone contacts list
     * @return : list of phone contacts which are not available on VConsole Server
     */
    fun getPhoneContactsThatNotInServer(phoneContacts: ArrayList<Contact>): ArrayList<Contact> {
        val serverContacts = ArrayList<String?>()
        val finalContactList = ArrayList<Contact>()
        // Collects the third component of every server contact. A phone entry is dropped only when
        // its contact field equals one of these values, ignoring case; they may include nulls.
        contacts.contacts.forEach { (_, _, alreadyUploaded) ->
            serverContacts += alreadyUploaded?.lowercase()
        }
        for (i in phoneContacts.indices) {
            if (!serverContacts.contains(phoneContacts[i].contact?.lowercase())) {
                // Each kept entry is copied into a new Contact with only name, contact and phone
                // carried over and type set to "email", so the caller's list is never changed.
                val contact = Contact()
                contact.name = phoneContacts[i].name
                contact.contact = phoneContacts[i].contact
                contact.type = "email"
                contact.phone = phoneContacts[i].phone
                finalContactList += contact
            }
        }
        return finalContactList
    }

    override fun onStart() {
        super.onStart()
        // The root's parent is the sheet container. Every start forces it fully expanded and full
        // width, so the sheet never opens half collapsed.
        val parentView = binding.root.parent as View
        BottomSheetBehavior.from(parentView).state = BottomSheetBehavior.STATE_EXPANDED
        BottomSheetBehavior.from(parentView).setMaxWidth(ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
