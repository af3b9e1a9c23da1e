/*
 * Tests the meeting history tab in Robolectric. Each test starts signed in through AppRun and uses
 * the companion helpers: historyTab opens the tab and waits for the list, and openMeeting also
 * waits until a meeting's details, recordings and attachments have loaded. Checks read both
 * visible text and the fragments' view models, for example list sizes before and after a scroll
 * loads the next page. The companion's helpers and USER are also used by the recordings tests.
 * dialog finds destinations shown as dialogs, which are not the host's primary fragment.
 */
package com.jalronex.vconsol.ui.home.history

import android.view.View
import com.jalronex.testing.AppRun
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.history.attachments.HistoryAttachmentsFragment
import com.jalronex.vconsol.ui.home.history.chat.HistoryChatFragment
import com.jalronex.vconsol.ui.home.history.historydetails.HistoryDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Meeting history, from the app's start after sign-in through the bottom bar's history tab. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    @Test
    fun historyTabListsEndedMeetingsNewestFirst() {
        AppRun(signedInAs = USER).use { app ->
            historyTab(app)
            // The !! fails the test if the fragment has no view model yet.
            val history = (app.fragment() as HistoryFragment).viewModel!!
            // The backend's default ended meetings, in the order the list must show them.
            assertEquals(listOf("Weekly sync", "Quick call"), history.updatedHistoryListLiveData.map { it.title })
        }
    }

    @Test
    fun withoutEndedMeetingsTheTabSaysSo() {
        // The prepare block clears the meeting logs. historyTab would wait for "Quick call", so
        // the tab is opened here by hand.
        AppRun(signedInAs = USER) { state -> state.home.conferenceLogs.clear() }.use { app ->
            app.waitForDestination(R.id.conferenceFragment)
            app.onActivity { it.findViewById<View>(R.id.historyFragment)!!.performClick() }
            app.waitFor("the empty history") { app.showsText("No past meetings") }
        }
    }

    @Test
    fun detailsShowTheMeetingAndWhatItKept() {
        AppRun(signedInAs = USER).use { app ->
            val details = openMeeting(app, "Weekly sync").viewModel!!
            assertTrue(app.showsText("Plans for the week"))
            assertEquals(3, details.listenHistoryDetails().value!!.participants.size)
            assertEquals(2, details.listenRecordingSuccess().value!!.content.size)
            // 12 is the server's total, while the first page holds 10, as the attachments test
            // shows.
            assertEquals(12, details.listenAttachmentsSuccess().value!!.totalElements)
        }
    }

    @Test
    fun emptyRecordingsAndAttachmentsShowAToastAndStay() {
        AppRun(signedInAs = USER).use { app ->
            openMeeting(app, "Quick call")
            app.clickText("Recordings")
            // Read right after the click with no wait, so the toast must already be shown by the
            // time clickText returns.
            assertEquals("No recordings found", ShadowToast.getTextOfLatestToast())
            app.clickText("Attachments")
            assertEquals("No attachments found", ShadowToast.getTextOfLatestToast())
            // Empty lists do not navigate, so the details stay on screen.
            assertEquals(R.id.historyDetailsFragment, app.destination())
        }
    }

    @Test
    fun participantsShowActiveAndPassiveTabs() {
        AppRun(signedInAs = USER).use { app ->
            openMeeting(app, "Weekly sync")
            app.clickText("Participants")
            app.waitForDestination(R.id.historyParticipantFragment)
            // The active tab alone is shown first, without the passive guest.
            app.waitFor("the active participants") { app.showsText("Asha Rao") && !app.showsText("Guest Viewer") }
            app.clickText("Passive")
            app.waitFor("the passive participants") { app.showsText("Guest Viewer") }
        }
    }

    @Test
    fun chatShowsEachDestinationAndLoadsTheNextPageAtTheEnd() {
        AppRun(signedInAs = USER).use { app ->
            openMeeting(app, "Weekly sync")
            app.clickText("Chat")
            app.waitForDestination(R.id.historyChatFragment)
            // Chat is a dialog destination, so it is found through dialog and not through
            // fragment().
            val chat = app.dialog<HistoryChatFragment>().viewModel
            // Text messages show in a view of their own; their senders show in Compose.
            app.waitFor("the chat's first pages") { chat.passiveChatMutable.size == 1 && app.showsText("Asha") }
            // First pages hold 10 active messages and 1 waiting-room message.
            assertEquals(listOf(10, 1), listOf(chat.activeChatMutable.size, chat.waitingRoomChatMutable.size))
            // Scrolls the list holding "Asha" to index 10, past the first page's last item at
            // index 9.
            app.scrollToIndex("Asha", 10)
            // Each poll draws a frame so the scrolled list can ask for the second page, which
            // brings the active count to 12.
            app.waitFor("the next page") { app.frame(); chat.activeChatMutable.size == 12 }
            app.clickText("Waiting")
            app.waitFor("the waiting-room chat") { app.showsText("Late") }
        }
    }

    @Test
    fun attachmentsLoadTheNextPageAtTheEnd() {
        AppRun(signedInAs = USER).use { app ->
            openMeeting(app, "Weekly sync")
            app.clickText("Attachments")
            app.waitForDestination(R.id.historyAttachmentsFragment)
            app.waitFor("the first page") { app.showsText("notes-1.pdf") }
            // Read after the first page shows, when the list holds 10 items.
            val attachments = (app.fragment() as HistoryAttachmentsFragment).viewModel
            assertEquals(10, attachments.attachmentsList.size)
            app.scrollToIndex("notes-1.pdf", 10)
            // The second page brings the list to the server's 12.
            app.waitFor("the next page") { app.frame(); attachments.attachmentsList.size == 12 }
        }
    }

    companion object {
        /** A dialog destination on screen (the navigation host's dialogs are not its primary fragment). */
        inline fun <reified T : androidx.fragment.app.Fragment> AppRun.dialog(): T = onActivity {
            // The primary fragment is the NavHostFragment, and dialogs are among its child
            // fragments. single() fails the test unless exactly one fragment of type T is there.
            it.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<T>().single()
        }

        const val USER = "user@example.test"

        /** Opens the history tab from the bottom bar and waits for the list. */
        fun historyTab(app: AppRun) {
            app.waitForDestination(R.id.conferenceFragment)
            app.onActivity { it.findViewById<View>(R.id.historyFragment)!!.performClick() }
            app.waitForDestination(R.id.historyFragment)
            // "Quick call" is one of the default meetings, so its text shows that the list has
            // loaded.
            app.waitFor("the history list") { app.showsText("Quick call") }
        }

        /** Taps a past meeting in the history tab and waits for its details and what it kept. */
        fun openMeeting(app: AppRun, title: String): HistoryDetailsFragment {
            historyTab(app)
            app.clickText(title)
            app.waitForDestination(R.id.historyDetailsFragment)
            // The cast fails the test if another screen is current.
            val details = app.fragment() as HistoryDetailsFragment
            app.waitFor("the details") {
                // Both results must be set and the "Recordings" label shown. Tests that tap
                // Recordings or Attachments right after this then act on loaded data.
                details.viewModel!!.listenRecordingSuccess().value != null &&
                    details.viewModel!!.listenAttachmentsSuccess().value != null && app.showsText("Recordings")
            }
            return details
        }
    }
}
