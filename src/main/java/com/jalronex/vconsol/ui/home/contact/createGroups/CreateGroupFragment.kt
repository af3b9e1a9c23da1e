/*
 * Hosts the group-creation screen: it reads contacts, existing group names and a search string
 * from its arguments, hands them to CreateGroupViewModel, and renders the Compose
 * CreateGroupScreen once the activity-scoped ContactSharedViewModel supplies a
 * SelectContactsViewModel. Order matters, because getContactsFromArguments calls initialize on the
 * view model and passes the binding, so both must already exist. The view model's LiveData streams
 * drive toasts and navigation. On non-tablet devices, back presses return to the select-contacts
 * destination with the same arguments.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.jetpackui.screens.contacts.creategroup.CreateGroupScreen
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentCreateGroupBinding
import com.jalronex.vconsol.ui.home.contact.ContactSharedViewModel
import com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts.SelectContactsViewModel
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateGroupFragment : Hilt_CreateGroupFragment() {
    /**
     * Read from the arguments and passed back unchanged through setContacts when navigating back.
     */
    var contacts: Contacts? = null
    /**
     * Set only in getContactsFromArguments; reading it earlier, for example in handleActionBack,
     * throws because it is lateinit.
     */
    private lateinit var existingGroupNames: List<String>
    private var searchString:String?=null

    var adapter: CreateGroupListAdapter? = null
    var binding: FragmentCreateGroupBinding? = null
    var viewModel: CreateGroupViewModel? = null
    var selectContactsViewModel: SelectContactsViewModel? = null
    var contactSharedViewModel: ContactSharedViewModel? = null
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is kept so that it can be handed to the view model and hold the ComposeView.
        binding = FragmentCreateGroupBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[CreateGroupViewModel::class.java]
        contactSharedViewModel = ViewModelProvider(requireActivity())[ContactSharedViewModel::class.java]
        getContactsFromArguments()
        handleCLickEvents()
        // The observers and the Compose content are set up only inside this callback, after
        // selectContactsViewModel has a value, because CreateGroupScreen needs both view models as
        // non-null.
        contactSharedViewModel!!.selectContactsViewModelMutableLiveData.observe(viewLifecycleOwner) {
            selectContactsViewModel = it
            listenViewModelObservers()
            binding?.composeView?.setContent {
                // The palette follows the system dark-mode setting; if the theming configuration
                // returns null, nothing is composed.
                val colors = if (isSystemInDarkTheme()) {
                    themingConfiguration.getDarkTheme()
                } else {
                    themingConfiguration.getLightTheme()
                }
                colors?.let {
                    AppTheme(it) {
                        CreateGroupScreen(viewModel!! , selectContactsViewModel!!)
                    }
                }
            }
        }
    }
    private fun getContactsFromArguments() {
        contacts = requireArguments().getSerializable("contacts") as Contacts?
        val stringArray = requireArguments().getStringArray("existingGroupNames")
        // The existingGroupNames argument is required; if it is missing, the !! throws.
        existingGroupNames = listOf(*stringArray!!)
        searchString = requireArguments().getString("search_strings")
        // The context and the binding are passed as they stand, and the binding was inflated in
        // onCreateView.
        viewModel!!.initialize(this , existingGroupNames ,context ,binding )


    }

    private fun handleCLickEvents() {
        // Tablets get no back callback, so the default back behaviour applies there.
        if (!viewModel!!.isTablet) {
            deviceBackButtonNavigation()
        }
    }

    private fun listenViewModelObservers() {
        viewModel!!.listenGroupNameValidation()
            .observe(viewLifecycleOwner) { messege: String? ->
                if (!messege.isNullOrEmpty())
                    Utilities.showToast(context, messege)
            }
        viewModel!!.listenCreateGroupApiSuccess()
            .observe(viewLifecycleOwner) {
                handleContactApiSuccess()
            }
        viewModel!!.listenCreateGroupApiFaliure()
            .observe(viewLifecycleOwner) { messege: String? ->
                handleContactApiFaliure(messege)
            }
        viewModel!!.listenContactListValidation()
            .observe(viewLifecycleOwner) { messege: String? ->
                handleContactListValidation(messege)
            }
    }

    private fun handleActionBack() {
        val directions =
            CreateGroupFragmentDirections.actionCreateGroupFragmentToSelectContactsFragment(
                existingGroupNames.toTypedArray(),searchString.orEmpty()
            ).setContacts(contacts)
        NavHostFragment.findNavController(this).navigate(directions)
    }

    private fun handleContactApiFaliure(messege: String?) {
        Utilities.showToast(context, messege)

    }

    private fun handleContactListValidation(messege: String?) {
        Utilities.showToast(context, messege)
    }

    private fun handleContactApiSuccess() {
        Utilities.showToast(context, getString(R.string.group_creation_success_toast))
        // On tablets, success pops back through the activity; otherwise it navigates to the
        // contact screen with initialTab set to 1.
        if (viewModel!!.isTablet)
            requireActivity().onBackPressed()
        else {
            val directions =
                CreateGroupFragmentDirections.actionCreateGroupFragmentToContactFragment()
                    .setInitialTab(1)
            NavHostFragment.findNavController(this).navigate(directions)
        }

    }

    private fun deviceBackButtonNavigation() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    handleActionBack()
                }
            }
        // Binding the callback to viewLifecycleOwner removes it when the fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }


}
