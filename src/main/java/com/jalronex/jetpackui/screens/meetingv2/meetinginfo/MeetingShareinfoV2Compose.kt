/*
 * Renders a meeting's conference share-info sheet and switches between a read-only view and the
 * edit form. MeetingShareinfoV2Compose writes both view models into top-level lateinit properties
 * on every composition. Every other composable here reads them from there, so they must only be
 * composed under it. The read-only view observes the meeting view model's LiveData for conference,
 * connection and security state. A moderator who is not in waiting mode also gets rows for the
 * active, passive, H.323 and webinar access types, each shown under its own condition and each
 * with a share icon.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetinginfo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.screens.SecureMeetingCardForShareScreenCompose
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.meetingInfov2.MeetingInfoV2ViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Holds the info view model passed to MeetingShareinfoV2Compose, overwritten on each of its
 * compositions and read by the row composables below.
 */
lateinit var meetingInfoV2ViewModel: MeetingInfoV2ViewModel
/**
 * Holds the meeting view model passed in most recently; meetingShareInfo and the row composables
 * read LiveData and the conference manager through it.
 */
private lateinit var meetingViewModel: SfuMeetingViewModel

/**
 * Entry point that picks the read-only or edit screen from a boolean state. On the first
 * composition it remembers the info view model's own isBtnEditClick object, so writing
 * editableState.value also changes that view model's state.
 */
@Composable
fun MeetingShareinfoV2Compose(viewModel: SfuMeetingViewModel, viewModel2: MeetingInfoV2ViewModel) {
    meetingViewModel = viewModel
    meetingInfoV2ViewModel = viewModel2
    // true shows the read-only info, false shows the edit form
    val editableState = rememberSaveable {meetingInfoV2ViewModel.isBtnEditClick}
    // Edit asks the info view model for the current passwords before flipping the state, so the
    // form is requested after the fetch has been triggered.
    if (editableState.value) {
        // Back closes the sheet; Edit switches to the form.
        meetingShareInfo(backOnClick = MeetingShareinfoV2ComposeDismiss, editBtnClick = {

            meetingInfoV2ViewModel.fetchCurrentPasswords()
            editableState.value=false
        })

    } else {
        // The back callback clears validation before returning to the read-only view; the second
        // callback only flips the state and leaves validation as it is.
        MeetingShareInfoV2Edit(meetingViewModel, meetingInfoV2ViewModel, backOnClick = {
            meetingInfoV2ViewModel.clearValidation()
            editableState.value = true
        },{ editableState.value = true})
    }
}


/**
 * Builds the read-only sheet from the shared meeting view model; observeAsState recomposes it
 * whenever one of the observed LiveData values changes.
 */
