/*
 * Hosts a Compose group details screen inside a view-binding layout. onCreateView inflates the
 * binding. onViewCreated then gets the view model, reads the group name from the arguments,
 * initializes the view model with the context, that name and this fragment, subscribes to API
 * error messages, and sets the Compose content. The group name must be read before initialize and
 * before the Compose lambda runs, because both use it.
 */
package com.jalronex.vconsol.ui.home.contact.groupInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.contacts.GroupDetailsScreen
import com.jalronex.vconsol.databinding.FragmentGroupInfoBinding
import com.jalronex.vconsol.ui.theming.AppColors
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GroupInfoFragment : Hilt_GroupInfoFragment() {

    /**
     * Set in onCreateView; later code reaches it through safe calls or !!.
     */
    var binding: FragmentGroupInfoBinding? = null
    var viewModel: GroupInfoViewModel? = null
    var groupname: String? = null
    var adapter: GroupInfoListAdapter? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentGroupInfoBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same instance is returned while the fragment lives.
        viewModel = ViewModelProvider(this)[GroupInfoViewModel::class.java]

        // requireArguments throws if the fragment was created without an arguments bundle.
        getGroupNameFromArguments()
        viewModel!!.initialize(context,groupname,this)
        listenViewModelObservers()


        // Theme follows the system dark-mode setting. When the chosen colour set is null, nothing
        // is rendered.
        binding?.composeView?.setContent {
            val colors: AppColors? = if (isSystemInDarkTheme()) {
                themingConfiguration?.darkTheme
            } else {
                themingConfiguration?.lightTheme
            }

            if (colors != null) {
                AppTheme(colors) {
                    GroupDetailsScreen(viewModel!!,groupname!!)
                }
            }
        }
    }

    private fun getGroupNameFromArguments(){
        groupname = requireArguments().getString("group_name")
    }

    private fun listenViewModelObservers() {
        // Observed with viewLifecycleOwner, so messages stop arriving once the fragment's view is
        // destroyed.
        viewModel!!.listenApiError().observe(viewLifecycleOwner) { messege ->
            handleApiError(messege)
        }


    }

    private fun handleApiError(messege: String) {
        Utilities.showToast(context, messege)
    }
}
