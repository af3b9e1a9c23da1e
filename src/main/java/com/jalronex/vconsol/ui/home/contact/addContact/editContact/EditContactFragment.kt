/*
 * Shows a Compose edit-contact screen inside a view-binding layout and connects it to
 * EditContactViewModel. Once the view exists, it creates the view models, reads the contact and
 * the contact list from the arguments, and hands them to the view model. It then observes the
 * result LiveData. A successful edit shows a toast and navigates to contact details with the
 * returned contact and the original list. A failure toasts the error message.
 */
package com.jalronex.vconsol.ui.home.contact.addContact.editContact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.jetpackui.screens.contacts.EditContactCompose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentEditContactBinding
import com.jalronex.vconsol.ui.home.contact.ContactSharedViewModel
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditContactFragment : Hilt_EditContactFragment() {

    lateinit var viewModel: EditContactViewModel
    var binding: FragmentEditContactBinding? = null
    var contactSharedViewModel: ContactSharedViewModel? = null

    var contact: Contact? = null
    var existingContacts: Contacts? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentEditContactBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The edit view model lives with this fragment, while the shared one is scoped to the
        // activity, so screens in the same activity get the same instance.
        viewModel = ViewModelProvider(this)[EditContactViewModel::class.java]
        contactSharedViewModel = ViewModelProvider(requireActivity())[ContactSharedViewModel::class.java]

        // Must run after both view models are assigned, because initialize receives
        // contactSharedViewModel, which would still be null if this came first.
        getContactsFromArguments()
        listenViewModelObservers()

        binding?.composeView?.setContent {
            val theme = if (isSystemInDarkTheme()) {
                themingConfiguration.darkTheme
            } else {
                themingConfiguration.lightTheme
            }

            // When the chosen theme is null, nothing is composed and the view stays empty.
            theme?.let {
                AppTheme(it) {
                    EditContactCompose(viewModel = viewModel)
                }
            }
        }
    }

    private fun getContactsFromArguments() {
        // requireArguments throws if the fragment has no arguments, while a missing key only
        // yields null, which the nullable casts accept.
        contact = requireArguments().getSerializable("contact") as Contact?
        existingContacts = requireArguments().getSerializable("contacts") as Contacts?

        viewModel.initialize(
            contact = contact,
            existingContacts = existingContacts,
            context = context,
            contactSharedViewModel = contactSharedViewModel,
            editContactFragment = this
        )
    }

    private fun listenViewModelObservers() {
        // Bound to viewLifecycleOwner so callbacks stop when the view is destroyed.
        viewModel.editContactApiSuccess.observe(viewLifecycleOwner) {
            handleEditContactSuccess(it)
        }
        viewModel.listenEditContactApiFaliure()
            .observe(viewLifecycleOwner) { message -> handleContactApiFaliure(message) }
        viewModel.listenFirstnameValidation().observe(viewLifecycleOwner) { }
    }

    private fun handleEditContactSuccess(contact: Contact) {
        Utilities.showToast(context, getString(R.string.contact_edit_success_toast))
        val action =
            EditContactFragmentDirections.actionEditContactFragmentToContactDetailsFragment(
                contact,
                existingContacts!!
            )
        NavHostFragment.findNavController(this).navigate(action)
    }

    private fun handleContactApiFaliure(messege: String?) {
        // messege may be null, for example when a server error has no body.
        Utilities.showToast(context, messege)
    }

}
