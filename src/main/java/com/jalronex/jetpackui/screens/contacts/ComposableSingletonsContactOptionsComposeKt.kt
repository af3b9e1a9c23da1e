/*
 * Holds one reusable composable lambda, with an AnimatedVisibilityScope receiver, that draws a
 * small circular progress spinner in the theme's brand primary color.
 */
package com.jalronex.jetpackui.screens.contacts

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalronex.vconsol.ui.theming.AppTheme

internal object ComposableSingletonsContactOptionsComposeKt {
  /**
   * Lambda 1 stored as a static field: the progress indicator shown while visible.
   */
  @JvmField
  val lambda1: @Composable() AnimatedVisibilityScope.() -> Unit =
      @Composable
      fun AnimatedVisibilityScope.() {
        val color = AppTheme.colors.bgBrandPrimary
        // No progress value is passed, so the spinner is indeterminate and keeps spinning; it
        // requests a fixed 24 dp square.
        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = color)
      }

}
