package com.jalronex.jetpackui.screens.meetingv2.chatsv2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * @param txt text shown on the tab
 * @return label for chat type tab
 */
internal fun chatTabLabel(txt: String) = @Composable {
    // Captures txt; nothing is drawn until the returned lambda is composed.
    Text(
        text = txt,
        color = AppTheme.colors.txtPrimary,
    )
}
