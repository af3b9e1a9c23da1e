/*
 * Holds the state of a join-meeting screen and moves it through pre-authorization, an optional
 * agenda step and navigation into the meeting. The form fields are LiveData, and the mediator
 * flags recompute from them on every change. Invitation links can prefill the meeting id and
 * password. validate checks the input, saves the name, creates a JoinRepo and starts pre-auth
 * while recording the request time; validateMeetingToken later compares that time with the
 * returned expiry to choose between repeating pre-auth and fetching meeting params. initialize
 * must run before validate and the navigation methods, because they dereference context and
 * joinFragment with !!.
 */
package com.jalronex.vconsol.ui.auth.join

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData
import com.jalronex.vconsol.ui.auth.join.entity.JoinErrorResponse
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer
import com.jalronex.vconsol.ui.auth.join.entity.MeetingDataFromServer
import com.jalronex.vconsol.ui.auth.join.entity.PreAuthResponse
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.utils.Utilities
import java.net.URI
import javax.inject.Inject
import vc.lib.builders.params.IceServers
import vc.lib.utils.VCLogger
import vc.v1.core.log.VConsolLogger

class JoinViewModel @Inject constructor() : ViewModel() {
    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    companion object {
        private const val TAG = "JoinViewModel"
    }

    /**
     * Set by initialize and used by validate for the toast and the JoinRepo, and by the navigation
     * methods for the NavController.
     */
    var joinFragment: JoinFragment? = null
    var context: Context? = null
    lateinit var joinParamsToServer: JoinParamsToServer


    @Inject
    @JvmField
    var profileConfiguration: ProfileConfiguration? = null

    @Inject
    @JvmField
    var sharedPreferences: SharedPreferences? = null

    /**
     * Read by moveToMeetingPage without a check, so it must be assigned before that call or it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var meetingDataFromServer: MeetingDataFromServer

    @Inject
    @JvmField
    var apiServices: AuthApiServices? = null

    var joinSuccessMutableLiveData: MutableLiveData<MeetingDataFromServer> =
        MutableLiveData<MeetingDataFromServer>()

    var joinFailMutableLiveData: MutableLiveData<JoinErrorResponse> =
        MutableLiveData<JoinErrorResponse>()
    var joinFailMsgLiveData: MutableLiveData<String> = MutableLiveData<String>()

    @JvmField
    var meetingIDErrorMutableLiveData = MutableLiveData<String>()
    @JvmField
    var nameErrorMutableLiveData = MutableLiveData<String>()
    @JvmField
    var passwordErrorMutableLiveData = MutableLiveData<String>()


    lateinit var preAuthResponse: PreAuthResponse

    /**
     * Wall-clock millis of the last pre-auth request; it stays 0 until validate runs and is the
     * base for the expiry check in validateMeetingToken.
     */
    private var preAuthRequestedAt: Long = 0L

    val preAuthJoinSuccessLiveData =  MutableLiveData<PreAuthResponse>()

    lateinit var agendaFiles: AgendaFiles

    /**
     * Created anew on each validate call that passes the checks; callAgendaApi and
     * validateMeetingToken use it with !!, so they need a prior validate.
     */
    var joinRepo: JoinRepo? = null

    var isLoggedIn = false

    var agendaFilesMutableLiveData: MutableLiveData<AgendaFiles>
            = MutableLiveData<AgendaFiles>()

    //Meeting Data
    val meetingId = MutableLiveData<String>()

    val name = MutableLiveData<String>()

    val password = MutableLiveData<String>()

    val selectedCamera = MutableLiveData(0)

    val videoEnabled = MutableLiveData(true)
    val micEnabled = MutableLiveData(true)

    //screen Transition

    val meetingIdAvailableInIntentData = MutableLiveData(false)
    val passwordAvailableInIntentData = MutableLiveData(false)

    //validations
    val meetingIdValid = MediatorLiveData<Boolean>().apply {
        addSource(meetingId) {
            value = isMeetingIdValid(it)
        }
    }


    val nameValid = MediatorLiveData<Boolean>().apply {
        addSource(name) {
            value = isNameValid(it)
        }
    }


