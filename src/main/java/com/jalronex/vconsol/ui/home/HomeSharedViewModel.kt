/*
 * Keeps room parameters and a WebinarBaseViewModel in an injectable ViewModel; roomParams is a
 * plain field with no change notification, while the two LiveData fields notify observers of
 * values set on them.
 */
package com.jalronex.vconsol.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams
import com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseViewModel
import javax.inject.Inject

class HomeSharedViewModel @Inject constructor() : ViewModel() {

    var roomParams: RoomParams? = null

    var webinarBaseViewModelLiveData = MutableLiveData<WebinarBaseViewModel>()
    var roomParamsMutableLiveData = MutableLiveData<RoomParams>()
}
