/*
 * Holds the attachment state for one conference's history and fetches attachments page by page
 * through a HistoryAttachmentsRepo that it creates. initialize must run first, because it sets the
 * lateinit fragment, conference ID and repo that getHistoryAttachments and onBack read. Observers
 * get results through the LiveData from listenAttachmentsSuccess, and the Compose list is kept in
 * attachmentsList.
 */
package com.jalronex.vconsol.ui.home.history.attachments

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.core.ProfileConfiguration
import javax.inject.Inject
import javax.inject.Named

class HistoryAttachmentsViewModel @Inject constructor(): ViewModel(){
    @Inject
    lateinit var homeApis: HomeApis
    lateinit var historyAttachmentsRepo: HistoryAttachmentsRepo
    lateinit var fragment: HistoryAttachmentsFragment
    lateinit var conferenceID: String
    var attachmentSuccessMutableLiveData: MutableLiveData<Attachments> = MutableLiveData<Attachments>()

    @Inject
    lateinit var profileConfiguration: ProfileConfiguration

    @JvmField
    @Inject
    @Named("isTablet")
    var isTablet = false

    /**
     * Calling any other method before this one throws UninitializedPropertyAccessException. The
     * first request is for page 0.
     */
    fun initialize(historyAttachmentsFragment: HistoryAttachmentsFragment, conferenceID: String) {
        fragment = historyAttachmentsFragment
        this.conferenceID = conferenceID
        // The repo gets this view model so it can report results back to it.
        historyAttachmentsRepo = HistoryAttachmentsRepo(homeApis, this)
        getHistoryAttachments(0)

    }

    fun getHistoryAttachments(pageNo: Int) {
        historyAttachmentsRepo.getHistoryAttachments(conferenceID, pageNo)
    }

    fun listenAttachmentsSuccess(): MutableLiveData<Attachments> {
        return attachmentSuccessMutableLiveData
    }

    var attachmentsList: SnapshotStateList<Content> = mutableStateListOf<Content>()

    /**
     * Navigation goes through the stored fragment's controller, so the fragment must still be
     * attached.
     */
    fun onBack() {
        fragment.findNavController().popBackStack()
    }
}
