/*
 * Draws the repeat-mode picker for scheduling: a titled, themed column holding three rows, each
 * with a label and a radio button, for never, every day and every week. The selected button is
 * recomputed on each composition from the shared schedule view model's daily and weekly recurrence
 * checks. A tap only forwards an index of 0, 1 or 2 to the repeat-mode view model's click handler.
 * No choice is kept here, so the screen shows whatever the shared view model reports when this
 * runs.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.schedule.ScheduleRepeateModeViewModel
import com.jalronex.vconsol.ui.home.schedule.ScheduleSharedViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Both view models come from the caller and none is created or remembered here, so the selection
 * shown depends on which shared instance is passed in.
 */
@Composable
fun ScheduleRepeateCompose(
    scheduleSharedViewModel: ScheduleSharedViewModel,
    scheduleRepeateModeViewModel: ScheduleRepeateModeViewModel,
) {

    // The outer container paints the primary background and pads all sides by the default margin,
    // and the inner column adds that margin again, so the rows sit indented twice.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The font size reuses the numeric value of a dimension resource as sp, so a 16dp entry
        // becomes 16.sp and scales with the user's font setting.
        vconsolTextview(
            text = stringResource(id = R.string.conf_info_repeat_title),
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.component_default_margin)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // "Never" is selected when neither daily nor weekly recurrence is set
            scheduleConferenceRowWithTextViewAndRadioButton(
                label = stringResource(id = R.string.never),
                enable = !scheduleSharedViewModel.isRecurringDaily() && !scheduleSharedViewModel.isRecurringWeekly(),
                onClick = { scheduleRepeateModeViewModel.handleClickEvents(0) }
            )
            // Index 1 stands for every day, and this row's selection mirrors isRecurringDaily
            // directly.
            scheduleConferenceRowWithTextViewAndRadioButton(
                label = stringResource(id = R.string.every_day),
                enable = scheduleSharedViewModel.isRecurringDaily(),
                onClick = { scheduleRepeateModeViewModel.handleClickEvents(1) }
            )
            // Index 2 stands for every week, and this row's selection mirrors isRecurringWeekly.
            scheduleConferenceRowWithTextViewAndRadioButton(
                label = stringResource(id = R.string.every_week),
                enable = scheduleSharedViewModel.isRecurringWeekly(),
                onClick = { scheduleRepeateModeViewModel.handleClickEvents(2) }
            )
        }
    }
}

/**
 * The caller supplies the label, the selected flag and the click action, so one row layout serves
 * all three options.
 */
@Composable
fun scheduleConferenceRowWithTextViewAndRadioButton(label: String, enable: Boolean, onClick: () -> Unit) {
    val state by remember {  mutableStateOf(true) }
    // SpaceBetween pushes the label to the start and the radio button to the end of the full-width
    // row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(id = R.dimen.component_default_margin)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        vconsolTextview(
            text = label,
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier
        )
        // Because enabled is fixed to true, every button stays tappable, including the selected
        // one, and tapping it still calls onClick.
        RadioButton(
            selected = enable, onClick = onClick,
            modifier = Modifier.height(dimensionResource(id = R.dimen.exceptional_switch_height)),
            enabled = true,
            colors = RadioButtonDefaults.colors(
                selectedColor = AppTheme.colors.bgBrandPrimary,
                unselectedColor = AppTheme.colors.bgTertiary
            )
        )
    }
}
