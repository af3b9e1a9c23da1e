/*
 * Renders a bottom sheet's body with a centered bold title, a description and two full-width text
 * options separated by dividers. Tapping the first option calls handleExitAndNewMeetingJoin on the
 * given sheet, and tapping the second calls clearExitAndNewMeetingJoin. The sheet is stored in a
 * file-level variable before the options are composed. The click lambdas read that variable only
 * when tapped, so they act on the sheet from the latest composition.
 */
package com.jalronex.jetpackui.screens.meetingv2.exitonnewmeeting

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.uicomponents.vconsolDivider
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.NewMeetingAvailableDialog.ExitOnNewMeetingBottomSheet
import com.jalronex.vconsol.ui.theming.AppTheme

@Composable
fun ExitOnNewMeetingCompose(
  exitOnNewMeetingBottomSheet: ExitOnNewMeetingBottomSheet,
  titleText: String,
  descriptionText: String
) {
  // Assigned before the option rows exist, so no tap can reach the lateinit variable before it is
  // set.
  fragment = exitOnNewMeetingBottomSheet
  Column(
    modifier =
      Modifier.fillMaxWidth()
        .background(color = AppTheme.colors.bgPrimary)
        .padding(dimensionResource(R.dimen.component_default_margin)),
    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_5_dp))
  ) {
    // The size is a dp dimension whose raw number is reused as sp, so a 20dp dimension gives 20sp
    // text.
    vconsolTextview(
      titleText,
      dimensionResource(R.dimen.text_heading_size).value.sp,
      align = TextAlign.Center,
      fontWeight = FontWeight.Bold
    )
    vconsolTextview(descriptionText, dimensionResource(R.dimen.normal_text_size).value.sp)
    vconsolDivider()
    exitSingleOption(
      { fragment.handleExitAndNewMeetingJoin() },
      stringResource(R.string.alert_join_positive_buton_text)
    )
    vconsolDivider()
    exitSingleOption(
      { fragment.clearExitAndNewMeetingJoin() },
      stringResource(R.string.alert_join_negative_button_text)
    )
  }
}

/**
 * Runs onClick for a tap anywhere across the row's full width.
 */
@Composable
private fun exitSingleOption(onClick: () -> Unit, option: String) {
  // Remembered so recomposition keeps the same source, and the null indication shows no ripple on
  // tap.
  val source = remember { MutableInteractionSource() }
  Row(
    modifier = Modifier.fillMaxWidth().clickable(source, null) { onClick() },
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.Top
  ) {
    vconsolTextview(option, dimensionResource(R.dimen.text_heading_size).value.sp)
  }
}

// Sheet that the option click handlers act on; set on each composition.
private lateinit var fragment: ExitOnNewMeetingBottomSheet
