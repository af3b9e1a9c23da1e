/*
 * Checks getHTMLData's player page: the video id is embedded, and a zero width and height fall
 * back to full size while nonzero ones are written as given. The page must also define the listed
 * playback functions. Also checks that getPagerCount rounds a partial page up: 7 items at 3 per
 * page give 3 pages, and 0 items give 0.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.ui.unit.dp
import com.jalronex.jetpackui.utils.getPagerCount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerPageTest {
    @Test
    fun playerPageFillsOnZeroSizeAndDefinesTheCallsTheMeetingMakes() {
        val page = getHTMLData("abc123", 0.dp, 0.dp)
        assertTrue(page.contains("videoId: 'abc123'"))
        assertTrue(page.contains("width: '100%', height: '100%'"))
        listOf("playVideo()", "pauseVideo()", "stopVideo()", "seekTo(t)", "getCurrentTime()")
            .forEach { assertTrue(it, page.contains("function $it")) }
        assertTrue(getHTMLData("x", 320.dp, 180.dp).contains("width: '320', height: '180'"))
    }

    @Test
    fun pagerCountRoundsUp() {
        assertEquals(3, getPagerCount(7, 3))
        assertEquals(2, getPagerCount(6, 3))
        assertEquals(0, getPagerCount(0, 3))
    }
}
