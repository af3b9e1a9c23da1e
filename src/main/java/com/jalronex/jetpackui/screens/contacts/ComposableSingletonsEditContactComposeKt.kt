package com.jalronex.jetpackui.screens.contacts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R

/**
 * Fixed slot content for the edit contact screen. Each lambda is created once, captures nothing
 * and is exposed as a static field.
 */
internal object ComposableSingletonsEditContactComposeKt {
  /**
   * Lambda 1 stored as a static field: the screen header.
   */
  @JvmField
  val lambda1: @Composable() () -> Unit = {
    EditContactHeader()
  }

  /**
   * Lambda 2 stored as a static field: the screen body.
   */
  @JvmField
  val lambda2: @Composable() (PaddingValues) -> Unit =
      @Composable
      @Suppress("UNUSED_PARAMETER") 
      fun (it: PaddingValues) {
        // The PaddingValues argument is never used, so EditContactBody receives no insets from
        // this lambda.
        EditContactBody()
      }

  /**
   * Lambda 3 stored as a static field: the country selection heading.
   */
  @JvmField
  val lambda3: @Composable() () -> Unit = {
    vconsolTextview(
      text = stringResource(id = R.string.select_country_text),
      fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp
    )
  }
}
