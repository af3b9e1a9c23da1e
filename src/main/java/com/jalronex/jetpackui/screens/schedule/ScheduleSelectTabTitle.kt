/*
 * Composable tab label that shows the list entry at its index in the theme's primary text color.
 * An out-of-range index throws.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.jalronex.vconsol.ui.theming.AppTheme

class ScheduleSelectTabTitle(private val list: List<String>, private val index: Int) : @Composable
() -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = list[index],
            color = AppTheme.colors.txtPrimary,
        )
    }
}
