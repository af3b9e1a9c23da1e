/*
 * Draws a static waiting-room screen: a heading and a message centred in a full-size column with
 * 16dp padding. It takes no parameters and observes no state.
 */
package com.jalronex.jetpackui.screens.meetingv2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R

/**
 * What a participant in the waiting room sees until a moderator lets them in.
 */
@Composable
fun WaitingScreenCompose() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The colour is a fixed white rather than an AppTheme colour, so whatever lies behind this
        // column has to be dark for the text to be readable.
        vconsolTextview(
            text = stringResource(id = R.string.waiting_room),
            fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
            color = Color.White
        )
        // Only the message sets TextAlign.Center, so its wrapped lines stay centred under the
        // heading.
        vconsolTextview(
            text = stringResource(id = R.string.waiting_room_message),
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            color = Color.White,
            align = TextAlign.Center
        )
    }
}
