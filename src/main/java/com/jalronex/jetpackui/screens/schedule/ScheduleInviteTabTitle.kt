/*
 * Draws the title for tab index as the string at that position in list, in the theme's primary
 * text colour.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.jalronex.vconsol.ui.theming.AppTheme

class ScheduleInviteTabTitle(
    private val list: List<String>,
    private val index: Int,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = list[index],
            color = AppTheme.colors.txtPrimary
        )
    }
}
