/*
 * Holds fixed composable lambdas for selecting invitees: one draws the tab screen in a slot that
 * receives PaddingValues, and the other picks what a pager page shows.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerScope

internal object `ComposableSingletons$ScheduleSelectInviteesComposeKt` {
  internal val `lambda-1`: @Composable (PaddingValues) -> Unit = {
    ScheduleSelectInviteTabScreen()
  }

  /**
   * Page 0 lists contacts, page 1 lists groups, and any other index renders nothing.
   */
  internal val `lambda-2`: @Composable PagerScope.(Int) -> Unit = { page ->
    when (page) {
      0 -> ScheduleContactsInvites()
      1 -> ScheduleGroupsInvites()
    }
  }
}
