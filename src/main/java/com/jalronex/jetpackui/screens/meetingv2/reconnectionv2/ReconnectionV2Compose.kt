/*
 * Shows a centred title, an explanatory message and a spinner on the primary background. Nothing
 * is read from the view model, and the screen has no click handlers or state of its own.
 */
package com.jalronex.jetpackui.screens.meetingv2.reconnectionv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.reconnectionv2.ReconnectionV2ViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Shown while the meeting reconnects on its own after the connection dropped.
 */
@Composable
fun ReconnectionV2Compose(viewModel: ReconnectionV2ViewModel) {
    // Arrangement.Center groups all three children in the middle of the full-screen column, not
    // spread apart.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bottom padding spaces the title from the message.
        vconsolTextview(
            stringResource(R.string.rejoin_title),
            dimensionResource(R.dimen.text_heading_size).value.sp,
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.component_default_margin))
        )
        // Center alignment keeps the message centred when it wraps onto several lines.
        vconsolTextview(
            stringResource(R.string.reconnecting_message),
            dimensionResource(R.dimen.text_sub_heading_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.component_default_margin))
        )
        // No progress value is given, so the indicator is indeterminate and spins until this
        // composable leaves the screen.
        CircularProgressIndicator(color = AppTheme.colors.bgBrandPrimary)
    }
}
