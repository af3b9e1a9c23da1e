/*
 * Renders the host's content-share request dialog. It reads the view model's request collection on
 * each composition and draws a header with a close icon and one row per request. A row's Accept or
 * Reject passes the participant's callID and true or false to
 * conferenceManager.approveContentPermission. The row does not change the list itself. The dialog
 * dismisses itself through an effect once the collection is empty.
 */
package com.jalronex.jetpackui.screens.meetingv2.contentpermissiondialogv2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolIcon
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.contentpermissiondialogv2.ContentPermissionDialogFragmentV2
import com.jalronex.vconsol.ui.theming.AppTheme
import vc.lib.entity.Participant

/**
 * The host's list of content-share requests: each row accepts or rejects one participant's request
 * through the conference. The list is the view model's snapshot list, so answered requests leave it
 * when the library reports the new request list; the dialog closes when none is left.
 */
@Composable
fun ContentPermissionDialogComposeV2(viewModel: SfuMeetingViewModel, fragment: ContentPermissionDialogFragmentV2) {
    // The collection is read directly, without observeAsState.
    val requests = viewModel.contentShareRequestMutableLiveData
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            vconsolTextview(
                stringResource(R.string.content_request_notify),
                dimensionResource(R.dimen.text_heading_size).value.sp,
                color = AppTheme.colors.txtBrandPrimary
            )
            vconsolIcon(
                painterResource = painterResource(R.drawable.ic_close),
                modifier = Modifier
                    .size(dimensionResource(R.dimen.icon_dimension))
                    .clickable { fragment.dismiss() },
                filter = ColorFilter.tint(AppTheme.colors.txtPrimary)
            )
        }
        // The toList copy lets the rows iterate a fixed snapshot taken at this composition, in
        // list order.
        requests.toList().forEach { ContentPermissionRequestRow(viewModel, it) }
    }
    // The check comes after the column is drawn, so an empty list shows the header alone until the
    // effect dismisses the dialog.
    if (requests.isEmpty()) {
        // Keyed on Unit, the effect runs once each time the empty branch enters composition. If
        // the list refills and empties again, the branch leaves and re-enters composition, and the
        // effect fires again.
        LaunchedEffect(Unit) { fragment.dismiss() }
    }
}

/**
 * One request row: the name takes the remaining width, clipped to one line, followed by Reject in
 * the secondary colour and then Accept.
 */
@Composable
private fun ContentPermissionRequestRow(viewModel: SfuMeetingViewModel, participant: Participant) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.component_default_margin)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_5_dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If name is null, Kotlin's Any?.toString renders it as the text "null".
        vconsolTextview(participant.name.toString(), modifier = Modifier.weight(1f), maxLines = 1)
        // The call goes through the nullable conferenceManager. With no manager, the tap does
        // nothing and the request stays in the list.
        vconsolButton(
            button_txt = stringResource(R.string.reject),
            backgroundColor = AppTheme.colors.bgSecondary,
            onClick = { viewModel.conferenceManager?.approveContentPermission(participant.callID, false) })
        vconsolButton(
            button_txt = stringResource(R.string.accept),
            onClick = { viewModel.conferenceManager?.approveContentPermission(participant.callID, true) })
    }
}
