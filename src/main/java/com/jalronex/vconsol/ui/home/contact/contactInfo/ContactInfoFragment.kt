/*
 * Shows one contact's details in a Compose view. It reads the contact and the existing contact
 * list from its Serializable arguments and hands them, together with itself, to a fragment-scoped
 * ContactDetailsViewModel. It then renders ContactDetailsScreen inside the app theme. The
 * activity-scoped ContactSharedViewModel is passed along so the view model can signal deletions
 * outside this fragment.
 */
package com.jalronex.vconsol.ui.home.contact.contactInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.contacts.ContactDetailsScreen
import com.jalronex.vconsol.databinding.FragmentContactDetailsBinding
import com.jalronex.vconsol.ui.home.contact.ContactSharedViewModel
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactInfoFragment : Hilt_ContactInfoFragment() {
    var binding: FragmentContactDetailsBinding? = null
    @JvmField
    var viewModel: ContactDetailsViewModel? =  null
    private var contactSharedViewModel: ContactSharedViewModel? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    @JvmField
    var contact: Contact? = null
    private var existingContacts: Contacts? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactDetailsBinding.inflate(
            inflater
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the details view model to this fragment, while
        // ViewModelProvider(requireActivity()) returns the instance shared by every fragment of
        // the activity.
        viewModel =  ViewModelProvider(this).get(ContactDetailsViewModel::class.java)
        contactSharedViewModel =
            ViewModelProvider(requireActivity()).get(ContactSharedViewModel::class.java)
        // Must run before initialize, which reads contact and existingContacts; requireArguments
        // throws if the fragment was created without arguments.
        setContactDetails()

        viewModel!!.initialize(
            context,
            contact,
            contactSharedViewModel,
            this,
            existingContacts
        )

        binding?.composeView?.setContent {
            val appColors = if (isSystemInDarkTheme()) themingConfiguration.darkTheme else
                themingConfiguration.lightTheme

            // If the chosen theme is null, nothing is composed and the view stays empty; contact!!
            // requires the "contact" argument to have been present.
            appColors?.let {
                AppTheme(it) {
                    ContactDetailsScreen(contact!!, viewModel!!)
                }
            }
        }
    }



    private fun setContactDetails() {
        contact = requireArguments().getSerializable("contact") as Contact?
        existingContacts = requireArguments().getSerializable("contacts") as Contacts?
    }

    /**
     * Delete the contact
     */
    private fun deleteContact() {
        viewModel!!.deleteContact()
    }



}
