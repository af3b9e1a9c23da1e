/*
 * Holds the agenda screen's state and routes its user actions: proceeding to join a meeting and
 * opening agenda files. initialise must run first, because it builds the AgendaRepo from the
 * injected AuthApiServices and a context, and the call methods dereference that repo with !!.
 * Network outcomes come back asynchronously on the MutableLiveData fields that the fragment
 * observes. joinParamsToServer and preAuthResponse are lateinit and must be assigned before the
 * call that reads them.
 */
package com.jalronex.vconsol.ui.agenda

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.ui.agenda.entity.AgendaFile
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer
import com.jalronex.vconsol.ui.auth.join.entity.MeetingDataFromServer
import com.jalronex.vconsol.ui.auth.join.entity.PreAuthErrorResponse
import com.jalronex.vconsol.ui.auth.join.entity.PreAuthResponse
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference
import com.jalronex.vconsol.ui.home.conference.entity.Conference
import com.jalronex.vconsol.utils.Utilities
import javax.inject.Inject

class AgendaViewModel @Inject constructor(

): ViewModel() {
    private val TAG = "AgendaViewModel"

    lateinit var fragment: AgendaFragment

    @JvmField
    @Inject
    var apiServices: AuthApiServices? = null

    lateinit var preAuthResponse: PreAuthResponse
    var agendaRepo: AgendaRepo? = null
    lateinit var joinParamsToServer: JoinParamsToServer

    var conference: Conference? = null

    var activeConference: ActiveConference? = null

    var conferenceTitle: String = ""
    var context: Context? = null

    var agendaViewOnly: Boolean = false

    /**
     * Epoch milliseconds. At the default of 0, any current time is later, so the first proceed
     * always takes the pre-auth path.
     */
    var sessionExpireTime: Long = 0
    val roomParamsMutableLiveData = MutableLiveData<RoomParams>()
    val preAuthErrorResponseLiveData = MutableLiveData<PreAuthErrorResponse>()
    val preAuthJoinSuccessLiveData = MutableLiveData<PreAuthResponse>()
    val meetingParamsSuccessLiveData = MutableLiveData<MeetingDataFromServer>()
    val agendaFilesLiveData = MutableLiveData<AgendaFiles>()
    val agendaFilesHeadingsLiveData = MutableLiveData<String>()
    val agendaFilesCollectionsLiveData = MutableLiveData<Map<String, List<AgendaFile>>>()
    var joinFailMutableLiveData = MutableLiveData<String>()

    fun initialise(agendaFragment: AgendaFragment, context: Context?){
        // A null context or an uninjected apiServices throws here, so the repo is never built with
        // a missing dependency.
        this.context = context!!
        fragment = agendaFragment
        agendaRepo = AgendaRepo(this, apiServices!!, context)
    }

    fun callPreAuthMeetingJoin() {
        // Reads the lateinit joinParamsToServer; if it was never assigned, this throws
        // UninitializedPropertyAccessException.
        agendaRepo!!.callPreAuthMeetingJoin(joinParamsToServer)
    }

    fun getMeetingParams(){
        // preAuthResponse must already hold a successful pre-auth, since its token and meeting ID
        // build the request.
        agendaRepo!!.getMeetingParams(preAuthResponse)
    }

    fun onBackPressed() {
        fragment.close()
    }

    fun openAgendaFile(agendaFile: AgendaFile) {
        // An agenda file with no URL is ignored; otherwise the URL goes to whichever app handles
        // ACTION_VIEW for it, started from the activity held in Utilities.
        var url = agendaFile.file ?: return
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        Utilities.applicationActivity.startActivity(i)
    }

    fun handleAgendaFileClick(agendaFile: AgendaFile) {
        // Behaves exactly like openAgendaFile: a missing URL returns silently, and any other URL
        // is opened with ACTION_VIEW.
        var url = agendaFile.file ?: return
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        Utilities.applicationActivity.startActivity(i)
    }

    fun handleProceedbuttonClick() {
        // Both branches end in a LiveData post: a new pre-auth on preAuthJoinSuccessLiveData, or
        // meeting data on meetingParamsSuccessLiveData. A pre-auth older than its expiry (set by
        // the fragment) is renewed first.
        if(System.currentTimeMillis()>sessionExpireTime){
            callPreAuthMeetingJoin()
        }else {
            getMeetingParams()
        }
    }

    /**
     * Returns the failure channel that both repo calls post their error messages to.
     */
    fun listenJoinFail(): MutableLiveData<String> {
        return joinFailMutableLiveData
    }

}
