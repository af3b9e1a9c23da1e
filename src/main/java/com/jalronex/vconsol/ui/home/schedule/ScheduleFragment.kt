/*
 * Hosts the conference-scheduling screen by inflating a layout with a Compose view and linking a
 * fragment-scoped ScheduleViewModel to two activity-scoped shared view models. onCreateView
 * creates the binding, and onViewCreated then hands the view model its context, fragment, shared
 * model and binding before calling initialize(). LiveData observers tied to the view lifecycle
 * pass picker choices, dates and toggle states back into the view model. A successful schedule
 * tells the conference screen to refresh, then leaves this screen.
 */
package com.jalronex.vconsol.ui.home.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.jetpackui.screens.schedule.ScheduleConferenceCompose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.ScheduleFragmentBinding
import com.jalronex.vconsol.ui.home.conference.ConferenceSharedViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ScheduleFragment : Hilt_ScheduleFragment() {
    /**
     * Null until onCreateView runs; every later use dereferences it with !!, so it must only be
     * read after the view exists.
     */
    private var binding: ScheduleFragmentBinding? = null

    @JvmField
    var viewModel: ScheduleViewModel? = null
    var sharedViewModel: ScheduleSharedViewModel? = null
    var conferenceSharedViewModel: ConferenceSharedViewModel? = null

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScheduleFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) gives a view model owned by this fragment, while
        // requireActivity() gives instances shared with other fragments in the same activity.
        viewModel = ViewModelProvider(this).get(ScheduleViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity()).get(ScheduleSharedViewModel::class.java)
        conferenceSharedViewModel = ViewModelProvider(requireActivity()).get(ConferenceSharedViewModel::class.java)

        // All four fields are set before initialize(), so it runs with the context, fragment,
        // shared model and binding already in place.
        viewModel!!.context = context
        viewModel!!.scheduleFragment = this
        viewModel!!.sharedViewModel = sharedViewModel
        viewModel!!.scheduleBinding = binding
        viewModel!!.initialize()

        // Publishes this fragment's view model through the activity-scoped shared model; postValue
        // hands the value to observers later on the main thread rather than at once.
        sharedViewModel!!.scheduleViewModelMutableLiveData.postValue(viewModel)

        viewModelListener()


        // If the branding feature is null, null is posted for both visibility values.
        viewModel!!.authenticatedVisibility.postValue(brandingConfiguration.feature?.authenticated)
        viewModel!!.secureVisibility.postValue(brandingConfiguration.feature?.secure)
        binding!!.composeView.setContent {
            // isSystemInDarkTheme is read during composition, so the palette follows the system
            // setting; if the chosen palette is null, the let block is skipped and nothing is
            // drawn.
            val colors = if (isSystemInDarkTheme()) themingConfiguration.getDarkTheme() else themingConfiguration.getLightTheme()
            colors?.let {
                AppTheme(colors = it) {
                    ScheduleConferenceCompose(sharedViewModel!!, viewModel!!)
                }
            }

        }
    }


    private fun viewModelListener() {

        // Each observer uses viewLifecycleOwner, so it is removed when the view is destroyed and
        // registered again on the next onViewCreated.
        viewModel!!.waitingRoomEnableStatusMutableLiveData.observe(viewLifecycleOwner) { status ->
            viewModel!!.handleWaitingRoomEnableStatus(status)
        }

        sharedViewModel!!.listenRepeate().observe(viewLifecycleOwner) { position ->
            viewModel!!.handleRepeate(position)
        }
        sharedViewModel!!.listenTimeZone().observe(viewLifecycleOwner) { position ->
            viewModel!!.handletimeZone(position)
        }
        viewModel!!.listenInviteData().observe(viewLifecycleOwner) { data ->
            viewModel!!.handleInviteData(data)
        }
        // A new start date is applied first, and then checkAndSetEndDate gets the same date so it
        // can adjust the end date.
        viewModel!!.listenStartDate().observe(viewLifecycleOwner) { startDate ->
            viewModel!!.handleStartDateAndtime(startDate)
            viewModel!!.checkAndSetEndDate(startDate)
        }
        viewModel!!.listenEndDate().observe(viewLifecycleOwner) { endDate ->
            viewModel!!.handleEndDateAndTime(endDate)

        }
        // Only a true value acts: a toast is shown, and conferenceUpdateHandling is set to true
        // for the conference screen. Tablets then navigate to the conference destination, while
        // other devices go back; false does nothing.
        viewModel!!.listenScheduleSuccess().observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                Utilities.showToast(context, context!!.getString(R.string.success_toast))
                conferenceSharedViewModel!!.conferenceUpdateHandling.postValue(true)
                if (viewModel!!.isTablet)
                    NavHostFragment.findNavController(this)
                            .navigate(
                                    ScheduleFragmentDirections
                                            .actionScheduleFragmentToConferenceFragment()
                            )
                else requireActivity().onBackPressed()
            }
        }
        // The failure message is shown exactly as the view model sends it.
        viewModel!!.listenScheduleFail().observe(viewLifecycleOwner) { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT)
                    .show()
        }
        // This and the toggle observers below copy each LiveData value into a plain field on the
        // view model.
        viewModel!!.screensharePermissionMutableLiveData.observe(viewLifecycleOwner) { permission ->
           viewModel!!.needsContentPermission = permission
        }
        viewModel!!.muteOnJoinMutableLiveData.observe(viewLifecycleOwner) { mute ->
            viewModel!!.audioMuted = mute
        }
        viewModel!!.authenticatedMutableLiveData.observe(viewLifecycleOwner) { authenticated ->
            viewModel!!.authenticated = authenticated
        }
        viewModel!!.securedMutableLiveData.observe(viewLifecycleOwner) { secured ->
            viewModel!!.secured = secured

        }
        viewModel!!.videoFirstMutableLiveData.observe(viewLifecycleOwner) { videoFirst ->
            viewModel!!.videoFirst = videoFirst
        }
        viewModel!!.videoOnlyMutableLiveData.observe(viewLifecycleOwner) { videoOnly ->
            viewModel!!.videoOnly = videoOnly
        }
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    override fun onStop() {
        super.onStop()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private const val TAG = "ScheduleFragment"
    }
}
