/*
 * Hosts the Compose screen that lists a schedule's invitees and links it to the shared schedule
 * state. When the view is created, it gets the activity-scoped ScheduleSharedViewModel and its own
 * ScheduleInviteesBaseViewModel. It gives the local model the context and a reference back to this
 * fragment, then publishes the local model through the shared one. Each ScheduleViewModel that the
 * shared model delivers resets the Compose content and re-subscribes to invite data. The active
 * and passive selections from that data are then copied into the local model.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.showinvitees

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.schedule.ScheduleInviteesCompose
import com.jalronex.vconsol.databinding.ScheduleInviteesBaseFragmentBinding
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.home.schedule.ScheduleSharedViewModel
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class ScheduleInviteesBaseFragment : Hilt_ScheduleInviteesBaseFragment() {
    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    var viewModel: ScheduleInviteesBaseViewModel? = null
    var scheduleViewModel: ScheduleViewModel? = null

    private var scheduleSharedViewModel: ScheduleSharedViewModel? = null

    /**
     * Holds the invite-data LiveData of the current subscription, so the next subscription can
     * detach its observers first.
     */
    private var inviteDataLiveData: LiveData<*>? = null

    @Inject
    @Named("isTablet")
    @JvmField
    var isTablet = false


    var contacts: Contacts? = null


    private var binding: ScheduleInviteesBaseFragmentBinding? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ScheduleInviteesBaseFragmentBinding.inflate(inflater)
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so this instance outlives the fragment and is shared with
        // anything else that asks the same activity for it.
        scheduleSharedViewModel = ViewModelProvider(requireActivity()).get(
            ScheduleSharedViewModel::class.java
        )

        viewModel = ViewModelProvider(this).get(ScheduleInviteesBaseViewModel::class.java)

        // These must be set before listenSharedViewModel runs, because its observer dereferences
        // viewModel with !!.
        viewModel!!.context = context;
        viewModel!!.scheduleInviteesBaseFragment = this


        // postValue delivers on the main thread later, not during this call.
        scheduleSharedViewModel!!.scheduleInviteesBaseViewModelMutableLiveData.postValue(viewModel)

        listenSharedViewModel()

    }


    private fun listenSharedViewModel() {

        // LiveData replays its latest value to a new observer, so a ScheduleViewModel that is
        // already published arrives once the view is started. Delivery stops when the view is
        // destroyed.
        scheduleSharedViewModel!!.scheduleViewModelMutableLiveData.observe(this.viewLifecycleOwner, {


            scheduleViewModel = it
            viewModel!!.scheduleViewModel = it

            binding!!.composeView?.setContent {

                // The theme is chosen again on each composition. If the matching theme is null,
                // nothing is drawn.
                val isDarkTheme = isSystemInDarkTheme()
                val currentTheme =
                    if (isDarkTheme) themingConfiguration.darkTheme else themingConfiguration.lightTheme

                currentTheme?.let { theme ->
                    AppTheme(theme) {
                        // it!! throws if the shared model ever emits null.
                        ScheduleInviteesCompose(fragment = this, viewModel!!, it!!)
                    }
                }
            }
            // This runs after scheduleViewModel is assigned, which listenScheduleViewModel needs.
            // Each emission replaces the previous invite-data observer.
            listenScheduleViewModel()
        })

    }

    private fun listenScheduleViewModel() {


        // On the first call the field is null, so nothing is removed; later calls detach this
        // view's observers from the previous invite data.
        inviteDataLiveData?.removeObservers(this.viewLifecycleOwner)
        val inviteData = scheduleViewModel!!.listenInviteData()
        inviteDataLiveData = inviteData
        inviteData.observe(this.viewLifecycleOwner, {

            // Both selections are posted together, so the local model always mirrors the latest
            // invite data.
            viewModel!!.selectedAllActiveInviteesMutableLiveData.postValue(it.userSelectedAllActiveContacts)
            viewModel!!.selectedAllPassiveInviteesMutableLiveData.postValue(it.userSelectedAllPassiveContacts)

        })


    }


    override fun onStart() {
        super.onStart()
    }


    /**
     * Closes this screen by sending a back press to the activity.
     */
    fun closeDialog() {
        requireActivity().onBackPressed()
    }

}
