/*
 * Checks the country picker's data. The list loaded from the app context is sorted by name and
 * carries dial codes. Search finds a name fragment, an exact dial code (+91 yields only IN) or a
 * country code. localeToEmoji builds a flag from regional indicator symbols.
 */
package com.jalronex.jetpackui.screens.contacts.countrypicker

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountryListTest {
    @Test
    fun countriesComeWithDialCodesAndSearchMatchesNameCodeOrDialCode() {
        val countries = countryList(ApplicationProvider.getApplicationContext())
        assertEquals("+91", countries.first { it.code == "IN" }.dial_code)
        assertEquals(countries.sortedBy { it.name }, countries)
        assertTrue(searchCountryList(countries, "indi").any { it.code == "IN" })
        assertEquals(listOf("IN"), searchCountryList(countries, "+91").map { it.code })
        assertTrue(searchCountryList(countries, "de").any { it.code == "DE" })
    }

    @Test
    fun flagIsMadeOfRegionalIndicators() {
        assertEquals("\uD83C\uDDEE\uD83C\uDDF3", localeToEmoji("in"))
    }
}
