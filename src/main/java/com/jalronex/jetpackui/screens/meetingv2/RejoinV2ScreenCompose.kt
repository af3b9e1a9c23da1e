/*
 * Draws the rejoin screen from RejoinV2ViewModel state in one centered column.
 * autoReconnectionEnabled picks the mode: with it on, a progress spinner shows; with it off, a
 * description and two action buttons show. Button presses go back to the view model as joinAgain()
 * or returnToHome(). Both buttons are enabled or disabled together by the observed
 * joinButtonEnabled LiveData.
 */
package com.jalronex.jetpackui.screens.meetingv2

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.rejoin.RejoinV2ViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

@Composable
fun RejoinV2ScreenCompose(viewModel: RejoinV2ViewModel) {
    // Sets the mode for every conditional block below: spinner only, or description plus buttons.
    val autoReconnectionEnabled = viewModel.autoReconnectionEnabled
    // Stays false until the LiveData emits, so both buttons start disabled; each later emission
    // recomposes the screen with the new value.
    val state by viewModel.joinButtonEnabled.observeAsState(false)
    // Reading the current configuration means the screen recomposes after a rotation. For example,
    // screenWidthDp 800 in landscape gives 400.dp buttons; portrait gives the full screen width,
    // which Modifier.width clamps to the space left inside the column padding.
    val config = LocalConfiguration.current
    // button width depends on the screen orientation
    val width = if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        // Landscape mode - use half width
        config.screenWidthDp.dp / 2
    } else {
        // Portrait mode - use full width
        config.screenWidthDp.dp
    }

    val parentModifier = Modifier.fillMaxSize().background(AppTheme.colors.bgPrimary).padding(dimensionResource(R.dimen.component_default_margin))

    Column(modifier = parentModifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        vconsolTextview(stringResource(R.string.rejoin_title), dimensionResource(R.dimen.text_heading_size).value.sp, modifier = Modifier.padding(bottom = dimensionResource(R.dimen.component_default_margin)))

        // The description appears only in manual mode.
        if (!autoReconnectionEnabled) {
            vconsolTextview(stringResource(R.string.rejoin_description), dimensionResource(R.dimen.text_sub_heading_size).value.sp, modifier = Modifier.padding(bottom = dimensionResource(R.dimen.component_default_margin)))
        }

        // In auto mode the message always shows. In manual mode it shows only while the meeting
        // has not started.
        if (!viewModel.isMeetingStarted || autoReconnectionEnabled) {
            vconsolTextview(
                stringResource(R.string.rejoin_message),
                dimensionResource(R.dimen.text_sub_heading_size).value.sp,
                align = TextAlign.Center,
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.component_default_margin))
            )
        }

        // The spinner takes the place of the buttons while reconnection runs by itself.
        if (autoReconnectionEnabled) {
            CircularProgressIndicator(color = AppTheme.colors.bgBrandPrimary)
        }

        if (!autoReconnectionEnabled) {
            // Padding comes after width, so the vertical margin adds height but leaves the set
            // width unchanged.
            vconsolButton(
                stringResource(R.string.join_again),
                Modifier.width(width).padding(vertical = dimensionResource(R.dimen.component_default_margin)),
                contentColor = AppTheme.colors.staticTxtPrimary,
                onClick = { viewModel.joinAgain() },
                enabled = state
            )

            // Shares the same enabled flag as the join button, so "return to home" is also blocked
            // until joinButtonEnabled turns true.
            vconsolButton(
                stringResource(R.string.return_to_home),
                Modifier.width(width),
                backgroundColor = AppTheme.colors.bgSecondary,
                contentColor = AppTheme.colors.txtPrimary,
                onClick = { viewModel.returnToHome() },
                enabled = state
            )
        }
    }
}