    val passwordValid = MediatorLiveData<Boolean>().apply {
        addSource(password) {
            value = isPasswordValid(it)
        }
    }

    private var deepLinkUrlPath: URI? = null
    var room: String = ""

    fun initialize(context: Context, joinFragment: JoinFragment) {

        this.context = context
        this.joinFragment= joinFragment

        setName()
    }

    /**
     * Prefers the FULL_NAME saved by an earlier validate, then the profile-derived name; an empty
     * result leaves the name field untouched, and postValue delivers the value later on the main
     * thread.
     */
    private fun setName() {

        val userNameFromSession =
            if (sharedPreferences!!.getString("FULL_NAME", "") == "") {
                if (Utilities.getProperUserName(profileConfiguration) != "") {

                    Utilities.getProperUserName(profileConfiguration)
                } else {
                    ""
                }
            } else {
                sharedPreferences!!.getString("FULL_NAME", "").toString()
            }

       if(userNameFromSession.isNotEmpty())
           name.postValue(userNameFromSession)
    }

    fun listenJoinSuccess(): MutableLiveData<MeetingDataFromServer> {
        return joinSuccessMutableLiveData
    }

    fun listenMeetingIDError(): MutableLiveData<String> {
        return meetingIDErrorMutableLiveData
    }

    fun listenNameError(): MutableLiveData<String> {
        return nameErrorMutableLiveData
    }


    fun listenPasswordError(): MutableLiveData<String> {
        return passwordErrorMutableLiveData
    }

    /**
     * Checks the fields in order and posts true only for the first missing one, so a form with
     * both meeting id and name empty flags just the meeting id.
     */
    fun validate(meetingId: String?, name: String?, password: String?) {

        if (meetingId.isNullOrEmpty()) {

            meetingIdValid.postValue(true)
            return
        } else if (name.isNullOrEmpty()) {

            nameValid.postValue(true)
            return
        } else if (password.isNullOrEmpty()) {

            passwordValid.postValue(true)
            return
        } else if (name.contains("[0-9]+".toRegex())) {

            val ctx = context!!
            Toast.makeText(ctx, ctx.getString(R.string.name_shouldnt_be_numbers),
                Toast.LENGTH_LONG).show()
            return
        }

        // The safe-call assignments are skipped when no shared view model has been set; the !! on
        // the toggles relies on them keeping their true defaults or later set values.
        meetingSharedViewModel?.videoEnabled = videoEnabled.value!!
        meetingSharedViewModel?.micEnabled = micEnabled.value!!

        sharedPreferences!!.edit().putString("FULL_NAME", name).apply()
        joinRepo = JoinRepo(this,apiServices!!,context!!)

        joinParamsToServer = JoinParamsToServer(
            meetingId!!, name!!, password!!)

        // Stamped before the request, so the expiry window counts from the moment pre-auth was
        // asked for.
        preAuthRequestedAt = System.currentTimeMillis()
        joinRepo!!.preAuthAuthJoin(joinParamsToServer)
    }

    fun handleJoinSuccess() {
        joinFragment!!.checkMandatoryPermission()
    }

    fun callAgendaApi(preAuthResponse: PreAuthResponse) {
        joinRepo!!.callAgendaApi(preAuthResponse)
    }

    fun moveToNextPage() {
        moveToMeetingPage()

    }

    fun listenAgendaFiles(): MutableLiveData<AgendaFiles> {
        return agendaFilesMutableLiveData
    }

    var meetingSharedViewModel: MeetingSharedViewModel? = null