@Composable
fun meetingShareInfo(backOnClick: () -> Unit, editBtnClick: () -> Unit) {
    val connectionData = meetingViewModel.connectionDataMutableLiveData.observeAsState()
    val conferenceinfo = meetingViewModel.conferenceInfoMutableLiveData.observeAsState()
    val conferenceData = meetingViewModel.conferenceMutableLiveData.observeAsState()
    val conferenceManager = meetingViewModel.conferenceManager
    val modeWaiting = meetingViewModel.modeWaitingLiveData.observeAsState()
    val isVcentralSecured = meetingViewModel.secureMutableLiveData.observeAsState()
    val isVcentralAuthenticate = meetingViewModel.authenticateMutableLiveData.observeAsState()
    // Requires the moderator role and modeWaiting exactly false, so a null modeWaiting hides the
    // moderator parts. For example, role "moderator" with modeWaiting null gives false, and with
    // modeWaiting false gives true.
    val isModeratorRole: Boolean =
        if (conferenceManager?.me()?.role == "moderator" && modeWaiting.value == false) true else false

    val title = conferenceData.value?.title
    val description = conferenceData.value?.description
    val meetingId = conferenceData.value?.meetingId

    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both header actions are forwarded through the lambdas from
                // MeetingShareinfoV2Compose, which decide what back and edit do.
                BackButton(onClick = { backOnClick() })
                vconsolTextview(
                    text = "Conference Info",
                    fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp
                )
                if (isModeratorRole) {
                    vconsolTextview(
                        text = "Edit",
                        fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
                        color = AppTheme.colors.txtBrandPrimary,
                        modifier = Modifier.clickable(onClick = { editBtnClick() })
                    )
                } else {
                    // An empty text in place of Edit keeps three children in the SpaceBetween row,
                    // so the heading keeps its position between back and the right edge.
                    vconsolTextview(
                        text = "",
                        fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
                        color = AppTheme.colors.txtBrandPrimary
                    )
                }
            }
        },
        backgroundColor = AppTheme.colors.bgPrimary,
        content = {
            Column(
                modifier = Modifier
                    .nestedScroll(rememberNestedScrollInteropConnection())
                    .fillMaxSize()
                    .background(AppTheme.colors.bgPrimary)
                    .padding(top = dimensionResource(id = R.dimen.component_default_margin))
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dimen_16dp)),
                horizontalAlignment = Alignment.Start
            ) {

                // A null flag counts as false, so the security card appears only when at least one
                // flag is explicitly true.
                if (isVcentralSecured.value == true || isVcentralAuthenticate.value == true) {
                    SecureMeetingCardForShareScreenCompose(
                        isvcentralSecured = isVcentralSecured.value == true,
                        isVcentralAuthenticate.value == true
                    )
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Expects the conference title to be loaded before this sheet is composed.
                    vconsolTextview(
                        text = title!!, fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp
                    )
                    if (!description.isNullOrEmpty()) {
                        vconsolTextview(
                            text = description,
                            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                            color = AppTheme.colors.txtSecondary
                        )
                    }
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    vconsolTextview(
                        text = stringResource(id = R.string.meeting_info_conference_id_label),
                        fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp
                    )
                    // Expects the meeting id to be loaded as well, like the title above.
                    vconsolTextview(
                        text = meetingId!!,
                        fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                        color = AppTheme.colors.txtSecondary
                    )
                }

                // Only the moderator sees access rows; the active row is shown unconditionally,
                // and the others depend on feature flags and the media server.
                if (isModeratorRole) {
                    activeParticipantInfoCompose()
                    // The passive row needs both the connection feature flag and passiveEnabled in
                    // the conference info to be true.
                    if (connectionData.value?.feature!!.passive) {
                        if (conferenceinfo.value?.passiveEnabled!!) {
                            passiveParticipantInfoCompose()
                        }
                    }
                    // String?.equals on a null mediaServer returns false, so the H.323 row also
                    // shows when mediaServer is missing. The comparison is case sensitive, so "v2"
                    // shows it too.
                    if (!conferenceData.value?.mediaServer.equals("V2")) {
                        h323ParticipantInfoCompose()
                    }
                    // The webinar row depends only on the connection feature flag, not on the
                    // conference info.
                    if (connectionData.value?.feature!!.webinar) {
                        webinarParticipantInfoCompose()
                    }

                }
            }
        }
    )
}

/**
 * Shows the active participant URL from the info view model next to the meeting password, with a
 * share icon.
 */
@Composable
private fun activeParticipantInfoCompose() {
    // Observed on every composition of this row, so the shown URL follows the LiveData returned by
    // listenActiveConferenceInfo.
    val connectedEvent = meetingInfoV2ViewModel.listenActiveConferenceInfo().observeAsState()

    val conferenceinfo = meetingViewModel.conferenceInfoMutableLiveData.observeAsState()

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        Column(
            modifier = Modifier.weight(7f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            vconsolTextview(
                text = stringResource(id = R.string.conference_share_info_active_title),
                fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp
            )
            // Kotlin string concatenation turns a missing value into the text null, so the label
            // reads "URL : null" until the LiveData emits.
            vconsolTextview(
                text = "URL : " + connectedEvent.value,
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                color = AppTheme.colors.txtSecondary,
                maxLines = 1
            )
            vconsolTextview(
                text = "PIN : " + conferenceinfo.value?.meetingPassword,
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                color = AppTheme.colors.txtSecondary,
                maxLines = 1
            )
        }

        // The text column and the icon split the row width 7 to 1, so the icon gets one eighth of
        // the width; a click runs the share-active handler.
        vconsolImageView(
            painterResource = painterResource(id = R.drawable.ic_share),
            scale = ContentScale.Fit,
            modifier = Modifier
                .size(40.dp)
                .weight(1f)
                .clickable(onClick = MeetingShareinfoV2ComposeShareActiveInfo)
        )
    }

}

