/*
 * Holds the state of the invitee screen and routes to the screens for choosing participants. The
 * fragment must set context, scheduleInviteesBaseFragment and scheduleViewModel before the
 * navigation methods run. The active or passive choice is written into scheduleViewModel, where
 * the screens reached by navigation can read it.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.showinvitees

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.utils.Utilities
import javax.inject.Inject

class ScheduleInviteesBaseViewModel @Inject constructor() : ViewModel() {

    var context: Context? = null

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    var selectedAllActiveInviteesMutableLiveData = MutableLiveData<Contacts>()

    var selectedAllPassiveInviteesMutableLiveData = MutableLiveData<Contacts>()

    var scheduleViewModel: ScheduleViewModel? = null


    var scheduleInviteesBaseFragment: ScheduleInviteesBaseFragment? = null


    fun openSelectParticipants(isActive: Boolean) {

        // This is written before navigating. The !! throws if scheduleViewModel has not been
        // delivered yet.
        scheduleViewModel!!.isActive = isActive
        gotoSelectParticipants()
    }

    /**
     * Tab 0 (active) gives true, tab 1 (passive) false: the kind of invitee the list shows.
     */
    fun updateSelectedTab(isActive: Boolean) {
        // The safe call makes this do nothing until scheduleViewModel is set.
        scheduleViewModel?.isActive = isActive
    }


    private fun gotoSelectParticipants() {

        // The controller is found from whichever fragment is visible, not from the stored
        // fragment. requireView throws if that fragment has no view.
        Navigation.findNavController(Utilities.getCurrentVisibleFragment().requireView())
            .navigate(R.id.scheduleSelectInviteesBaseFragment)
    }

    fun openInviteesOption() {

        // A null feature or a null passive counts as false, which skips the options screen and
        // goes straight to active participants.
        if (brandingConfiguration.feature?.passive == true) {
            Navigation.findNavController(Utilities.getCurrentVisibleFragment().requireView())
                .navigate(R.id.scheduleInviteesOptions)
        } else {
            openSelectParticipants(true)
        }


    }

}
