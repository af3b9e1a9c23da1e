/*
 * Holds the page content for a two-page participants pager.
 */
package com.jalronex.jetpackui.screens.conference

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerScope

object ComposableSingletonsActiveParticipantsComposeKt {
  /**
   * Page 0 shows active participants and page 1 passive ones; any other index renders nothing.
   */
  internal val `lambda-1`: @Composable PagerScope.(Int) -> Unit = @Composable { page, ->
    when (page) {
      0 -> ActiveParticipants()
      1 -> PassiveParticipants()
    }
  }
}