/**
 * Same layout as the active row, but takes its URL from listenPassiveConferenceInfo and uses the
 * passive share handler.
 */
@Composable
private fun passiveParticipantInfoCompose() {
    val connectedEvent = meetingInfoV2ViewModel.listenPassiveConferenceInfo().observeAsState()

    val conferenceinfo = meetingViewModel.conferenceInfoMutableLiveData.observeAsState()

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        Column(
            modifier = Modifier.weight(7f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            vconsolTextview(
                text = stringResource(id = R.string.conference_share_info_passive_title),
                fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp
            )
            vconsolTextview(
                text = "URL : " + connectedEvent.value,
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                color = AppTheme.colors.txtSecondary,
                maxLines = 1
            )

            vconsolTextview(
                text = "PIN : " + conferenceinfo.value?.passivePassword,
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                color = AppTheme.colors.txtSecondary,
                maxLines = 1
            )

        }

        vconsolImageView(
            painterResource = painterResource(id = R.drawable.ic_share),
            scale = ContentScale.Fit,
            modifier = Modifier
                .size(40.dp)
                .weight(1f)
                .clickable(onClick = MeetingShareinfoV2ComposeSharePassiveInfo)
        )
    }

}

/**
 * Same layout again for H.323 access, with the URL from listenH323ConferenceInfo and the H.323
 * share handler.
 */
@Composable
private fun h323ParticipantInfoCompose() {
    val connectedEvent = meetingInfoV2ViewModel.listenH323ConferenceInfo().observeAsState()

    val conferenceinfo = meetingViewModel.conferenceInfoMutableLiveData.observeAsState()

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        Column(
            modifier = Modifier.weight(7f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            vconsolTextview(
                text = stringResource(id = R.string.conference_share_info_h323_title),
                fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp
            )
            vconsolTextview(
                text = "URL : " + connectedEvent.value,
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                color = AppTheme.colors.txtSecondary,
                maxLines = 1
            )

            vconsolTextview(
                text = "PIN : " + conferenceinfo.value?.hardwarePIN,
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                color = AppTheme.colors.txtSecondary,
                maxLines = 1
            )

        }

        vconsolImageView(
            painterResource = painterResource(id = R.drawable.ic_share),
            scale = ContentScale.Fit,
            modifier = Modifier
                .size(40.dp)
                .weight(1f)
                .clickable(onClick = MeetingShareinfoV2ComposeShareH323Info)
        )
    }

}

/**
 * The webinar row has no PIN line and no "URL : " prefix; it shows only the value read from
 * listenWebinarInfo.
 */
@Composable
private fun webinarParticipantInfoCompose() {
    // The result is used as returned here; it is not passed through observeAsState like the other
    // rows.
    val connectedEvent = meetingInfoV2ViewModel.listenWebinarInfo()


    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        Column(
            modifier = Modifier.weight(7f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            vconsolTextview(
                text = stringResource(id = R.string.conference_share_info_webinar_title),
                fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp
            )
            // toString renders whatever value is present, so a missing value appears as the text
            // null.
            vconsolTextview(
                text = connectedEvent.value.toString(),
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                color = AppTheme.colors.txtSecondary,
                maxLines = 1
            )

        }

        // Like the other rows, the icon takes one of eight weight shares and runs the webinar
        // share handler on click.
        vconsolImageView(
            painterResource = painterResource(id = R.drawable.ic_share),
            scale = ContentScale.Fit,
            modifier = Modifier
                .size(40.dp)
                .weight(1f)
                .clickable(onClick = MeetingShareinfoV2ComposeShareWebinarInfo)
        )
    }

}
