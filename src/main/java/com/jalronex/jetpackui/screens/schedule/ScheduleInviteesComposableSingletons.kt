/*
 * Holds fixed composable lambdas for the invitees screen: an add icon in the theme's primary
 * background color, a floating action button that uses that icon as its content, and a pager page
 * selector that switches between invite lists.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerScope
import com.jalronex.vconsol.ui.theming.AppTheme

internal object `ComposableSingletons$ScheduleInviteesComposeKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Filled.Add,
      contentDescription = "",
      tint = AppTheme.colors.bgPrimary,
    )
  }

  internal val `lambda-2`: @Composable () -> Unit = {
    FloatingActionButton(
      onClick = {
        scheduleInviteesBaseViewModel.openInviteesOption()
      },
      backgroundColor = AppTheme.colors.bgBrandPrimary,
      content = `lambda-1`,
    )
  }

  /**
   * The when has no else, so page 0 shows active invites, page 1 shows passive ones, and any other
   * index draws nothing.
   */
  internal val `lambda-3`: @Composable PagerScope.(Int) -> Unit = { page ->
    when (page) {
      0 -> ScheduleActiveInvites()
      1 -> SchedulePassiveInvites()
    }
  }
}
