/*
 * Checks the host's controls over the meeting while another participant listens on the backend
 * stub. Each test acts through the meeting's more-options sheet or settings screen and checks up
 * to three places: the stub's stored settings or outbox, the events the other participant
 * received, and the app's own LiveData. mcuMeeting seeds a scheduled conference on the "MCU" media
 * server and starts it from the home list; the layout, recording, webinar and broadcast tests use
 * it. typePin fills the meeting-info form's text fields by their position.
 */
package com.jalronex.vconsol.ui.meetingv2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.app.Application
import android.content.Intent
import com.jalronex.stubs.backend.BackendState
import com.jalronex.testing.AppRun
import com.jalronex.testing.OtherParticipant
import com.jalronex.vconsol.ui.home.seedSchedule
import com.jalronex.vconsol.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The host's controls over the meeting itself, from the app's start, seen by another participant. */
@RunWith(RobolectricTestRunner::class)
class HostMeetingControlsTest {

    /**
     * Shorthand for a string resource in the app's context.
     */
    private fun AppRun.text(id: Int) = context.getString(id)

    /**
     * The stub's stored settings for the meeting; !! fails if the meeting is not in the backend.
     */
    private fun AppRun.settings(meetingId: String) = backend.state.meetings[meetingId]!!.settings

    /** Starts the account's scheduled conference on the MCU media server from the home list, with another participant in it. */
    private fun mcuMeeting(prepare: (BackendState) -> Unit = {}, test: (AppRun, OtherParticipant) -> Unit) =
        AppRun(signedInAs = "user@example.test") { state ->
            seedSchedule(state, "5550009", "Board")
            // Marking the meeting "MCU" is what these tests need; the other tests start meetings
            // without it.
            state.meetings["5550009"] = BackendState.Meeting("5550009", "Board", "111222").apply { mediaServer = "MCU" }
            // prepare runs after the defaults are seeded, so it can change them, as the RTMP test
            // does with a signalling feature.
            prepare(state)
        }.use { app ->
            app.clickText("Board")
            app.clickText("Start conference")
            app.waitForDestination(R.id.joinDirectFragment)
            // The app must be in the meeting before the other participant joins.
            app.enterMeeting { app.clickText(app.text(R.string.join_button_text)) }
            app.joinOther("5550009", "Other").use { other -> test(app, other) }
        }

    @Test
    fun hostLocksAndUnlocksTheMeeting() = AppRun(signedInAs = "user@example.test").use { app ->
        val meetingId = app.startMeeting()
        app.joinOther(meetingId, "Other").use { other ->
            app.waitFor("the meeting's settings") { app.meeting()!!.conferenceInfoMutableLiveData.value != null }
            // Opened through the meeting directly; the lock row is then clicked by its label.
            app.onActivity { app.meeting()!!.openMeetingOptions() }
            app.clickText(app.text(R.string.lock_conference))
            app.waitFor("the lock") { other.last("locked")?.getBoolean("locked") == true }
            assertEquals(true, app.settings(meetingId)["locked"])
            // The app's own locked state must also come on; after this, the sheet offers unlock
            // instead of lock.
            app.waitFor("the app locked") { app.meeting()!!.lockedMutableLiveData.value == true }
            app.onActivity { app.meeting()!!.openMeetingOptions() }
            app.clickText(app.text(R.string.unlock_conference))
            app.waitFor("the unlock") { other.last("locked")?.getBoolean("locked") == false }
            assertEquals(false, app.settings(meetingId)["locked"])
        }
    }

