/*
 * Shows a contacts screen built from an inflated view binding, a Compose UI, and a side navigation
 * container driven by LiveData. onViewCreated gets a fragment-scoped ContactsBaseViewModel and an
 * activity-scoped ContactSharedViewModel, initializes the former, sets the themed Compose content,
 * and only then registers observers. Each view-model event rebuilds the navigation graph of
 * tabletFragmentContainer with its own start destination and arguments, then hides the progress
 * bar. Delete and edit flags on the shared model trigger a re-initialization and are set back to
 * false.
 */
package com.jalronex.vconsol.ui.home.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgument
import androidx.navigation.Navigation
import com.google.android.material.tabs.TabLayout
import com.jalronex.jetpackui.screens.ContactsBaseCompose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.ContactsBaseFragmentBinding
import com.jalronex.vconsol.ui.home.contact.core.ContactsFragmentStateAdapter
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactsBaseFragment : Hilt_ContactsBaseFragment() {

    var contacts: Contacts? = null
    private var binding: ContactsBaseFragmentBinding? = null
    internal var viewModel: ContactsBaseViewModel? = null
    /**
     * Scoped to the activity, so flags set by other fragments of the same activity reach this
     * observer.
     */
    private var contactSharedViewModel: ContactSharedViewModel? = null
    var tab: TabLayout? = null
    var adapter: ContactsFragmentStateAdapter? = null

    /**
     * Filled by Hilt before onViewCreated runs, and read inside composition to choose a palette.
     */
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContactsBaseFragmentBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel =
            ViewModelProvider(this)[ContactsBaseViewModel::class.java]

        // Throws if the fragment was created without arguments; getInt gives 0 when "initialTab"
        // is absent.
        val args = arguments!!
        val initialTab = args.getInt("initialTab")
        val sharedViewModel = ViewModelProvider(requireActivity()).get(ContactSharedViewModel::class.java)
        this.contactSharedViewModel = sharedViewModel

        viewModel!!.initialize(context, this)

        binding?.composeView?.setContent {
            val appColors = if (isSystemInDarkTheme()) {
                themingConfiguration.darkTheme
            } else {
                themingConfiguration.lightTheme
            }

           // When the chosen palette is null, the ComposeView stays empty.
           if (appColors!=null) AppTheme(appColors) {
                ContactsBaseCompose(viewModel!!, initialTab)
            }
        }
        listenViewModelObservers()
    }

    private fun listenViewModelObservers() {

        // A null contact means nothing is selected, so the placeholder destination is shown
        // instead of contact details.
        viewModel!!.loadContactInfoForTablet.observe(viewLifecycleOwner) { contact ->

            if (contact!=null){
                loadContactInfoForTabletView(contact)
            }
           else{
                loadInitialContactTabletView()
            }
        }

        viewModel!!.loadGroupInfoForTablet.observe(viewLifecycleOwner) { group_name: String ->
            loadGroupInfoForTabletView(group_name)
        }
        // Reload the contacts after a delete or edit, then reset the flag
        contactSharedViewModel?.contactDeletedSuccessLiveData?.observe(viewLifecycleOwner) { isDeleted->
           if (isDeleted==true){
               viewModel!!.initialize(context, this)
               // Posting false makes the next emission a no-op for this observer, so one true
               // value causes one reload.
               contactSharedViewModel?.contactDeletedSuccessLiveData?.postValue(false)
            }
        }
        contactSharedViewModel?.contactEditedSuccessLiveData?.observe(viewLifecycleOwner) { isEdited->
           if (isEdited==true){
               viewModel!!.initialize(context, this)
               contactSharedViewModel!!.contactEditedSuccessLiveData.postValue(false)
            }
        }
    }

    /**
     * The container is nullable in the binding, so the !! throws when the inflated layout has no
     * such view. Assigning a new graph restarts the container at the given start destination.
     */
    private fun loadInitialContactTabletView() {
        val navController =
            Navigation.findNavController(requireActivity(), binding!!.tabletFragmentContainer!!.id)
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(R.id.contactInitial)
        navController.graph = graph
        binding!!.progressBar4?.visibility = View.GONE
    }

    private fun loadContactInfoForTabletView(contact: Contact) {
        // The values are attached as graph-level argument defaults, so the start destination
        // receives them without a navigate call carrying a bundle.
        val contactArgument =
            NavArgument.Builder().setDefaultValue(contact).build()
        val contactsArgument =
            NavArgument.Builder().setDefaultValue(viewModel!!.filteredContactsMutableLiveData.value)
                .build()
        val navController =
            Navigation.findNavController(requireActivity(), binding!!.tabletFragmentContainer!!.id)
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph)
        graph.addArgument("contact", contactArgument)
        graph.addArgument("contacts", contactsArgument)
        graph.setStartDestination(R.id.contactInfoFragment)
        navController.graph = graph
        binding!!.progressBar4?.visibility = View.GONE
    }

    private fun loadGroupInfoForTabletView(group_name: String) {
        // The start destination reads this default under the key "group_name".
        val groupArgument = NavArgument.Builder().setDefaultValue(group_name).build()
        val navController =
            Navigation.findNavController(requireActivity(), binding!!.tabletFragmentContainer!!.id)
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph)
        graph.addArgument("group_name", groupArgument)
        graph.setStartDestination(R.id.groupInfoFragment)
        navController.graph = graph
        // Hidden in every branch, so whichever event arrives first ends the loading state.
        binding!!.progressBar4?.visibility = View.GONE
    }
}