    fun moveToMeetingPage() {

        Utilities.createRoomParamsForMeeting(meetingDataFromServer)


        // Both branches build the same ConferanceData and navigate to the SFU meeting graph; the
        // only difference is the log line when no media server is given.
        if (meetingDataFromServer.mediaServer != null) {

            var userInfo: ConferanceData =
                createMeetingData(meetingDataFromServer)

            val action =
                JoinFragmentDirections.actionJoinFragmentToSfuMeetingNavGraph()
                    .setParams(userInfo)

            NavHostFragment.findNavController(joinFragment!!).navigate(action)

        } else {
            VCLogger.print(TAG, "moveToMeetingPage MCU")

            var userInfo: ConferanceData =
                createMeetingData(meetingDataFromServer)

            val action =
                JoinFragmentDirections.actionJoinFragmentToSfuMeetingNavGraph()
                    .setParams(userInfo)

            NavHostFragment.findNavController(joinFragment!!).navigate(action)
        }
    }

    /**
     * Copies each server ice entry into an IceServers object, and uses System.nanoTime() as a
     * per-call unique string. Null audioMuted and breakout become false through the == true
     * checks, while participantCount!! and body!! throw if the body or its count is null.
     */
    private fun createMeetingData(body: MeetingDataFromServer?): ConferanceData {

        val x: MutableList<IceServers> = ArrayList<IceServers>()
        if (body != null && body.iceServers != null) {
            for (iceServers in body.iceServers!!) {
                val iceServer = IceServers(
                    iceServers.username,
                    iceServers.credential,
                    iceServers.urls
                )
                x.add(iceServer)
            }
        }

        return ConferanceData(
            body?.token,
            body?.title,
            System.nanoTime().toString(),
            body?.server,
            x,
            body?.role,
            body?.type,
            body?.audioMuted==true,
            body?.meetingID,
            body?.breakout==true,
            body?.breakoutParentMeetingID,
            body?.participantCount!!,
            body?.description,
            body?.config,
            body!!.authenticated,
            body.secure,
            body.mediaServer,
        )
    }

    fun isMeetingIdValid(meetingId: String?): Boolean? {
        return meetingId == null || meetingId.isEmpty()
    }

    fun isNameValid(name: String?): Boolean? {
        return name == null || name.isEmpty()
    }

    fun isPasswordValid(loginPassword: String?): Boolean? {
        return loginPassword == null || loginPassword.isEmpty()
    }

    /**
     * data is parsed as a URI and only its path is used for the room id; the password comes from
     * the separate appLinkData, so either value can be present without the other.
     */
    fun setupInvitationData(data: String, appLinkData: Uri) {

        VConsolLogger.print(TAG, "processIntentData->setupInvitationData $data")

        deepLinkUrlPath= URI.create(data)
        room = Utilities.getRoomID(deepLinkUrlPath!!.path)

        if (room.isNotEmpty()) {

            meetingId.postValue(room)
            // These flags tell observers that the field came from the link.
            meetingIdAvailableInIntentData.postValue(true)
        }

        val password = Utilities.getPassword(appLinkData)

        if (password.isNotEmpty()) {
            this.password.postValue(password)
            passwordAvailableInIntentData.postValue(true)
        }
    }

    /**
     * Needs a non-null agenda value plus initialized preAuthResponse and joinParamsToServer, all
     * of which depend on an earlier validate and agenda call.
     */
    fun moveToAgendaPage() {
        val action =
            JoinFragmentDirections.actionJoinFragmentToAgendaFragment(false)
                .setAgendaFiles(agendaFilesMutableLiveData.value!!)
                .setPreAuthResponse(preAuthResponse)
                .setJoinParams(joinParamsToServer)

        NavHostFragment.findNavController(joinFragment!!).navigate(action)
    }

    fun validateMeetingToken() {

        val currentTimestamp: Long = System.currentTimeMillis()

        // Example: a request at 1,000,000 ms with expiryInSec 300 gives an expiry of 1,300,000; a
        // check at 1,400,000 repeats pre-auth with the saved params and resets the stamp, while a
        // check at 1,200,000 asks for meeting params.
        var expiryTime =
            (preAuthRequestedAt + preAuthResponse.expiryInSec * 1000)

        if(currentTimestamp > expiryTime) {
            //get pre auth token
            preAuthRequestedAt = currentTimestamp
            joinRepo!!.preAuthAuthJoin(joinParamsToServer)
        } else {
            //get meeting params

            joinRepo!!.getMeetingParams(preAuthResponse)
        }



    }

}
