package com.jalronex.vconsol.ui.meetingv2

import com.jalronex.testing.AppRun
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vc.lib.core.video.VideoType

/** The meeting screen's jobs from the app's start: a signed-in host starts a conference and meets another participant. */
@RunWith(RobolectricTestRunner::class)
class MeetingScreenTest {
    @Test
    fun joiningShowsTheOtherParticipantsTile() = AppRun(signedInAs = "user@example.test").use { app ->
        val meetingId = app.startMeeting()
        app.joinOther(meetingId, "Other").use { other ->
            other.publish()
            app.waitFor("the other's tile") {
                app.meeting()!!.remoteVideosLiveData.value?.mediaContainer?.any { it.type == VideoType.SFU_VIDEO } == true
            }
            assertEquals(other.callID, app.meeting()!!.remoteVideosLiveData.value!!.mediaContainer.first { it.type == VideoType.SFU_VIDEO }.id)
        }
    }
}
