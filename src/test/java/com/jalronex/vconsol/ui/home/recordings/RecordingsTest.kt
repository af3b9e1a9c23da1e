/*
 * Tests a past meeting's recordings: listing, deleting, transcribing, downloading a transcript and
 * playing. openRecordings reaches the screen through HistoryTest.openMeeting, keeps the details
 * view model in details, and pauses the Choreographer for the rest of the test. From then on,
 * frames come only from the frame() calls in tapRow and waitForText. Rows are driven by position:
 * tapRow picks a play or options button among the screen's last clickables. Results are checked in
 * the recording view model, the details view model and the backend state.
 */
package com.jalronex.vconsol.ui.home.recordings

import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ui.PlayerView
import com.jalronex.stubs.backend.StubBackend
import com.jalronex.testing.AppRun
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.history.HistoryTest
import com.jalronex.vconsol.ui.home.history.HistoryTest.Companion.dialog
import com.jalronex.vconsol.ui.home.history.historydetails.HistoryDetailsViewModel
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The recordings of a past meeting, from the app's start through the history tab and the meeting's details. */
@RunWith(RobolectricTestRunner::class)
class RecordingsTest {
    /**
     * Set by openRecordings; the delete test checks that the details screen's recordings also
     * reload.
     */
    private lateinit var details: HistoryDetailsViewModel

    /** Opens the weekly sync's recordings and returns their screen's view model. */
    private fun openRecordings(app: AppRun): RecordingViewModel {
        details = HistoryTest.openMeeting(app, "Weekly sync").viewModel!!
        app.clickText("Recordings")
        app.waitForDestination(R.id.recordingFragment)
        // Waits for the second row, which shows that both rows have loaded.
        app.waitFor("the recordings") { app.showsText("Weekly sync part 2") }
        // The options menu is a popup that asks for a frame after each frame: let frames come only as the test lets time pass.
        ShadowChoreographer.setPaused(true)
        // Asked of the recording fragment, so the provider returns the view model the screen
        // already uses.
        return ViewModelProvider(app.fragment() as RecordingFragment)[RecordingViewModel::class.java]
    }

    /** Taps the play (0) or the options (1) button of a row, the list's last clickables. */
    private fun AppRun.tapRow(row: Int, button: Int, rows: Int = 2) {
        frame()
        // Rows end the clickables list as (play, options) pairs. With rows = 2, the last four
        // clickables become [[play0, options0], [play1, options1]], so tapRow(1, 1) picks
        // options1.
        val node = clickables().takeLast(2 * rows).chunked(2)[row][button]
        onActivity { node.config[SemanticsActions.OnClick].action!!() }
    }

    /** Waits, letting frames pass, until [text] shows. */
    private fun AppRun.waitForText(text: String) = waitFor("\"$text\"") { frame(); showsText(text) }

    private fun AppRun.tap(text: String) {
        waitForText(text)
        clickText(text)
    }

    /**
     * single() fails unless exactly one row has this title.
     */
    private fun RecordingViewModel.statusOf(title: String) = updateRecordingMutableStateList.single { it.title == title }.transcriptionStatus

    @Test
    fun recordingsListTheMeetingsRecordings() {
        AppRun(signedInAs = HistoryTest.USER).use { app ->
            val recordings = openRecordings(app)
            assertTrue(app.showsText("Weekly sync part 1"))
            assertEquals(listOf("Weekly sync part 1", "Weekly sync part 2"), recordings.updateRecordingMutableStateList.map { it.title })
        }
    }

    @Test
    fun deletingARecordingReloadsTheListAndTheDetails() {
        AppRun(signedInAs = HistoryTest.USER).use { app ->
            val recordings = openRecordings(app)
            // The first row's options menu.
            app.tapRow(0, 1)
            app.tap("Delete recording")
            app.waitFor("the list without it") { app.frame(); !app.showsText("Weekly sync part 1") }
            assertEquals(listOf("Weekly sync part 2"), recordings.updateRecordingMutableStateList.map { it.title })
            // The details view model must reload too, down to one recording.
            app.waitFor("the details' recordings") { details.listenRecordingSuccess().value!!.content.size == 1 }
            // The backend keeps one of its two recordings.
            assertEquals(1, app.backend.state.history.recordings.size)
        }
    }

    @Test
    fun aStartedTranscriptionIsPolledUntilCompleted() {
        AppRun(signedInAs = HistoryTest.USER).use { app ->
            val recordings = openRecordings(app)
            app.tapRow(0, 1)
            app.tap("Transcribe recording")
            // Starting a transcription should first set the row's status to "QUEUED".
            app.waitFor("the queued status") { recordings.statusOf("Weekly sync part 1") == "QUEUED" }
            app.waitFor("the completed status") {
                // Each poll moves the main looper on by one ping interval, so the status poll can
                // run and fetch "COMPLETED".
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RecordingViewModel.PING_INTERVAL_MS))
                recordings.statusOf("Weekly sync part 1") == "COMPLETED"
            }
            // A completed transcription leaves the queue.
            assertTrue(recordings.queuedTranscription.isEmpty())
            app.tapRow(0, 1)
            // Once the transcription has completed, the options menu offers its transcript.
            app.waitForText("Download transcript")
        }
    }

    @Test
    fun aCompletedTranscriptDownloadsInTheChosenFormat() {
        AppRun(signedInAs = HistoryTest.USER).use { app ->
            val recordings = openRecordings(app)
            // The second row's transcript is already completed.
            app.tapRow(1, 1)
            app.tap("Download transcript")
            app.tap("SRT")
            app.waitFor("the download") { recordings.transcriptionDownloadMutableLiveData.value != null }
            // The file is saved under public Downloads as "<title>_transcription.srt".
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Weekly sync part 2_transcription.srt")
            // The file should start with the first SRT cue's number and time range.
            assertTrue(file.readText().startsWith("1\n00:00:00,000 --> 00:00:00,400\n"))
        }
    }

    @Test
    fun playOpensThePlayerOnTheRecordingsUrl() {
        AppRun(signedInAs = HistoryTest.USER).use { app ->
            val recordings = openRecordings(app)
            app.tapRow(0, 0)
            app.waitForDestination(R.id.recordingVideoViewFragment)
            var player: PlayerView? = null
            // The player view sits somewhere in the dialog's view tree, and its player may be
            // attached only after some frames.
            app.waitFor("the player") { app.frame(); player = app.dialog<RecordingVideoViewFragment>().view?.let { playerIn(it) }; player?.player != null }
            val played = player!!.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
            // The played URI is the first row's file, served from the stub backend.
            assertEquals(recordings.updateRecordingMutableStateList[0].file, played)
            assertTrue(played.startsWith("http://localhost:${StubBackend.PORT}/media/recordings/"))
        }
    }

    /**
     * Depth-first search that returns the first PlayerView found in the view tree, or null if
     * there is none.
     */
    private fun playerIn(view: View): PlayerView? = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerIn(view.getChildAt(it)) }
        else -> null
    }
}
