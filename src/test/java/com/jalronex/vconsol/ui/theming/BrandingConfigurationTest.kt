/*
 * Checks BrandingConfiguration's logo lookup: with no app resource the secondary logo yields a
 * value containing "ignore", after setAppResource it yields the light file until setMode("NIGHT")
 * switches it to the dark one, and a logo the resource leaves out still yields "ignore".
 */
package com.jalronex.vconsol.ui.theming

import android.app.Application
import com.jalronex.vconsol.ui.auth.splash.entity.AppResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrandingConfigurationTest {

    @Test
    fun logosFollowTheModeAndMissingOnesAreHidden() {
        val branding = BrandingConfiguration()
        assertTrue(branding.getBrandingData("BRAND_LOGO_SECONDARY").contains("ignore"))

        branding.setAppResource(AppResource(BRAND_LOGO_SECONDARY_LIGHT = "light.png", BRAND_LOGO_SECONDARY_DARK = "dark.png"))
        assertEquals("light.png", branding.getBrandingData("BRAND_LOGO_SECONDARY"))
        branding.setMode("NIGHT")
        assertEquals("dark.png", branding.getBrandingData("BRAND_LOGO_SECONDARY"))
        assertTrue(branding.getBrandingData("BRAND_LOGO_TERTIARY").contains("ignore"))
    }
}
