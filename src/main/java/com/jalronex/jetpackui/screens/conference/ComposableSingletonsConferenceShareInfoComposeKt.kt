/*
 * Holds one fixed composable block for the conference share info screen.
 */
package com.jalronex.jetpackui.screens.conference

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalronex.vconsol.R

object ComposableSingletonsConferenceShareInfoComposeKt {
  /**
   * Needs a RowScope receiver, so it fits only row-content slots; it shows the cancel text in the
   * default color.
   */
  internal val `lambda-1`: @Composable RowScope.() -> Unit = @Composable {
    Text(text = stringResource(R.string.cancel_button_text))
  }
}
