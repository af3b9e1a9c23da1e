/*
 * Holds two flags, both starting false, that the contact options sheet posts to through the
 * activity.
 */
package com.jalronex.vconsol.ui.home.contact.contactOptions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ContactOptionsViewModel @Inject constructor(): ViewModel() {
    var contactFetchingStarted = MutableLiveData(false)
    var permissionGranted = MutableLiveData(false)
}
