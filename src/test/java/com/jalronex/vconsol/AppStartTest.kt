package com.jalronex.vconsol

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jalronex.stubs.backend.BackendState
import com.jalronex.stubs.backend.StubBackend
import com.jalronex.vconsol.utils.Constants
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpCookie
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var backend: StubBackend

    @Before
    fun startBackend() {
        backend = StubBackend.start(StubBackend.PORT)
        // Process-wide sign-in flag: a new process starts signed out.
        Constants.isLogged = false
    }

    @After
    fun stopBackend() {
        backend.stop()
        // The library starts Koin once per process; each test here starts the app anew.
        stopKoin()
    }

    private fun destinationAfterStart(): Pair<Int?, Int?> {
        ActivityScenario.launch(ApplicationActivity::class.java).use { scenario ->
            var destination: Int? = null
            var bottomBar: Int? = null
            val deadline = System.currentTimeMillis() + 30_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { activity ->
                    val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment?
                    destination = host?.navController?.currentDestination?.id
                    bottomBar = activity.findViewById<View>(R.id.bottom_navigation)?.visibility
                }
                if (destination != null && destination != R.id.splashFragment) break
                Thread.sleep(50)
            }
            return destination to bottomBar
        }
    }

    @Test
    fun withoutSessionTheSplashOpensWelcome() {
        assertEquals(R.id.welcomeScreenFragment, destinationAfterStart().first)
    }

    @Test
    fun storedSessionThatTheServerAcceptsOpensHome() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val baseUrl = context.getString(R.string.app_api_base_url)
        val cookie = HttpCookie(BackendState.SESSION_COOKIE, backend.state.createSession("user@example.test"))
        cookie.path = "/"
        PersistentCookieStore(context).add(URI(baseUrl), cookie)
        val (destination, bottomBar) = destinationAfterStart()
        assertEquals(R.id.conferenceFragment, destination)
        assertEquals(View.VISIBLE, bottomBar)
    }
}
