/*
 * A Robolectric test that asserts LibrarySupport.checkClientValidity returns true for the test
 * application's own context and false for a wrapper of that context that reports another package
 * name.
 */
package vc.v1.core.utils

import android.app.Application
import android.content.ContextWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibrarySupportTest {

    @Test
    fun onlyListedPackagesMayUseTheLibrary() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(LibrarySupport.checkClientValidity(app))
        // The wrapper changes only what getPackageName returns, so the two assertions differ in
        // that value alone.
        val other = object : ContextWrapper(app) {
            override fun getPackageName() = "com.jalronex.vconsol.other"
        }
        assertFalse(LibrarySupport.checkClientValidity(other))
    }
}
