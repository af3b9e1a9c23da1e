/*
 * Holds fixed composable content blocks for the active conference info screen: the page header, a
 * tinted options icon, three texts for sharing, rescheduling and deleting a conference, and a
 * title and subtitle for deleting. Each block is an object property, so every caller reuses the
 * same lambda instance.
 */
package com.jalronex.jetpackui.screens.conference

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

object ComposableSingletonsActiveConferenceInfoComposeKt {
  /**
   * Wraps the header call in a no-argument composable, so it can be passed to any slot of that
   * type.
   */
  internal val `lambda-1`: @Composable () -> Unit = @Composable { ConferenceInfoDetailsPageHeader() }
  internal val `lambda-2`: @Composable () -> Unit = @Composable {
    Icon(painter = painterResource(R.drawable.ic_options), contentDescription = "",
        tint = AppTheme.colors.txtPrimary)
  }
  /**
   * The RowScope receiver means this block and the next two can only be passed where row content
   * is expected.
   */
  internal val `lambda-3`: @Composable RowScope.() -> Unit = @Composable {
    Text(text = stringResource(R.string.title_share_conference_info),
        color = AppTheme.colors.txtPrimary)
  }
  internal val `lambda-4`: @Composable RowScope.() -> Unit = @Composable {
    Text(text = stringResource(R.string.title_reschedule_conference),
        color = AppTheme.colors.txtPrimary)
  }
  internal val `lambda-5`: @Composable RowScope.() -> Unit = @Composable {
    Text(text = stringResource(R.string.title_delete_conference),
        color = AppTheme.colors.txtPrimary)
  }
  internal val `lambda-6`: @Composable () -> Unit = @Composable {
    // Reads the dimension as Dp and reuses its number as sp, so a 20dp resource becomes a 20.sp
    // font.
    vconsolTextview(text = stringResource(R.string.delete_conf_dialog_title), fontSize =
        dimensionResource(R.dimen.text_heading_size).value.sp)
  }
  /**
   * Same sizing as the title, using the normal text size resource.
   */
  internal val `lambda-7`: @Composable () -> Unit = @Composable {
    vconsolTextview(text = stringResource(R.string.delete_conf_dialog_sub_title), fontSize =
        dimensionResource(R.dimen.normal_text_size).value.sp)
  }
}
