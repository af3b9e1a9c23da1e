/*
 * Composable tab label: it shows the string at the given index of the title list in the theme's
 * primary text colour, and an index beyond the list throws.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetingInvitev2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.jalronex.vconsol.ui.theming.AppTheme

internal class MeetingTabTitleContent internal constructor(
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
