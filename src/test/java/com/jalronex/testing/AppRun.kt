package com.jalronex.testing

import android.content.Context
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jalronex.stubs.backend.BackendState
import com.jalronex.stubs.backend.StubBackend
import com.jalronex.vconsol.ApplicationActivity
import com.jalronex.vconsol.R
import com.jalronex.vconsol.utils.Constants
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.io.Closeable
import java.net.HttpCookie
import java.net.URI

/**
 * The app as a user starts it in a test: the stub backend on loopback, then the launcher activity, signed
 * out or with a stored session cookie. Close it at the end of the test (`use { }`).
 */
class AppRun(signedInAs: String? = null, prepare: (BackendState) -> Unit = {}) : Closeable {
    val backend: StubBackend = StubBackend.start(StubBackend.PORT)
    val context: Context = ApplicationProvider.getApplicationContext()
    val scenario: ActivityScenario<ApplicationActivity>

    init {
        // Process-wide sign-in flag: a new process starts signed out.
        Constants.isLogged = false
        prepare(backend.state)
        if (signedInAs != null) {
            val cookie = HttpCookie(BackendState.SESSION_COOKIE, backend.state.createSession(signedInAs))
            cookie.path = "/"
            PersistentCookieStore(context).add(URI(context.getString(R.string.app_api_base_url)), cookie)
        }
        scenario = ActivityScenario.launch(ApplicationActivity::class.java)
        waitFor("the splash to end") { destination() != null && destination() != R.id.splashFragment }
    }

    fun <T> onActivity(block: (ApplicationActivity) -> T): T {
        var result: T? = null
        scenario.onActivity { result = block(it) }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    fun navController(): NavController = onActivity {
        (it.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
    }

    fun destination(): Int? = onActivity {
        (it.supportFragmentManager.primaryNavigationFragment as NavHostFragment?)?.navController?.currentDestination?.id
    }

    /** Runs the main looper (and lets the backend's and the library's threads answer) until [done] holds. */
    fun waitFor(what: String, timeoutMs: Long = 30_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun waitForDestination(id: Int, timeoutMs: Long = 30_000) =
        waitFor("destination ${context.resources.getResourceEntryName(id)}", timeoutMs) { destination() == id }

    override fun close() {
        scenario.close()
        backend.stop()
        // The library starts Koin once per process; each run starts the app anew.
        stopKoin()
    }
}
