/*
 * Shows the create-contact Compose screen and reacts to its result. On view creation the fragment
 * reads the existing Contacts from its arguments and hands them, with itself, to
 * AddContactViewModel.initialize. It then renders CreateContactScreen inside the dark or light
 * theme that matches the system setting. Success shows a toast and goes back. Failure re-enables
 * the button and shows the returned message.
 */
package com.jalronex.vconsol.ui.home.contact.addContact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.contacts.CreateContactScreen
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentAddContactBinding
import com.jalronex.vconsol.ui.home.contact.ContactSharedViewModel
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.theming.AppColors
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddContactFragment : Hilt_AddContactFragment() {

    var binding: FragmentAddContactBinding? = null
    var viewModel: AddContactViewModel? = null
    var contactSharedViewModel: ContactSharedViewModel? = null
    var existingContacts : Contacts? = null
    @Inject lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentAddContactBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, while ContactSharedViewModel is scoped to the
        // activity and so lives beyond this screen.
        viewModel = ViewModelProvider(this)[AddContactViewModel::class.java]
        contactSharedViewModel = ViewModelProvider(requireActivity())[ContactSharedViewModel::class.java]

        fetchAlreadyExistingContacts()
        // existingContacts must be read before this call, which is why
        // fetchAlreadyExistingContacts runs first.
        viewModel!!.initialize(context, existingContacts, this)
        binding?.composeView?.setContent {
            val colors: AppColors? = if (isSystemInDarkTheme()) {
                themingConfiguration.getDarkTheme()
            } else {
                themingConfiguration.getLightTheme()
            }
            // If the theming configuration returns no colors, the compose view renders nothing.
            if (colors != null) {
                AppTheme (colors){
                    CreateContactScreen(viewModel!!)
                }
            }
        }

        listenViewModelObservers()
    }

    private fun fetchAlreadyExistingContacts() {
        // A missing contacts entry yields null. A fragment started without any arguments bundle
        // throws from requireArguments.
        existingContacts = requireArguments().getSerializable("contacts") as Contacts?
    }

    private fun listenViewModelObservers(){
        viewModel!!.contactApiSuccess.observe(viewLifecycleOwner) {
            handleContactApiSuccess()
        }

        viewModel!!.contactApiFaliure.observe(viewLifecycleOwner) { messege ->
            viewModel!!.enableBtn = true
            handleContactApiFaliure(messege)
        }
    }

    private fun handleContactApiSuccess() {
        Utilities.showToast(context, getString(R.string.contact_creation_success_toast))
        // Leaves the screen only after a successful create. A failure keeps the user on the form.
        activity?.onBackPressed()
    }

    private fun handleContactApiFaliure(messege: String) {
        Utilities.showToast(context, messege)
    }
}
