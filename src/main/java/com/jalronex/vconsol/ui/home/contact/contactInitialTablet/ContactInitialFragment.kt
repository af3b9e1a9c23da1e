/*
 * Hosts a Compose contact start screen inside a view-binding layout and sends its two callbacks to
 * navigation or to the view model. onCreateView inflates the binding. onViewCreated then gets the
 * view model, initializes it with the context, subscribes to its import result and sets the themed
 * Compose content. The first callback navigates to adding a contact. The second asks the view
 * model to check the contact permission, and contacts it later emits trigger navigation to the
 * import screen.
 */
package com.jalronex.vconsol.ui.home.contact.contactInitialTablet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.jetpackui.screens.contacts.ContactInitialPageCompose
import com.jalronex.vconsol.databinding.FragmentContactInitialBinding
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactInitialFragment : Hilt_ContactInitialFragment() {
    var viewModel: ContactInitialViewModel? = null
    var binding: FragmentContactInitialBinding? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactInitialBinding.inflate(inflater)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[ContactInitialViewModel::class.java]
        // The view model must exist before observers attach, since listenViewModelObservers
        // dereferences it with !!.
        viewModel!!.initialize(context)
        listenViewModelObservers()
        // The theme follows system dark mode; if the chosen theme is null, the let skips AppTheme
        // and the view shows no content.
        binding?.composeView?.setContent {
            (if (isSystemInDarkTheme()) themingConfiguration.getDarkTheme() else themingConfiguration.getLightTheme())?.let { AppTheme(colors = it) {
                ContactInitialPageCompose(::moveToAddContact, ::checkContactPermissions)
            } }
        }
    }

    private fun listenViewModelObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel!!.importContactsTabletView.observe(viewLifecycleOwner) { contacts ->
            moveToImportContacts(contacts)
        }
    }

    private fun moveToAddContact() {
        val action = ContactInitialFragmentDirections.actionContactInitialToAddContactFragment()
        NavHostFragment.findNavController(this).navigate(action)
    }

    private fun checkContactPermissions() {
        viewModel!!.checkContactPermission(activity)
    }

    /**
     * Contacts may be null and are passed to the destination argument unchanged.
     */
    private fun moveToImportContacts(contacts: Contacts?) {
        val action =
            ContactInitialFragmentDirections.actionContactInitialToImportContactsFragment()
                .setContacts(contacts)
        NavHostFragment.findNavController(this).navigate(action)

    }
}
