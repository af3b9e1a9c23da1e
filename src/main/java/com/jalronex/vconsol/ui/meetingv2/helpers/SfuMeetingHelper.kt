/*
 * Turns meeting events into screen changes, toasts and LiveData posts for the SFU meeting screen.
 * Each handler reads flags or values held on SfuMeetingViewModel, posts results back to its
 * LiveData, and navigates through the fragment's NavController. Shared state has an order:
 * cowatchData is set by handleCowatchEvents and then read by openRequirdViewerBasedOnType.
 * handleBreakoutAccept and handleRecallAccept set an exit flag that handleMeetingExit later reads
 * to choose breakout reconnection.
 */
package com.jalronex.vconsol.ui.meetingv2.helpers

import android.os.Bundle
import android.view.WindowManager
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingFragment
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.utils.Constants
import com.jalronex.vconsol.utils.Utilities
import vc.lib.builders.params.IceServers
import vc.lib.core.breakout.data.BreakoutRoomEnd
import vc.lib.entity.Configuration
import vc.lib.entity.CowatchData
import vc.lib.entity.Mode
import vc.lib.entity.MuteMeData
import vc.lib.entity.Participant

class SfuMeetingHelper(private val viewModel: SfuMeetingViewModel, private val fragment: SfuMeetingFragment, private val meetingSharedViewModel:MeetingSharedViewModel) {
    /**
     * Set on every handleCowatchEvents call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cowatchData: CowatchData
    /**
     * Stays false until the first promotedToast call, so the first mode change after joining shows
     * no promoted or demoted toast.
     */
    var promtedInitialized: Boolean = false


    /**
     * Takes the first exit flag that is true, in this order: manual, cohost, breakout, rejoin. If
     * none is set it falls back to reconnection, so a manual exit wins even when another flag is
     * also set.
     */
    fun handleMeetingExit() {
        resetScreenOrientationAndKeepScreenOn()

        when {
            viewModel.isMeetingExitTypeManually -> moveToRequiredFragmentBasedOnLoginState()
            viewModel.isMeetingExitTypeCohost -> moveToCohostReconnection()
            viewModel.isMeetingExitTypeBreakOut -> moveToBreakoutReconnection()
            viewModel.isMeetingExitTypeRejoinMeeting -> viewModel.moveToRejoinPage()
            else -> viewModel.moveToReconnectionFragment()
        }
    }

