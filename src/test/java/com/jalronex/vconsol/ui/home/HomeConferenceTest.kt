/*
 * Opens a seeded conference's details from the signed-in home list and uses what the details
 * screen offers: recurrence and waiting-room display, starting as host, sharing links, the invitee
 * lists and deletion. openDetails seeds the schedule and lets a test add flags or extra backend
 * state. It then taps the title, waits for the details screen and hands the running app to the
 * test body. Assertions read both the screen and the stub backend's home maps, which the app
 * changes through its requests.
 */
package com.jalronex.vconsol.ui.home

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.stubs.backend.BackendState
import com.jalronex.testing.AppRun
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoFragment
import com.jalronex.vconsol.ui.home.conference.conferenceShareInfo.ConferenceShareInfoBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeConferenceTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The flags go to seedSchedule and override its false defaults; prepare runs after the seed,
     * so it can change or add to the same state before the app starts.
     */
    private fun openDetails(vararg flags: Pair<String, Any?>, prepare: (BackendState) -> Unit = {}, test: (AppRun) -> Unit) =
        AppRun(signedInAs = "user@example.test", compose = compose) { seedSchedule(it, "5550001", "Budget review", *flags); prepare(it) }.use { app ->
            app.clickText("Budget review")
            app.waitForDestination(R.id.conferenceInfoFragment)
            test(app)
        }

    @Test
    fun homeListsActiveAndUpcomingConferencesAndOpensTheirDetails() {
        // Weekly recurrence and the waiting room are turned on for the details check, and a second
        // schedule gets a log with an empty endTime so Standup is listed as active.
        openDetails("recurringWeekly" to true, "waitingRoom" to true, prepare = {
            seedSchedule(it, "5550002", "Standup")
            it.home.conferenceLogs["c1"] = mutableMapOf("conferenceID" to "c1", "meetingID" to "5550002", "owner" to "1",
                "title" to "Standup", "serverID" to "s", "publicIP" to "127.0.0.1", "startTime" to serverTime(java.time.OffsetDateTime.now()),
                "createdAt" to serverTime(java.time.OffsetDateTime.now()), "endTime" to "", "participants" to listOf<Any>())
        }) { app ->
            // Back on the list the running conference shows under its own heading.
            app.waitFor("the details") { listOf("Weekly", "About Budget review", "Active").all(app::showsText) }
            // Goes back through the dispatcher, as the system back button would.
            app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            app.waitFor("both lists") { listOf("Active conferences", "Standup", "Upcoming conferences").all(app::showsText) }
        }
    }

    @Test
    fun startingAScheduledConferenceAsHostOpensTheDirectJoinWithItsRoom() {
        openDetails { app ->
            app.clickText("Start conference")
            app.waitForDestination(R.id.joinDirectFragment)
            // Reads the room parameters from the view model shared at activity scope; they must
            // name the started meeting.
            val params = app.onActivity { ViewModelProvider(it)[HomeSharedViewModel::class.java].roomParams }
            assertEquals("5550001", params!!.meetingId)
            // Starting must also leave a log on the stub for this meeting whose endTime is empty.
            assertTrue(app.backend.state.home.conferenceLogs.values.any { it["meetingID"] == "5550001" && it["endTime"] == "" })
        }
    }

    @Test
    fun shareInfoSendsActivePassiveAndWebinarLinks() {
        // Webinar rights on the user make the third, webinar link available.
        openDetails(prepare = { it.users["user@example.test"]!!.webinar = true }) { app ->
            app.clickText("contentDescription")
            app.clickText("Share meeting information")
            app.waitForDestination(R.id.conferenceShareInfo)
            app.waitFor("the links") { app.showsText("/viewer/5550001") }
            // The bottom sheet is a child of the nav host, so it is looked up there; single()
            // fails if none or more than one is present.
            val sheet = app.onActivity { (it.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
                .childFragmentManager.fragments.filterIsInstance<ConferenceShareInfoBottomSheet>().single() }
            // Each share call runs on the activity and its intent is taken right away, so the
            // three intents stay in call order for the checks by index.
            val shared = listOf({ sheet.viewModel.shareActiveConferenceInfo() }, { sheet.viewModel.sharePassiveConferenceInfo() },
                { sheet.viewModel.shareWebinarConferenceInfo() }).map { share ->
                app.onActivity { share(); shadowOf(it).nextStartedActivity }
            }
            shared.forEach { assertEquals(Intent.ACTION_SEND, it.action) }
            val texts = shared.map { it.getStringExtra(Intent.EXTRA_TEXT)!! }
            // The active and passive links must carry the seeded meeting and passive passwords;
            // the text is also the failure message, showing what was sent.
            assertTrue(texts[0], texts[0].contains("/join/5550001") && texts[0].contains("111222"))
            assertTrue(texts[1], texts[1].contains("/viewer/5550001") && texts[1].contains("333444"))
            assertTrue(texts[2], texts[2].contains("/webinar/5550001"))
        }
    }

    @Test
    fun inviteesListShowsActiveAndPassiveInvitees() {
        openDetails { app ->
            // The details screen splits the invitees while it is shown; the list screen only shows them.
            app.waitFor("the invitees") { (app.fragment() as ConferenceInfoFragment).viewModel!!.activeinviteesMutableLiveData.value != null }
            app.clickText("Invitees")
            app.waitForDestination(R.id.invitedParticipantsFragment)
            app.waitFor("the active invitee") { app.showsText("ann") }
            // Ann was seeded as GUEST and shows on the active tab, Bob as PASSIVE on the passive
            // one.
            app.clickText("Passive")
            app.waitFor("the passive invitee") { app.showsText("bob") }
        }
    }

    @Test
    fun deletingAScheduledConferenceRemovesItAndReturnsToTheList() {
        openDetails { app ->
            app.clickText("contentDescription")
            app.clickText("Delete meeting")
            // Confirms the dialog that Delete meeting opened.
            app.clickText("Delete")
            app.waitForDestination(R.id.conferenceFragment)
            assertFalse(app.backend.state.home.schedules.containsKey("5550001"))
            // The list must come back without the deleted title.
            app.waitFor("the empty list") { app.showsText("Schedule") && !app.showsText("Budget review") }
        }
    }
}
