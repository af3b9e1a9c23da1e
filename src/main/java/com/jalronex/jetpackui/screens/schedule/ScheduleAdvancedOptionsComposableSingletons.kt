/*
 * Keeps two fixed composable lambdas for the advanced options screen: one draws the header and the
 * other draws the content.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ScheduleAdvancedOptionsComposeKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    ScheduleAdvancedOptionsHeader()
  }

  /**
   * This fits a slot that passes in PaddingValues, but the content call itself takes no arguments.
   */
  internal val `lambda-2`: @Composable (PaddingValues) -> Unit = { paddingValues ->
    AdvancedOptionsContent()
  }
}
