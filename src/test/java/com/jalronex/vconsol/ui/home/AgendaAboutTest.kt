/*
 * Runs the signed-in app with a Compose test rule to check the agenda files, the agenda step
 * before a meeting, and the About and profile links. Schedules are seeded into the stub backend
 * through seedSchedule before the app starts. Agenda files are stored under the same meeting id,
 * so the details screen finds them. Each test moves by visible text and waits for a navigation
 * destination before its next click.
 */
package com.jalronex.vconsol.ui.home

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.os.bundleOf
import com.jalronex.stubs.backend.BackendState
import com.jalronex.testing.AppRun
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoFragment
import com.jalronex.vconsol.ui.agenda.entity.AgendaFile
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer
import com.jalronex.vconsol.ui.auth.join.entity.PreAuthResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgendaAboutTest {
    /**
     * The rule creates no content itself; each test hands it to AppRun.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Builds one agenda file row in the server's map shape; the file path ends with the given
     * name, which the viewer intent is later checked against.
     */
    private fun agendaFile(name: String) = mutableMapOf<String, Any>("file" to "http://localhost:8089/files/$name",
        "fileID" to name, "name" to name, "group" to "Agenda", "createdAt" to serverTime(java.time.OffsetDateTime.now()))

    @Test
    fun aConferencesAgendaFilesOpenInAViewer() {
        AppRun(signedInAs = "user@example.test", compose = compose) {
            seedSchedule(it, "5550001", "Budget review")
            // Files are keyed by meeting id, matching the schedule seeded just above.
            it.home.agendaFiles["5550001"] = mutableListOf(agendaFile("plan.pdf"))
        }.use { app ->
            app.clickText("Budget review")
            app.waitForDestination(R.id.conferenceInfoFragment)
            // Before the files load the row counts none and only toasts.
            app.waitFor("the agenda files") { (app.fragment() as ConferenceInfoFragment).viewModel!!.agendaFilesMutableLiveData.value != null }
            app.clickText("Agenda files")
            app.waitForDestination(R.id.agendaDialog)
            // The tab label carries the file count, so the one seeded file shows as Agenda(1).
            app.clickText("Agenda(1)")
            app.clickText("plan.pdf")
            // The next started activity is the one launched by tapping the file; it must be a VIEW
            // of that file's URL.
            val opened = app.onActivity { shadowOf(it).nextStartedActivity }
            assertEquals(Intent.ACTION_VIEW to "http://localhost:8089/files/plan.pdf", opened.action to opened.dataString)
        }
    }

    /** An expired pre-auth is renewed before the meeting token is fetched; the meeting screen then opens. */
    @Test
    fun agendaBeforeJoiningProceedsToTheMeeting() {
        AppRun(signedInAs = "user@example.test", compose = compose) {
            // Registers the meeting with the same password the join parameters below use, so the
            // stub can grant entry to it.
            it.meetings["7770001"] = BackendState.Meeting("7770001", "Board meeting", "secret1")
        }.use { app ->
            // Where the join screen leads when the meeting has an agenda (its own tests reach the join).
            app.navController().navigate(R.id.agendaFragment, bundleOf("agenda_view_only" to false,
                "join_params" to JoinParamsToServer("7770001", "Guest", "secret1"),
                "pre_auth_response" to PreAuthResponse("stale", 0, "7770001", "Board meeting", "", "participant", "MEETING"),
                "agenda_files" to AgendaFiles(arrayListOf(AgendaFile("http://localhost:8089/files/a.pdf", "a", "a.pdf", "Agenda", null)))))
            // enterMeeting performs the Proceed click and reports which meeting was entered, which
            // must be the one in the join parameters.
            assertEquals("7770001", app.enterMeeting { app.clickText("Proceed") })
        }
    }

    @Test
    fun aboutLeadsToPrivacy() {
        AppRun(compose = compose).use { app ->
            app.clickText("About")
            app.waitForDestination(R.id.aboutFragment)
            app.clickAfter("Privacy policy")
            app.waitForDestination(R.id.privacyPolicyFragment)
        }
    }

    @Test
    fun profileLeadsToTerms() {
        AppRun(signedInAs = "user@example.test", compose = compose).use { app ->
            app.waitForDestination(R.id.conferenceFragment)
            // Selects the profile tab directly on the bottom navigation; home is awaited first so
            // the view exists.
            app.onActivity { it.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.profileFragment }
            app.clickText("Terms and conditions")
            app.waitForDestination(R.id.termsFragment)
        }
    }
}
