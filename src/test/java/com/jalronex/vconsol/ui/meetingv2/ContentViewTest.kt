/*
 * Runs the meeting with the app as the viewer while a second participant, joined through the
 * backend stub, sends signalling events. The participant's co-watch "init" and "close" events move
 * the app to and from the PDF, image, video and audio viewers. Its "content-start" and
 * "content-close" events toggle the remote screen share. Breakout tests drive room moves from the
 * stub's signalling and read the meeting entered from enterMeeting's result. Agenda tests seed
 * branding config flags before the app starts. joinSeeded opens the meeting screen as a scheduled
 * join would; upload puts a file on the backend over HTTP, as another participant's app would.
 */
package com.jalronex.vconsol.ui.meetingv2

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf
import com.jalronex.stubs.backend.BackendState
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData
import com.jalronex.testing.AppRun
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchImageViewerFragmentV2
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchPdfViewerFragmentV2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The host sees what another participant shares, moves to a breakout room and back, and opens the agenda. */
@RunWith(RobolectricTestRunner::class)
class ContentViewTest {
    @Test
    fun sharedContentOpensItsViewer() = AppRun(signedInAs = "user@example.test").use { app ->
        val meetingId = app.startMeeting()
        app.joinOther(meetingId, "Other").use { other ->
            val pdf = app.upload(meetingId, "notes.pdf", "application/pdf", pdf(2))
            other.emit("co-watch", """{"event":"init","type":"pdf","pdf":{"url":"$pdf","page":2.0,"zoom":0.0,"password":""}}""")
            app.waitForDestination(R.id.cowatchPdfViewerFragmentV2)
            // The viewer is known to have rendered only when its view model holds a page bitmap;
            // shown returns the last fragment of that type in the nav host.
            app.waitFor("the PDF page") { app.shown<CowatchPdfViewerFragmentV2>().pdfViewerViewModel!!.bitmapPdfPage.value != null }
            other.emit("co-watch", """{"event":"close","type":"pdf","pdf":{"url":"$pdf"}}""")
            // A "close" for the same type returns the app to the meeting screen.
            app.waitForDestination(R.id.sfuMeetingFragment)

            val image = app.upload(meetingId, "slide.png", "image/png", png())
            other.emit("co-watch", """{"event":"init","type":"image","image":{"url":"$image","zoom":0.0}}""")
            app.waitForDestination(R.id.cowatchImageViewerFragmentV2)
            app.waitFor("the image") { app.shown<CowatchImageViewerFragmentV2>().imageViewerViewModel!!.imageLiveData.value != null }
            other.emit("co-watch", """{"event":"close","type":"image","image":{"url":"$image"}}""")
            app.waitForDestination(R.id.sfuMeetingFragment)

            // A "web" video has no file URL; it is named by its id.
            other.emit("co-watch", """{"event":"init","type":"video","video":{"id":"clip42","time":0.0,"provider":"web"}}""")
            app.waitForDestination(R.id.cowatchVideoViewerFragmentV2)
            // The video viewer writes the player page into the meeting's webView with
            // loadDataWithBaseURL; the page's data must contain the clip id.
            app.waitFor("the player page") { app.meeting()!!.webView?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
            assertTrue("clip42" in shadowOf(app.meeting()!!.webView!!).lastLoadDataWithBaseURL.data)
            other.emit("co-watch", """{"event":"close","type":"video","video":{"id":"clip42","provider":"web"}}""")
            app.waitForDestination(R.id.sfuMeetingFragment)

            // The PDF's URL is reused as the audio URL; only the move to the audio viewer is
            // checked.
            other.emit("co-watch", """{"event":"init","type":"audio","audio":{"url":"$pdf"}}""")
            app.waitForDestination(R.id.cowatchAudioViewerFragmentV2)
        }
    }

    @Test
    fun sharedWebVideoFollowsPlayAndPause() = AppRun(signedInAs = "user@example.test").use { app ->
        app.joinOther(app.startMeeting(), "Other").use { other ->
            val video = """"type":"video","video":{"id":"clip42","time":0.0,"provider":"web"}"""
            other.emit("co-watch", "{\"event\":\"init\",$video}")
            app.waitFor("the player page") { app.meeting()!!.webView?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
            other.emit("co-watch", "{\"event\":\"play\",$video}")
            // A "play" event makes the webView load the JavaScript URL "javascript:playVideo();";
            // "pause" loads "javascript:pauseVideo();".
            app.waitFor("the video to play") { shadowOf(app.meeting()!!.webView!!).lastLoadedUrl == "javascript:playVideo();" }
            other.emit("co-watch", "{\"event\":\"pause\",$video}")
            app.waitFor("the video to pause") { shadowOf(app.meeting()!!.webView!!).lastLoadedUrl == "javascript:pauseVideo();" }
        }
    }

    @Test
    fun remoteScreenShareShowsItsStream() = AppRun(signedInAs = "user@example.test").use { app ->
        app.joinOther(app.startMeeting(), "Other").use { other ->
            other.emit("content-start", """{"audio":false}""")
            // The status flag comes on first; the stream LiveData is checked separately, since it
            // may arrive later.
            app.waitFor("the shared screen") { app.meeting()!!.screenShareStatusMutableLiveData.value == true }
            app.waitFor("the content stream") { app.meeting()!!.screenShareMutableLiveData.value != null }
            other.emit("content-close", "{}")
            // "content-close" only clears the status flag; the stream value is not checked.
            app.waitFor("the share's end") { app.meeting()!!.screenShareStatusMutableLiveData.value == false }
        }
    }

    @Test
    fun breakoutInvitationMovesToTheRoomAndRecallReturns() = invitedToBreakout { app, meetingId ->
        assertEquals("room-1", app.enterMeeting { app.clickText(app.context.getString(R.string.breakout_dialog_accept_btn_txt)) })
        assertEquals(meetingId, app.enterMeeting {
            // The stub recalls the user from "room-1"; accepting that dialog leads back to the
            // main meeting.
            app.backend.state.signalling.recallFromBreakout("room-1")
            app.clickText(app.context.getString(R.string.breakout_dialog_accept_btn_txt))
        })
    }

    @Test
    fun endedBreakoutRoomReturnsToTheMainRoom() = invitedToBreakout { app, meetingId ->
        app.enterMeeting { app.clickText(app.context.getString(R.string.breakout_dialog_accept_btn_txt)) }
        // Nobody answers the dialog: its ten seconds run out.
        assertEquals(meetingId, app.enterMeeting {
            app.backend.state.signalling.endBreakout("room-1")
            // Ending the room shows breakoutRoomDialogV2 first.
            app.waitForDestination(R.id.breakoutRoomDialogV2)
            // Eleven seconds of main-looper time is one more than the dialog waits, so its timer
            // has fired.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        })
    }

    /** A started meeting whose moderator moves the user into breakout room "room-1". */
    private fun invitedToBreakout(body: (AppRun, String) -> Unit) = AppRun(signedInAs = "user@example.test").use { app ->
        val meetingId = app.startMeeting()
        app.joinOther(meetingId, "Other", role = "moderator").use { other ->
            val state = app.backend.state
            // The stub opens the room and returns the token for joining it.
            val token = state.content.openBreakout(state, meetingId, "room-1", "Room 1")
            // The move is addressed to the app's own callID, carries the room token and room id,
            // and passes the moderator's callID as well.
            state.signalling.moveToBreakout(app.meeting()!!.connectionDataMutableLiveData.value!!.callID!!, token, "room-1", other.callID)
            body(app, meetingId)
        }
    }

    @Test
    fun agendaFilesOpenFromTheMeeting() = AppRun(signedInAs = "user@example.test") { state ->
        @Suppress("UNCHECKED_CAST")
        (state.branding["config"] as MutableMap<String, Any>)["MEETING_AGENDA_ENABLED"] = true
        state.meetings["planning"] = BackendState.Meeting("planning", "Planning", "").apply {
            // A single agenda file is seeded, grouped under "Plan".
            agendaFiles.add(mapOf("file" to "http://localhost:8089/uploads/1/plan.pdf", "fileID" to "f1", "name" to "plan.pdf",
                "group" to "Plan", "createdAt" to "2026-12-16T10:00:00Z"))
        }
    }.use { app ->
        app.joinSeeded("planning", "moderator")
        // The row shows once the meeting has loaded its agenda files.
        app.waitFor("the agenda files") { app.meeting()?.agendaFiles != null }
        app.openMoreOptions()
        app.clickText(app.context.getString(R.string.agenda_files))
        app.waitForDestination(R.id.agendaFragmentV2)
    }

    /**
     * No agenda files are seeded, so only the branding flag allows the page to open.
     */
    @Test
    fun agendaPageOpensFromTheMeetingWithoutFilesWhenTheBrandAsks() = AppRun(signedInAs = "user@example.test") { state ->
        @Suppress("UNCHECKED_CAST")
        (state.branding["config"] as MutableMap<String, Any>)["SHOW_AGENDA_DETAILS_PAGE_IF_NO_FILES"] = true
    }.use { app ->
        app.startMeeting()
        app.openMoreOptions()
        app.clickText(app.context.getString(R.string.agenda_files))
        app.waitForDestination(R.id.agendaFragmentV2)
        // The page opens and shows the no-files text.
        app.waitFor("no files") { app.showsText(app.context.getString(R.string.no_agenda_files)) }
    }
}

/** The fragment of type [T] the meeting shows on top (a dialog destination). */
internal inline fun <reified T : Fragment> AppRun.shown(): T = onActivity {
    (it.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.fragments.filterIsInstance<T>().last()
}

/**
 * Opens the meeting screen on [meetingId], seeded in the backend, with a seat of [role], as a scheduled
 * meeting's join (tested with the home screens) hands it over; returns the meeting id.
 */
internal fun AppRun.joinSeeded(meetingId: String, role: String): String {
    // Waits for the conference screen, which the app shows once signed in, before navigating from
    // it.
    waitForDestination(R.id.conferenceFragment)
    // The stub issues a token for "User" with the given role and "active".
    val token = backend.state.issueMeetingToken(meetingId, "User", role, "active")
    // The positional fields include the token, the meeting id twice, the stub's signalling server,
    // the role, "MEETING" and "V2".
    val data = ConferanceData(token, meetingId, "", backend.state.signallingServer, emptyList(), role, "MEETING",
        false, meetingId, false, "", 1, "", null, false, false, "V2")
    // The meeting nav graph takes the data under the "params" key; enterMeeting runs the
    // navigation and returns the meeting entered.
    return enterMeeting { onActivity { navController().navigate(R.id.sfu_meeting_nav_graph, bundleOf("params" to data)) } }
}

/** Uploads a file into the meeting through the backend, as another participant's app does; returns its URL. */
internal fun AppRun.upload(meetingId: String, name: String, type: String, bytes: ByteArray): String {
    // The upload is authorised with a participant token issued to "Uploader", not to the app's
    // user.
    val token = backend.state.issueMeetingToken(meetingId, "Uploader", "participant", "active")
    // A multipart form with a single "file" part, typed by type.
    val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("file", name, bytes.toRequestBody(type.toMediaType())).build()
    // The API path is appended straight to the base URL resource, so that resource must end in
    // "/".
    val request = Request.Builder().url(context.getString(R.string.app_api_base_url) + "api/v1/meeting/$meetingId/upload")
        .header("Authorization", "Bearer $token").post(body).build()
    // The call runs synchronously on the test thread; use closes the response after its JSON
    // "file" field is read.
    return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getString("file") }
}
