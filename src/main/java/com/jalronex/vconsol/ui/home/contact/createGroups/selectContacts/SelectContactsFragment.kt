/*
 * Shows the contact-picking screen for group creation in Compose. The data comes from the fragment
 * arguments and the state is kept in a fragment-scoped SelectContactsViewModel. On view creation
 * it publishes that view model through the activity-scoped ContactSharedViewModel and loads the
 * arguments into it. It then observes it and sets the themed Compose content. When the view model
 * signals the tablet layout, it rebuilds the nav graph in a side container and starts it at the
 * create-group screen, carrying the same contacts and existing group names.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgument
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.jetpackui.screens.contacts.creategroup.SelectContactScreen
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentSelectContactsBinding
import com.jalronex.vconsol.ui.home.contact.ContactSharedViewModel
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * This Fragment shows the list of Contacts to select for creating groups.
 */

@AndroidEntryPoint
class SelectContactsFragment : Hilt_SelectContactsFragment() {
    var binding: FragmentSelectContactsBinding? = null
    var viewModel: SelectContactsViewModel? = null
    var contactSharedViewModel: ContactSharedViewModel? = null
    var contacts: Contacts? = null
    var adapter: SelectContactsListAdapter? = null
    private var existingGroupNames: Array<String>? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelectContactsBinding.inflate(inflater)
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so it lives as long as this fragment and not the activity.
        viewModel = ViewModelProvider(this).get(SelectContactsViewModel::class.java)

        contactSharedViewModel =
            ViewModelProvider(requireActivity()).get(ContactSharedViewModel::class.java)
        // postValue delivers on the main thread later, so observers of the shared view model do
        // not get the value during this call.
        contactSharedViewModel!!.selectContactsViewModelMutableLiveData.postValue(viewModel)

        // Must follow the viewModel assignment above, because it dereferences viewModel!!.
        getContactsFromArguments()
        listenViewModelObservers()

        binding?.composeView?.setContent {
            // If the chosen theme is null, the let block is skipped and nothing is drawn.
            val appTheme = if (isSystemInDarkTheme()) themingConfiguration?.darkTheme else themingConfiguration?.lightTheme
            appTheme?.let {
                AppTheme(colors = appTheme) {
                    SelectContactScreen(viewModel = viewModel!!)
                }
            }
        }
    }

    private fun getContactsFromArguments() {
        // Throws if the arguments are missing, or if "contacts" is absent and null is cast to
        // Contacts.
        contacts = requireArguments().getSerializable("contacts") as Contacts
        viewModel!!.searchString = requireArguments().getString("search_string")
        existingGroupNames = requireArguments().getStringArray("existingGroupNames")
        viewModel!!.initialize(context, contacts, existingGroupNames!!,this@SelectContactsFragment)
        // Clearing first makes the selection exactly the passed contacts, even when the view is
        // recreated and this runs again.
        viewModel!!.selectedcontactsMutableLiveData.clear()
        viewModel!!.selectedcontactsMutableLiveData.addAll(contacts!!.contacts)
    }

    private fun listenViewModelObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel?.loadGroupFragmentForTabletView?.observe(viewLifecycleOwner) {
            loadGroupFragmentForTablet()
        }
    }

    private fun loadGroupFragmentForTablet() {
        // The values travel as argument defaults on the graph, not as a Bundle, so the
        // create-group screen reads them as its arguments.
        val navArgs = NavArgument.Builder().setDefaultValue(contacts).build()
        val navArgExistingdata = NavArgument.Builder().setDefaultValue(existingGroupNames).build()
        val navController =
            Navigation.findNavController(requireActivity(), binding!!.tabletFragmentContainer.getId())
        val graphInflater = navController.navInflater
        val navHostFragment = graphInflater.inflate(R.navigation.nav_graph)
        // Overrides the start destination from the XML graph, so the tablet container opens
        // directly on group creation.
        navHostFragment.setStartDestination(R.id.createGroupFragment)
        navHostFragment.addArgument("contacts", navArgs) //Adds a new argument with the given name
        navHostFragment.addArgument("existingGroupNames", navArgExistingdata)
        // Setting the graph navigates the container to its start destination.
        navController.graph = navHostFragment
    }


    private fun handleActionFaliure(messege: String) {
        Utilities.showToast(context, messege)
        // Posting null resets the failure value after the toast.
        viewModel!!.actionNextFaliure.postValue(null)
    }


    private fun handleActionCancel() {
        // The generated direction leads back to the contact list screen.
        val actionCancel: NavDirections =
            SelectContactsFragmentDirections.actionSelectContactsFragmentToContactFragment()
        NavHostFragment.findNavController(this).navigate(actionCancel)
    }

}
