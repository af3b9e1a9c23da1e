/*
 * Holds one reusable composable lambda that draws a heading-sized country-selection label.
 */
package com.jalronex.jetpackui.screens.join

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R

object ComposableSingletonsAuthenticationScreenComposeKt {
  /**
   * Shows the localized select_country_text string; the dimension's float is reused as sp, so a
   * 20dp resource gives 20sp text.
   */
  internal val lambda1: @Composable () -> Unit = {
		vconsolTextview(
				stringResource(R.string.select_country_text),
				dimensionResource(R.dimen.text_heading_size).value.sp)
	}
  
}
