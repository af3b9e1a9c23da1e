/*
 * Builds the action menu for a passive participant as two clickable text rows. The first row's
 * label follows the participant's promoted flag; tapping it calls promote and dismisses the
 * fragment. The second row asks the fragment to move the participant to the waiting room. Each
 * composition writes its arguments into file-level vars, and the click lambdas read those vars
 * when tapped, so they act on the most recently composed participant and fragment.
 */
package com.jalronex.jetpackui.screens.meetingv2.participantsv2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.participantsv2.PassiveParticipantControlV2Fragment
import com.jalronex.vconsol.ui.theming.AppTheme

import vc.lib.entity.Participant

// Last participant and fragment shown, used by the click handlers below.
private var participant: Participant? = null

private var fragment: PassiveParticipantControlV2Fragment? = null

@Composable
fun PassiveParticipantControlV2Compose(
    participantData: Participant?, passiveParticipantControlV2Fragment: PassiveParticipantControlV2Fragment
) {

    // Reassigned on every recomposition and shared by all uses of this composable.
    participant = participantData
    fragment = passiveParticipantControlV2Fragment
    val context = LocalContext.current

    var actionText by remember { mutableStateOf(context.getString(R.string.make_active)) }

    // A promoted participant gets the make_passive label, any other gets make_active; a null
    // participantData throws here through the !! operator.
    actionText = if (participant?.promoted!!) {
        context.getString(R.string.make_passive)
    } else {
        context.getString(R.string.make_active)
    }

    // Padding comes before verticalScroll, so the margin wraps the scrolling content.
    val modifier = Modifier
        .fillMaxWidth()
        .background(AppTheme.colors.bgPrimary)
        .padding(dimensionResource(R.dimen.component_default_margin))
        .verticalScroll(rememberScrollState())

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The start margin sits outside the clickable area and the trailing 16dp inside it, so
        // taps on that margin are ignored.
        Text(
            text = actionText,
            fontSize = dimensionResource(R.dimen.text_heading_size).value.sp,
            color = AppTheme.colors.txtPrimary,
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.component_default_margin))
                .clickable {
                    // Both labels lead to the same promote call, then the sheet closes.
                    participant?.promote()
                    fragment?.dismiss()
                }
                .padding(16.dp)
        )
        // Unlike the first row, this one leaves dismissal to the fragment.
        Text(
            text = context.getString(R.string.move_to_waitingroom),
            fontSize = dimensionResource(R.dimen.text_heading_size).value.sp,
            color = AppTheme.colors.txtPrimary,
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.component_default_margin))
                .clickable { fragment!!.moveToWaitingRoom() }
                .padding(16.dp)
        )
    }
}