    @Test
    fun hostTurnsOnMuteOnJoin() = AppRun(signedInAs = "user@example.test").use { app ->
        val meetingId = app.startMeeting()
        app.joinOther(meetingId, "Other").use { other ->
            app.waitFor("the meeting's settings") { app.meeting()!!.conferenceInfoMutableLiveData.value != null }
            app.openMoreOptions()
            app.clickText(app.text(R.string.meeting_more_settings))
            app.waitForDestination(R.id.moreSettingsV2Fragment)
            // The switches follow their labels; the first is mute on join.
            app.waitFor("the switches") { app.composeNodes().any { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }
            app.onActivity {
                // The first toggleable node is the switch pressed, through its OnClick action on
                // the UI thread.
                app.composeNodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
                    .config[SemanticsActions.OnClick].action!!.invoke()
            }
            // The setting must be stored in the stub and announced to the others as a
            // "conference-info-updated" event.
            app.waitFor("the setting saved") { app.settings(meetingId)["audioMuted"] == true }
            app.waitFor("the others told") { other.events.any { it.first == "conference-info-updated" } }
        }
    }

    @Test
    fun hostSwitchesTheLayoutOfAnMcuMeeting() = mcuMeeting { app, other ->
        app.openMoreOptions()
        app.clickText(app.text(R.string.meeting_more_change_layout))
        app.waitForDestination(R.id.changeLayoutDialogFragmentV2)
        // The server's layouts: "Grid" is the key "checkered".
        val grid = { app.composeNodes().firstOrNull {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Grid") == true &&
                it.config.getOrNull(SemanticsActions.OnClick) != null } }
        app.waitFor("the Grid tile") { grid() != null }
        app.onActivity { grid()!!.config[SemanticsActions.OnClick].action!!.invoke() }
        app.waitFor("the layout") { other.last("layout") != null }
        // The other participant receives the server's key, not the tile's label.
        assertEquals("checkered", other.last("layout")!!.getString("layout"))
    }

    @Test
    fun hostStartsAndStopsRecordingAnMcuMeeting() = mcuMeeting { app, other ->
        app.openMoreOptions()
        app.clickText(app.text(R.string.meeting_more_start_recording))
        app.waitFor("the recording") { other.last("record-start")?.getBoolean("record") == true }
        // The app's own recording flag follows the event the other participant saw.
        app.waitFor("the app recording") { app.meeting()!!.recordMutableLiveData.value == true }
        app.openMoreOptions()
        app.clickText(app.text(R.string.meeting_more_stop_recording))
        // Stopping asks for confirmation with an OK.
        app.clickText(app.text(R.string.ok))
        app.waitFor("the recording stopped") { other.last("record-close")?.getBoolean("record") == false }
    }

    @Test
    fun hostStartsAndStopsWebinarStreamingOfAnMcuMeeting() = mcuMeeting { app, other ->
        app.openMoreOptions()
        app.clickText(app.text(R.string.start_webinar))
        app.waitFor("the stream") { other.last("streaming-start")?.getBoolean("streaming") == true }
        // Same pattern as recording: the app's flag follows the other side's "streaming-start",
        // and stopping needs an OK.
        app.waitFor("the app streaming") { app.meeting()!!.webinarStatusMutableLiveData.value == true }
        app.openMoreOptions()
        app.clickText(app.text(R.string.stop_webinar))
        app.clickText(app.text(R.string.ok))
        app.waitFor("the stream stopped") { other.last("streaming-close")?.getBoolean("streaming") == false }
    }

    @Test
    fun hostGoesLiveByRtmpAndStops() = mcuMeeting({ it.signalling.feature["multiBroadcast"] = false }) { app, other ->
        app.openMoreOptions()
        app.clickText(app.text(R.string.meeting_multibroadcast_option_txt))
        app.waitForDestination(R.id.broadcastDialogFragmentV2)
        app.typeText(app.text(R.string.hint_rtmp_url), "rtmp://live.example.test/app")
        app.typeText(app.text(R.string.hint_rtmp_key), "key1")
        app.clickText(app.text(R.string.go_live))
        app.waitFor("the broadcast") { other.last("rtmp-start")?.getBoolean("rtmp") == true }
        assertTrue(app.backend.state.signalling.received.any { it.startsWith("rtmp-start") && "rtmp://live.example.test/app/key1" in it })
        app.waitFor("the app live") { app.meeting()!!.rtmpStatusMutableLiveData.value == true }
        app.openMoreOptions()
        // While live, the same row offers to stop, confirmed with OK.
        app.clickText(app.text(R.string.meeting_multibroadcast_option_txt))
        app.clickText(app.text(R.string.ok))
        app.waitFor("the broadcast stopped") { other.last("rtmp-close")?.getBoolean("rtmp") == false }
    }

    @Test
    fun hostStartsAndStopsAMultiBroadcast() = mcuMeeting { app, _ ->
        app.openMoreOptions()
        app.clickText(app.text(R.string.meeting_multibroadcast_option_txt))
        app.waitForDestination(R.id.broadcastDialogFragmentV2)
        // With multi-broadcast left on, the form also takes a title, which comes back as the
        // listed broadcast's notes.
        app.typeText(app.text(R.string.hint_rtmp_title), "Town hall")
        app.typeText(app.text(R.string.hint_rtmp_url), "rtmp://live.example.test/app")
        app.typeText(app.text(R.string.hint_rtmp_key), "key1")
        app.clickText(app.text(R.string.go_live))
        app.waitFor("the broadcast listed") { app.meeting()!!.multiBroadcastListLiveData.value?.any { it.notes == "Town hall" } == true }
        // The dialog lists the running broadcasts, each with its stop.
        app.openMoreOptions()
        app.clickText(app.text(R.string.meeting_multibroadcast_option_txt))
        app.clickText(app.text(R.string.meeting_morestop_broadcast))
        app.clickText(app.text(R.string.ok))
        // The broadcast is gone once the list is empty.
        app.waitFor("the broadcast ended") { app.meeting()!!.multiBroadcastListLiveData.value?.isEmpty() == true }
    }

    @Test
    fun chatRowOpensTheChatsInTheSheetsPlace() = AppRun(signedInAs = "user@example.test").use { app ->
        app.startMeeting()
        app.openMoreOptions()
        app.clickText(app.text(R.string.meeting_more_chat))
        app.waitFor("the chats over the meeting, the sheet gone") {
            // The chats must sit directly on top of the meeting, so the sheet was replaced rather
            // than left under them.
            app.destination() == R.id.chatsV2Fragment && app.navController().previousBackStackEntry?.destination?.id == R.id.sfuMeetingFragment
        }
    }

    @Test
    fun hostInvitesAContactToWatchByEmail() = AppRun(signedInAs = "user@example.test") { state ->
        state.contacts.add("1", "Ann", "ann@example.test", null, "")
    }.use { app ->
        val meetingId = app.startMeeting()
        // The participant page is opened through the meeting directly, and its options sheet by
        // navigation.
        app.onActivity { app.meeting()!!.moveToParticipantPage() }
        app.waitForDestination(R.id.participantsV2Fragment)
        app.onActivity { app.navController().navigate(R.id.participantsOptionsBottomSheeetV2) }
        app.clickText(app.text(R.string.invite_passive_participants))
        app.waitForDestination(R.id.meetingInviteFragmentV2)
        app.clickAfter("ann@example.test")
        app.clickText(app.text(R.string.invite))
        // The stub's outbox records the mail; single fails if more than one went to the same
        // address.
        app.waitFor("the invitation") { app.backend.state.outbox.any { it.to == "ann@example.test" } }
        val mail = app.backend.state.outbox.single { it.to == "ann@example.test" }
        assertTrue(mail.subject.startsWith("Invitation to watch"))
        // The mail's code is the meeting's stored password.
        assertEquals(app.backend.state.meetings[meetingId]!!.password, mail.code)
        // After inviting, the app returns to the participants' options sheet.
        app.waitForDestination(R.id.participantsOptionsBottomSheeetV2)
    }

    @Test
    fun hostSharesTheMeetingLinkAndChangesItsPins() = AppRun(signedInAs = "user@example.test").use { app ->
        val meetingId = app.startMeeting()
        app.joinOther(meetingId, "Other").use { other ->
            app.waitFor("the meeting's settings") { app.meeting()!!.conferenceInfoMutableLiveData.value != null }
            app.openMoreOptions()
            app.clickText(app.text(R.string.meeting_share_info))
            app.waitForDestination(R.id.meetingInfoV2DialogFragment)
            app.clickAfter(app.text(R.string.conference_share_info_active_title))
            // The share intent is read from the application shadow; its EXTRA_TEXT holds the
            // meeting's "/join/<id>" link.
            val shared = shadowOf(app.context as Application).nextStartedActivity
            assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/join/$meetingId"))
            app.clickText("Edit")
            // An empty PIN is refused with its error; the passive PIN comes second.
            app.typePin(0, "")
            app.typePin(1, "778899")
            app.clickText("Done")
            // The empty active PIN gets the invalid-password error, and nothing is expected to be
            // saved yet.
            app.waitFor("the error") { app.showsText(app.text(R.string.invalid_password)) }
            app.typePin(0, "654321")
            app.clickText("Done")
            app.waitFor("the new PIN saved") { app.backend.state.meetings[meetingId]!!.password == "654321" }
            // The active PIN is saved as the meeting's password, the passive one in the settings
            // map.
            assertEquals("778899", app.settings(meetingId)["passivePassword"])
            app.waitFor("the others told") { other.events.any { it.first == "conference-info-updated" } }
            app.waitFor("the new PIN shown") { app.showsText("PIN : 654321") }
        }
    }

    @Test
    fun hostSwitchesContentPermissionWaitingRoomsAndLocalViews() = AppRun(signedInAs = "user@example.test").use { app ->
        val meetingId = app.startMeeting()
        app.joinOther(meetingId, "Other").use { other ->
            app.waitFor("the meeting's settings") { app.meeting()!!.conferenceInfoMutableLiveData.value != null }
            app.openMoreOptions()
            app.clickText(app.text(R.string.meeting_more_settings))
            app.waitForDestination(R.id.moreSettingsV2Fragment)
            app.clickAfter(app.text(R.string.permission_required_for_screenshare))
            // Requiring permission is announced to the others as "needs-content-permission" with
            // permission=true and stored in the stub.
            app.waitFor("the others told to ask") { other.last("needs-content-permission")?.getBoolean("permission") == true }
            assertEquals(true, app.settings(meetingId)["needsContentPermission"])
            app.clickAfter(app.text(R.string.txt_active_waiting_room))
            app.waitFor("the active waiting room saved") { app.settings(meetingId)["waitingRoom"] == true }
            app.clickAfter(app.text(R.string.txt_passive_waiting_room))
            app.waitFor("the passive waiting room saved") { app.settings(meetingId)["passiveWaitingRoom"] == true }
            app.clickAfter(app.text(R.string.autohide_preview))
            app.clickAfter(app.text(R.string.auto_hide_remote_video_on_screenshare))
            // The two preview switches have no stub setting to check, so only the app's LiveData
            // are.
            app.waitFor("the local views switched") {
                app.meeting()!!.autoHidePreviewEnabledLiveData.value == true && app.meeting()!!.hideRemoteVideoOnScreenShareEnabledLiveData.value == true
            }
        }
    }

    /** Types [value] into the [index]-th PIN field of the meeting info's edit form. */
    private fun AppRun.typePin(index: Int, value: String) {
        // A lambda, so each call re-reads the nodes that accept SetText; the fields follow in tree
        // order.
        val fields = { composeNodes().filter { SemanticsActions.SetText in it.config } }
        // Waits until at least index + 1 fields exist.
        waitFor("PIN field #$index") { fields().size > index }
        // SetText replaces the field's text; an empty value clears it.
        onActivity { fields()[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
    }
}
