/*
 * Shows details of one conference by handing the Conference and ActiveConference read from the
 * fragment arguments to ConferenceInfoViewModel, then rendering ConferenceInfoCompose inside a
 * themed Compose view. onViewCreated must run its steps in order: resolve the view models, read
 * the arguments, publish this view model through ConferenceSharedViewModel, initialize it, then
 * attach observers. The observers relay results back: room parameters go into HomeSharedViewModel
 * before moving to the meeting page, and the invitee lists are counted and split into active and
 * passive groups.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceInfo

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.ConferenceInfoCompose
import com.jalronex.vconsol.databinding.ConferenceInfoFragmentBinding
import com.jalronex.vconsol.ui.home.HomeSharedViewModel
import com.jalronex.vconsol.ui.home.conference.ConferenceSharedViewModel
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference
import com.jalronex.vconsol.ui.home.conference.entity.Conference
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConferenceInfoFragment : Hilt_ConferenceInfoFragment() {


    private val TAG = "ConferenceInfoFragment"


    var binding: ConferenceInfoFragmentBinding? = null
    /**
     * Null until onViewCreated, so the non-null assertions below rely on that method having run
     * first.
     */
    internal var viewModel: ConferenceInfoViewModel? = null
    var conferenceSharedViewModel: ConferenceSharedViewModel? = null

    private var conference: Conference? = null
    private var activeConference: ActiveConference? = null
    var meetingId: String? = null
    var item: MenuItem? = null
    /**
     * Activity-scoped, so roomParams stored here stay readable after this fragment is gone.
     */
    private lateinit var homeSharedViewModel: HomeSharedViewModel

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout through the generated binding class


        binding= ConferenceInfoFragmentBinding.inflate(inflater)
        // Return the root view of the data binding layout
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize ViewModels
        viewModel = ViewModelProvider(this).get(ConferenceInfoViewModel::class.java)
        // Assigned before listenViewModelObservers, whose roomParams observer writes to it.
        homeSharedViewModel =
            ViewModelProvider(requireActivity()).get(HomeSharedViewModel::class.java)

        // Runs before initialize so that call receives the parsed conference objects, not nulls.
        getConferenceDetailsFromArguments()
        conferenceSharedViewModel =
            ViewModelProvider(requireActivity()).get(ConferenceSharedViewModel::class.java)
        // Exposes this fragment's view model through the activity-scoped shared view model, so
        // other holders of that shared model can reach it.
        conferenceSharedViewModel!!.conferenceInfoViewModelMutableLiveData.postValue(viewModel)

        // Pass data from arguments
        viewModel!!.initialize(context, conference, activeConference, conferenceSharedViewModel,this)

        listenViewModelObservers()

        // Set Compose view
        binding?.composeView?.setContent {
            val  isDarkTheme = isSystemInDarkTheme()
            val theme= if(isDarkTheme){
                themingConfiguration.getDarkTheme()
            }else{
                themingConfiguration.getLightTheme()
            }
            // When the configuration returns no theme, nothing is composed and the view stays
            // empty.
            if(theme!=null) {
                // Calling ConferenceInfoCompose function here
                AppTheme(colors = theme){
                    ConferenceInfoCompose(viewModel = viewModel!!, fragment = this)
                }
            }
        }
    }



    private fun getConferenceDetailsFromArguments() {
        // requireArguments throws if the fragment has no arguments; a missing key just casts to
        // null.
        conference = requireArguments().getSerializable("conference") as Conference?
        activeConference = requireArguments().getSerializable("active_conference") as ActiveConference?
    }

    private fun listenViewModelObservers() {
        viewModel?.roomParamsMutableLiveData?.observe(viewLifecycleOwner) { roomParams ->
            if (roomParams != null) {
                homeSharedViewModel.roomParams = roomParams
                viewModel!!.moveToMeetingPage(roomParams)
                // Clearing to null makes the observer skip it on later deliveries, so navigation
                // is not repeated when the view is recreated.
                viewModel!!.roomParamsMutableLiveData.postValue(null)
            }
        }

        viewModel!!.invitees.observe(viewLifecycleOwner) { participantsSharing ->
            val participants = participantsSharing.participants

            // The count is taken from the full list before it is split into active and passive
            // participants.
            viewModel!!.inviteesCount.postValue(participants.size)

            viewModel!!.getAllActiveInvitedParticipant(participantsSharing.participants)
            viewModel!!.getAllPassiveInvitedParticipant(participantsSharing.participants)
        }

        // Agenda file URLs are only logged here.
        viewModel!!.listenAgendaFiles().observe(viewLifecycleOwner) { fileUrlMap ->
            Log.d(TAG, "listenViewModelObservers:agenda $fileUrlMap")
        }
    }



}
