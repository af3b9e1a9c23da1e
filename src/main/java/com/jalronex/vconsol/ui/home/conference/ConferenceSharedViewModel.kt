/*
 * Holds LiveData fields that screens sharing this view model use to pass navigation targets and
 * update flags to one another, with no logic of its own.
 */
package com.jalronex.vconsol.ui.home.conference

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams
import com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoViewModel
import com.jalronex.vconsol.ui.home.conference.entity.Conference
import javax.inject.Inject

/**
 * Injectable with no dependencies. Every field starts with no value, so observers receive nothing
 * until some caller sets one.
 */
class ConferenceSharedViewModel @Inject constructor(): ViewModel()  {
    var moveToMeetingPageForTabletView: MutableLiveData<RoomParams> = MutableLiveData()
    var conferenceUpdateHandling: MutableLiveData<Boolean> = MutableLiveData()
    var conferenceDeleteHandlingForTablet: MutableLiveData<Boolean> = MutableLiveData()
    var moveToReschedulePageForTabletView: MutableLiveData<Conference> = MutableLiveData()

    var conferenceInfoViewModelMutableLiveData: MutableLiveData<ConferenceInfoViewModel> = MutableLiveData()

}
