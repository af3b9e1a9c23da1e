package vc.lib.core.webinar

import android.app.Application
import com.jalronex.stubs.backend.StubBackend
import com.jalronex.stubs.backend.WebinarRoutes
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vc.lib.core.webinar.interfaces.OnWebinarEvents
import vc.lib.core.webinar.params.WebinarParams
import vc.lib.entity.Chat

/** The webinar chat client as the webinar screen joins it, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebinarChatTest {
    private val backend = StubBackend.start(StubBackend.PORT)

    @After
    fun tearDown() = backend.stop()

    private class Viewer(name: String) : OnWebinarEvents {
        val chats = CopyOnWriteArrayList<Chat>()
        val manager = WebinarManager()

        init {
            val body = JSONObject().put("name", name).toString().toRequestBody("application/json".toMediaType())
            val request = Request.Builder()
                .url("http://localhost:${StubBackend.PORT}/api/v1/webinar/join/anonymous/123456789").post(body).build()
            val token = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getString("token") }
            manager.joinWebinar(WebinarParams(WebinarRoutes.CHAT_ENDPOINT + "/", this, token))
        }

        override fun onWebinarJoin(success: Boolean, message: String) {}
        override fun onChatReceived(chat: Chat) { chats.add(chat) }
        override fun onWebinarExitSuccess() {}
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    @Test
    fun chatReachesTheOtherViewerAsIncomingUnderTheSendersName() {
        val ann = Viewer("Ann")
        val bob = Viewer("Bob")
        await { backend.state.webinars.openStreams() == 2 }
        ann.manager.chat(Chat(name = "You", from = "", text = "hello", data = "hello", type = "0", isInComing = false))
        await { bob.chats.isNotEmpty() }
        val received = bob.chats.single()
        assertEquals("Ann", received.name)
        assertEquals("hello", received.text)
        assertTrue(received.isInComing)
        assertTrue(ann.chats.isEmpty())
        ann.manager.exitWebinar()
        bob.manager.exitWebinar()
    }
}
