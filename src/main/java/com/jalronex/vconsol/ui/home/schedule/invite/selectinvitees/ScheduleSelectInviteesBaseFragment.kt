/*
 * Hosts a Compose screen for picking invitees inside an inflated view binding. Once the view
 * exists, it gets an activity-scoped shared view model and its own view model, then gives its own
 * view model the context and this fragment before calling initialize(). Each time the shared view
 * model publishes a schedule view model, the fragment drops its observers on the previous one and
 * passes the new one to its own view model. It then starts following that model's invite data and
 * rebuilds the Compose content with the palette that matches the system dark setting.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.selectinvitees

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.schedule.ScheduleSelectInviteesCompose
import com.jalronex.vconsol.databinding.ScheduleSelectInviteesBaseFragmentBinding
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.home.schedule.ScheduleSharedViewModel
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel
import com.jalronex.vconsol.ui.home.schedule.invite.InviteTempData
import com.jalronex.vconsol.ui.theming.AppColors
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class ScheduleSelectInviteesBaseFragment : Hilt_ScheduleSelectInviteesBaseFragment() {
    @Inject
    @Named("isTablet")
    @JvmField
    var isTablet = false

    /**
     * Stays null until onViewCreated assigns it, and the !! uses below depend on that order.
     */
    @JvmField
    var viewModel: ScheduleSelectInviteesBaseViewModel? = null

    var contacts: Contacts? = null

    private var binding: ScheduleSelectInviteesBaseFragmentBinding? = null
    private var scheduleSharedViewModel: ScheduleSharedViewModel? = null
    private var scheduleViewModel: ScheduleViewModel? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScheduleSelectInviteesBaseFragmentBinding.inflate(inflater)
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity returns the same instance that other fragments of this activity
        // get.
        scheduleSharedViewModel =
            ViewModelProvider(requireActivity()).get(ScheduleSharedViewModel::class.java)
        viewModel =
            ViewModelProvider(this).get(ScheduleSelectInviteesBaseViewModel::class.java)

        // Context and fragment are handed over before initialize() runs.
        viewModel!!.context = getContext()
        viewModel!!.setScheduleSelectInviteesBaseFragment(this)
        viewModel!!.initialize()

        listenSharedViewModel()
    }

    private fun listenSharedViewModel() {
        scheduleSharedViewModel!!.scheduleViewModelMutableLiveData!!.observe(
            viewLifecycleOwner
        ) { scheduleViewModel: ScheduleViewModel? ->
            this.scheduleViewModel?.inviteMutableLiveData?.removeObservers(viewLifecycleOwner)
            // The observers on the old schedule view model were removed just above, so a replaced
            // instance no longer updates this screen.
            this.scheduleViewModel = scheduleViewModel
            viewModel!!.setScheduleViewModel(scheduleViewModel)
            listenScheduleViewModel()
            binding!!.composeView?.apply {
                setContent {
                    val colors: AppColors?
                    if (isSystemInDarkTheme()) {
                        colors = themingConfiguration.darkTheme
                    } else {
                        colors = themingConfiguration.lightTheme
                    }
                    // If the configuration holds no palette for the current mode, nothing is
                    // drawn.
                    colors?.let {
                        AppTheme(colors = it) {
                            ScheduleSelectInviteesCompose(
                                this@ScheduleSelectInviteesBaseFragment,
                                viewModel!!,
                                scheduleViewModel!!
                            )
                        }
                    }
                }
            }
        }
    }

    private fun listenScheduleViewModel() {
        // The active flag is read once, at the moment this schedule view model arrives.
        viewModel!!.setActive(scheduleViewModel!!.isActive)
        // Non-null invite data is stored in the view model before handling, but a null value still
        // reaches handleInviteTempData.
        scheduleViewModel!!.inviteMutableLiveData.observe(
            viewLifecycleOwner
        ) { inviteTempData: InviteTempData? ->
            if (inviteTempData != null) {
                viewModel!!.setInviteTempData(inviteTempData)
            }
            viewModel!!.handleInviteTempData(inviteTempData, scheduleViewModel!!)
        }
        // Skip handling when filtered contacts or groups are already present
        if (viewModel!!.inviteTempData != null && (viewModel!!.inviteTempData.allFilteredContacts != null || viewModel!!.inviteTempData.allFilteredGroups != null)) {
            return
        }
        // When no filtered contacts or groups exist yet, the stored invite data is handled right
        // away as well.
        viewModel!!.handleInviteTempData(viewModel!!.inviteTempData, scheduleViewModel!!)
    }

    fun closeDialog() {
        // Closing goes through the activity's back handling, so it leaves the screen the same way
        // a back press would.
        requireActivity().onBackPressed()
    }

    override fun onStart() {
        super.onStart()
    }
}
