/*
 * Shows a placeholder with a date icon and a prompt message, filling the pane on the primary
 * background. All of the drawing is handed to NoDataFoundCompose.
 */
package com.jalronex.jetpackui.screens.conference

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalronex.jetpackui.uicomponents.NoDataFoundCompose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * The tablet detail pane before a conference is picked from the list.
 */
@Composable
fun ConferenceInitialPageCompose() {
    // Only the icon, message and modifier are passed. The background sits in the modifier, so it
    // covers the whole pane.
    NoDataFoundCompose(
        painter = painterResource(id = R.drawable.ic_date),
        messege = stringResource(id = R.string.conference_initial_page_text),
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.bgPrimary)
    )
}
