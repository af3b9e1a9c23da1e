/*
 * Checks that PersistentCookieStore keeps cookies across instances on the same application
 * context: cookies stored through one store are read back by a fresh one, and removeAll empties
 * what later stores see.
 */
package com.jalronex.vconsol.utils.cookie

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersistentCookieStoreTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val api = URI("https://meet.example.test/api/v1/user/login")

    @Test
    fun sessionSurvivesANewStoreUntilRemoved() {
        // Cookies arrive the way the HTTP client hands them over: through a CookieManager.
        CookieManager(PersistentCookieStore(app), CookiePolicy.ACCEPT_ALL)
            .put(api, mapOf("Set-Cookie" to listOf("SESSION=abc; Path=/; HttpOnly", "GONE=x; Max-Age=0")))

        val restarted = PersistentCookieStore(app)
        // Looked up on the site root, which the cookie's Path=/ covers.
        val cookies = restarted.get(URI("https://meet.example.test/"))
        assertEquals(listOf("SESSION" to "abc"), cookies.map { it.name to it.value })
        assertTrue(cookies[0].isHttpOnly)

        restarted.removeAll()
        assertTrue(PersistentCookieStore(app).get(api).isEmpty())
    }
}
