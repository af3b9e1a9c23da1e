package com.jalronex.jetpackui.screens.contacts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

internal object ComposableSingletonsContactDetailsScreenKt {
  /**
   * Lambda 1 stored as a static field: the options icon.
   */
  @JvmField
  val lambda1: @Composable() () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.ic_options),
      contentDescription = "",
      tint = AppTheme.colors.txtPrimary,
    )
  }

  /**
   * Lambda 2 stored as a static field: text of the first dropdown option.
   */
  @JvmField
  val lambda2: @Composable() RowScope.() -> Unit = {
    Text(
      text = stringResource(id = R.string.contact_info_option1),
      color = AppTheme.colors.txtPrimary,
      )
  }

  /**
   * Lambda 3 stored as a static field: text of the second dropdown option.
   */
  @JvmField
  val lambda3: @Composable() RowScope.() -> Unit = {
    Text(
      text = stringResource(id = R.string.contact_info_option2),
      color = AppTheme.colors.txtPrimary,
    )
  }

  /**
   * Lambda 4 stored as a static field: the alert heading.
   */
  @JvmField
  val lambda4: @Composable() () -> Unit = {
    vconsolTextview(
      text = stringResource(id = R.string.contact_alert_heading),
      fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp
    )
  }

  /**
   * Lambda 5 stored as a static field: the alert sub heading.
   */
  @JvmField
  val lambda5: @Composable() () -> Unit = {
    vconsolTextview(
      text = stringResource(id = R.string.contact_alert_sub_heading),
      fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp
    )
  }
}