    private fun resetScreenOrientationAndKeepScreenOn() {
        fragment.resetScreenOrientation()
        // Clears the keep-screen-on flag before any navigation so the screen can sleep once the
        // meeting is left.
        fragment.requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun moveToCohostReconnection() {
        showCohostToast()
        val bundle = Bundle().apply {
            // Passes the current value of the cohost LiveData, which is null if nothing was posted
            // to it yet.
            putParcelable("params", viewModel.cohostTokenVerifySuccessLiveData.value)
            putBoolean("isLoggedIn", Constants.isLogged)
        }
        NavHostFragment.findNavController(fragment)
            .navigate(R.id.cohostReconnectionV2Fragment, bundle)
    }

    private fun showCohostToast() {
        Utilities.meetingToasts(fragment.context, fragment.getString(R.string.cohost_text))
    }

    private fun moveToRequiredFragmentBasedOnLoginState() {
        // Clears the shared meeting data before leaving, whichever page is chosen next.
        meetingSharedViewModel.clearMeetingData()
        if (Constants.isLogged)    viewModel.moveToHomePage()
        else   viewModel.moveToLoginPage()

    }

    /**
     * Only "init" and "close" post a status; any other event, including null, leaves cowatchStatus
     * unchanged.
     */
    fun handleCowatchStatus(event: String?) {
        when (event) {
            "init" -> viewModel.cowatchStatus.postValue(true)
            "close" -> viewModel.cowatchStatus.postValue(false)
        }
    }

    //CowatchEvents
    fun handleCowatchEvents(cowatchData: CowatchData) {
        this.cowatchData = cowatchData
        // For video, only a provider other than "content" marks the share as started. Every other
        // type is marked started even on a close event, which the close branch below then resets:
        // a pdf "close" sets true here, then false below.
        if (cowatchData.type == "video") {
            // Throws NullPointerException when a video-type event has no video payload.
            if (cowatchData.video!!.provider != "content") {
                viewModel.isCowatchShareStarted = true
                handleVisibilityOfContentShareNotification(true)

            }
        } else {
            viewModel.isCowatchShareStarted = true
            handleVisibilityOfContentShareNotification(true)
        }
        // The viewer opens on "init" only if the flag is false. Each open* method sets it to true,
        // so a repeated init does not open a second viewer until a "close" resets the flag.
        if (cowatchData.event == "init" && !viewModel.isCowatchViewerDialogManuallyClosed) openRequirdViewerBasedOnType()
        else if (cowatchData.event == "close") {
            viewModel.isCowatchShareStarted = false
            handleVisibilityOfContentShareNotification(false)
            viewModel.isCowatchViewerDialogManuallyClosed = false
            viewModel.contentRevokeConfirmationDialogClose.postValue(true)
        }
        // Playback events are forwarded only for non-"content" video. The video viewer fragment is
        // expected to observe these LiveData values.
        if (cowatchData.type == "video") {
            if (cowatchData.video!!.provider != "content") {
                when (cowatchData.event) {
                    "init" -> {
                        viewModel.cowatchYoutubeInit.postValue(cowatchData)
                        // Besides posting init, a video start calls the same audio helper that the
                        // audio viewer path uses.
                        muteAudioForContentShare()
                    }

                    "play" -> viewModel.cowatchYoutubePlay.postValue(cowatchData)
                    "seek" -> viewModel.cowatchYoutubeSeek.postValue(cowatchData)
                    "close" -> viewModel.cowatchYoutubeStop.postValue(cowatchData)
                    "pause" -> viewModel.cowatchYoutubePause.postValue(cowatchData)
                }
            }
        }
    }

    /**
     * Reads the stored cowatchData. A type other than these four, or video with provider
     * "content", opens nothing.
     */
    fun openRequirdViewerBasedOnType() {
        when (cowatchData.type) {
            "pdf" -> openCowatchPdfViewer()
            "image" -> openCowatchImageViewer()
            "video" -> if (cowatchData.video!!.provider != "content") openCowatchVideoViewer()
            "audio" -> {
                muteAudioForContentShare()
                openCowatchAudioViewer()
            }


        }

    }

    private fun muteAudioForContentShare() {
        viewModel.handleAudioMuteAndUnMute(false)
    }

    private fun openCowatchAudioViewer() {
        // requireView throws IllegalStateException if the fragment has no view when the event
        // arrives.
        val navController = Navigation.findNavController(
            fragment.requireView()
        )
        navController.navigate(R.id.cowatchAudioViewerFragmentV2)
        // Set after navigating so later init events do not open the same viewer again.
        viewModel.isCowatchViewerDialogManuallyClosed = true
    }

    private fun openCowatchPdfViewer() {
        val navController = Navigation.findNavController(
            fragment.requireView()
        )
        navController.navigate(R.id.cowatchPdfViewerFragmentV2)
        viewModel.isCowatchViewerDialogManuallyClosed = true
    }

    private fun openCowatchVideoViewer() {
        val navController = Navigation.findNavController(
            fragment.requireView()
        )
        navController.navigate(R.id.cowatchVideoViewerFragmentV2)
        viewModel.isCowatchViewerDialogManuallyClosed = true


    }

    private fun openCowatchImageViewer() {
        val navController = Navigation.findNavController(
            fragment.requireView()
        )
        navController.navigate(R.id.cowatchImageViewerFragmentV2)
        viewModel.isCowatchViewerDialogManuallyClosed = true

    }

    private fun handleVisibilityOfContentShareNotification(visible: Boolean) {
    }

    /**
     * Exactly one of the active, passive and waiting LiveData values ends up true. Any mode string
     * other than "active" or "passive" counts as waiting, and that branch also republishes the
     * authenticated and secure values from conferenceData. modeChangeLiveData is posted in every
     * case.
     */
    fun onModeChange(mode: Mode) {
        when (mode.mode) {
            "active" -> {
                // Runs on a new thread that is not awaited, so the posts below can be seen before
                // it finishes. postValue can be called from any thread.
                Thread {
                    viewModel.setInitialiVideoAudioStatus()

                }
                    .start()
                promotedToast(true)
                viewModel.modeActiveLiveData.postValue(true)
                viewModel.modePassiveLiveData.postValue(false)
                viewModel.modeWaitingLiveData.postValue(false)
            }

            "passive" -> {
                promotedToast(false)
                viewModel.modePassiveLiveData.postValue(true)
                viewModel.modeActiveLiveData.postValue(false)
                viewModel.modeWaitingLiveData.postValue(false)
            }

            else -> {
                viewModel.modeWaitingLiveData.postValue(true)
                viewModel.modePassiveLiveData.postValue(false)
                viewModel.modeActiveLiveData.postValue(false)
                viewModel.authenticateMutableLiveData.postValue(viewModel.conferenceData.authenticated)
                viewModel.secureMutableLiveData.postValue(viewModel.conferenceData.secure)
            }
        }
        viewModel.modeChangeLiveData.postValue(mode)
    }

    /**
     * The first call only sets the flag. For modes passive then active, the passive call shows
     * nothing, and the active call shows the promoted toast and posts demoted false.
     */
    private fun promotedToast(promoted: Boolean) {
        if (promtedInitialized) {
            if (promoted) {
                Utilities.meetingToasts(fragment.context, fragment.getString(R.string.promoted))
                viewModel.demotedLiveData.postValue(false)
            } else {
                Utilities.meetingToasts(fragment.context, fragment.getString(R.string.demoted))
                viewModel.demotedLiveData.postValue(true)
            }
        }
        promtedInitialized = true
    }

    fun handleBreakoutRoomInvitation(participant: Participant) {
        // Clears the invitation value, then opens the shared breakout dialog with
        // breakout_invitation true. The recall handler opens the same dialog with false.
        viewModel.breakoutRoomInvitation.postValue(null)
        val args: Bundle = Bundle()
        args.putBoolean("breakout_invitation", true)
        NavHostFragment.findNavController(fragment)
            .navigate(R.id.breakoutRoomDialogV2, args)

    }
    fun handleBreakoutAccept() {
        viewModel.brekoutroomInvitationAcceptStatus.postValue(false)
        // Makes the next handleMeetingExit go to moveToBreakoutReconnection.
        viewModel.isMeetingExitTypeBreakOut = true
    }
    fun handleBreakoutroomRecall(breakoutRoomEnd: BreakoutRoomEnd) {
        viewModel.breakoutRoomRecall.postValue(null)
        val args: Bundle = Bundle()
        args.putBoolean("breakout_invitation", false)
        NavHostFragment.findNavController(fragment)
            .navigate(R.id.breakoutRoomDialogV2, args)
    }

    fun handleRecallAccept() {
        viewModel.brekoutroomRecallAcceptStatus.postValue(false)
        // Recall uses the same breakout exit flag, so returning from a breakout room also takes
        // the breakout reconnection path.
        viewModel.isMeetingExitTypeBreakOut = true
    }
    /**
     * Builds ConferanceData from the breakout room, but authenticated and secure come from the
     * original conference. breakoutRoom.value must be non-null because of the !! below.
     * configration is null when the breakout has no config, and the iceServers cast is unchecked.
     */
    private fun moveToBreakoutReconnection() {
        val originalData = viewModel.conferenceData
        val breakOutData = viewModel.breakoutRoom.value
        val configration = breakOutData?.config?.let {
            Configuration(
                it.disableNameTag,
                it.maxConferenceTimeoutMinutes,
                "", false, "", false
            )
        }
        val updatedData = breakOutData!!.run {
            ConferanceData(
                token,
                title,
                "",
                server,
                iceServers as List<IceServers>,
                role,
                type,
                audioMuted,
                meetingID,
                breakout,
                breakoutParentMeetingID,
                participantCount,
                "", configration, originalData.authenticated, originalData.secure, mediaServer
            )
        }
        // Goes to the same reconnection destination as a cohost exit, carrying the breakout room's
        // data.
        val bundle = Bundle().apply {
            putParcelable("params", updatedData)
            putBoolean("isLoggedIn", Constants.isLogged)
        }
        NavHostFragment.findNavController(fragment)
            .navigate(R.id.cohostReconnectionV2Fragment, bundle)
    }
    /**
     * A toast appears only when mute is true and the matching current state value is true. A null
     * from selects the admin wording, and any non-null from selects the plain wording. Example:
     * audio, mute true, from null, audio state true gives muted_audio_messag_by_admin. If the
     * state LiveData holds null, the !! throws.
     */
    fun muteToasts(muteData: MuteMeData) {
        val audioState = viewModel.audioMuteStatusLiveData.value
        val videoState = viewModel.videoMuteStatusLiveData.value
        if (muteData.from == null) {
            when (muteData.type) {
                "audio" -> if (muteData.mute == true) {
                    if (audioState!!) {
                        Utilities.meetingToasts(
                            fragment.context,
                            fragment.context?.getString(R.string.muted_audio_messag_by_admin)
                        )
                    }
                }

                "video" -> if (muteData.mute == true) {
                    if (videoState!!) {
                        Utilities.meetingToasts(
                            fragment.context,
                            fragment.context?.getString(R.string.muted_video_message_by_admin)
                        )
                    }
                }
            }
        } else {
            when (muteData.type) {
                "audio" -> if (muteData.mute == true) {
                    if (audioState!!) {
                        Utilities.meetingToasts(
                            fragment.context,
                            fragment.context?.getString(R.string.muted_audio_messag)
                        )
                    }
                }

                "video" -> if (muteData.mute == true) {
                    if (videoState!!) {
                        Utilities.meetingToasts(
                            fragment.context,
                            fragment.context?.getString(R.string.muted_video_message)
                        )
                    }
                }

            }
        }
    }
    /**
     * A null participant throws. Joined and not waiting gives a joined toast, and not joined gives
     * a left toast. Joined and waiting gives a waiting toast, but only when the local
     * participant's role is "moderator". A null conferenceManager means no toast.
     */
    fun handleParticipantInAndOutToasts(participant: Participant?) {
        val name = participant!!.name
        if (participant.joined && !participant.waiting) Utilities.meetingToasts(
            fragment.context,
            "$name ${fragment.getString(R.string.user_joined)}"
        ) else if (!participant.joined)
            Utilities.meetingToasts(
                fragment.context,
                "$name ${fragment.getString(R.string.user_left)}"
            ) else if (participant.waiting) {
            val me = viewModel.conferenceManager?.me()
            if (me?.role == "moderator") Utilities.meetingToasts(
                fragment.context,
                "$name ${fragment.getString(R.string.user_waiting)}"
            )
        }
    }


}
