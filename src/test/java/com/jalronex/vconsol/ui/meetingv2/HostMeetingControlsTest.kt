package com.jalronex.vconsol.ui.meetingv2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalronex.testing.AppRun
import com.jalronex.vconsol.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The host's controls over the meeting itself, from the app's start, seen by another participant. */
@RunWith(RobolectricTestRunner::class)
class HostMeetingControlsTest {

    private fun AppRun.text(id: Int) = context.getString(id)

    private fun AppRun.settings(meetingId: String) = backend.state.meetings[meetingId]!!.settings

    @Test
    fun hostLocksAndUnlocksTheMeeting() = AppRun(signedInAs = "user@example.test").use { app ->
        val meetingId = app.startMeeting()
        app.joinOther(meetingId, "Other").use { other ->
            app.waitFor("the meeting's settings") { app.meeting()!!.conferenceInfoMutableLiveData.value != null }
            app.onActivity { app.meeting()!!.openMeetingOptions() }
            app.clickText(app.text(R.string.lock_conference))
            app.waitFor("the lock") { other.last("locked")?.getBoolean("locked") == true }
            assertEquals(true, app.settings(meetingId)["locked"])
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
                app.composeNodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
                    .config[SemanticsActions.OnClick].action!!.invoke()
            }
            app.waitFor("the setting saved") { app.settings(meetingId)["audioMuted"] == true }
            app.waitFor("the others told") { other.events.any { it.first == "conference-info-updated" } }
        }
    }

    @Test
    fun hostSwitchesTheLayout() = AppRun(signedInAs = "user@example.test").use { app ->
        val meetingId = app.startMeeting()
        app.joinOther(meetingId, "Other").use { other ->
            app.onActivity { app.navController().navigate(R.id.changeLayoutDialogFragmentV2) }
            // The server's layouts: "Grid" is the key "checkered".
            val grid = { app.composeNodes().firstOrNull {
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Grid") == true &&
                    it.config.getOrNull(SemanticsActions.OnClick) != null } }
            app.waitFor("the Grid tile") { grid() != null }
            app.onActivity { grid()!!.config[SemanticsActions.OnClick].action!!.invoke() }
            app.waitFor("the layout") { other.last("layout") != null }
            assertEquals("checkered", other.last("layout")!!.getString("layout"))
        }
    }
}
