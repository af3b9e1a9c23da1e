/*
 * Shows the details page for an upcoming conference as Compose UI backed by
 * ConferenceInfoViewModel LiveData. UpcomingConferenceInfoCompose stores the view model and
 * fragment in file-level properties, and every private composable below reads
 * conferenceInfoViewModel from there instead of taking it as a parameter. The screen is a Scaffold
 * with a header row (back button, title, overflow menu) above a scrolling column: an optional
 * secure-meeting card, a card with host, title and description, and a card of settings rows
 * followed by a start button. Each click is routed through small private functions that build
 * handler objects, some passing along Compose MutableState flags for the menu and the delete
 * dialog.
 */
package com.jalronex.jetpackui.screens.conference

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import com.jalronex.jetpackui.screens.SecureMeetingCardCompose
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolCardView
import com.jalronex.jetpackui.uicomponents.vconsolDivider
import com.jalronex.jetpackui.uicomponents.vconsolIcon
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles
import com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoFragment
import com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoViewModel
import com.jalronex.vconsol.ui.theming.AppTheme


/**
 * Entry composable; it must run before any private composable here, because they all read the
 * conferenceInfoViewModel property that it assigns.
 */
@Suppress("UNUSED_VARIABLE")
@Composable
fun UpcomingConferenceInfoCompose(viewModel: ConferenceInfoViewModel, fragment: ConferenceInfoFragment) {
    // Reassigned on every recomposition, so the properties always point at the latest view model
    // and fragment passed in.
    conferenceInfoViewModel = viewModel
    conferenceInfoFragment = fragment
    // observeAsState yields null until the LiveData has a value, so both flags are nullable and
    // are checked against null below.
    val isAuthenticated = conferenceInfoViewModel.authenticatedMeeting.observeAsState().value
    val securedMeeting: Boolean? = conferenceInfoViewModel.securedMeeting.observeAsState().value

    Scaffold(modifier = Modifier
        .fillMaxSize()
        .background(color = AppTheme.colors.bgPrimary)
        .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        backgroundColor = AppTheme.colors.bgPrimary, topBar = { UpcomingConferenceInfoDetailsPageHeader() }) {
        Column(
            modifier =
            Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The card shows when either flag is true; null counts as false. For example,
            // securedMeeting true and isAuthenticated null gives isMeetingSecured = true and
            // isMeetingAuthenticatedOnly = false.
            if ((isAuthenticated != null && isAuthenticated) || (securedMeeting != null && securedMeeting)) {
                SecureMeetingCardCompose(isMeetingSecured = securedMeeting == true, isMeetingAuthenticatedOnly = isAuthenticated == true)
            }
            // Both sections compose inside the same scrollable Column, so they scroll together
            // below the card.
            conferenceDetails()
            conferenceMoreDetails()
        }
    }
}

@Composable
private fun conferenceDetails() {
    // The host name is read once per composition rather than observed, so it only updates when
    // something else triggers recomposition.
    val hostName: String = conferenceInfoViewModel.getHostName()
    val meetingTitleLiveData: LiveData<String> = conferenceInfoViewModel.conferenceTitle
    val meetingTitle = meetingTitleLiveData.observeAsState().value

    val upcomingConferenceDescLiveData: LiveData<String> = conferenceInfoViewModel.conferenceDescription
    val upcomingConferenceDescription = upcomingConferenceDescLiveData.observeAsState().value

    vconsolCardView(
        modifier = Modifier
            .fillMaxWidth().padding(vertical = dimensionResource(id = R.dimen.component_default_margin))
    ) {
        Column(
            modifier =
            Modifier.fillMaxWidth().background(color = AppTheme.colors.bgSecondary).padding(dimensionResource(id = R.dimen.component_default_margin)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The same normal_text_size dimension is converted from dp to sp here and in every row
            // below, so one resource controls the text size.
            vconsolTextview(text = hostName, fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp, align = TextAlign.Left, modifier = Modifier)
            vconsolDivider()

            vconsolTextview(text = meetingTitle.toString(), fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp, align = TextAlign.Left, modifier = Modifier)
            // The description is shown only if it is non-null and non-empty; both null and "" skip
            // the third text view.
            if (upcomingConferenceDescription != null) {
                if(upcomingConferenceDescription.isNotEmpty()) {
                    vconsolTextview(
                        text = upcomingConferenceDescription.toString(),
                        fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                        align = TextAlign.Left,
                        modifier = Modifier,
                        color = AppTheme.colors.txtSecondary
                    )
                }
            }

        }
    }
}

@Composable
private fun conferenceMoreDetails() {

    // Every value in this section comes from view model LiveData; each one updates this composable
    // on its own as the data changes.
    var meetingDateTimeMutableLiveData: LiveData<String> = conferenceInfoViewModel.conferenceTime
    val upcomingConferenceDateTime = meetingDateTimeMutableLiveData.observeAsState().value

    val upcomingConferenceRepeatMutableLiveData: LiveData<String> =
        conferenceInfoViewModel.repeat
    val upcomingConferenceRepeat = upcomingConferenceRepeatMutableLiveData.observeAsState().value

    val inviteesCountMutableLiveData: LiveData<Int> = conferenceInfoViewModel.inviteesCount
    val inviteesCount = inviteesCountMutableLiveData.observeAsState().value

    val screenSharePermissionLiveData: LiveData<Boolean> = conferenceInfoViewModel.screenSharePermission
    val screenSharePermission = screenSharePermissionLiveData.observeAsState().value

    val muteLiveData: LiveData<Boolean> = conferenceInfoViewModel.muteParticipantOnJoin
    val muteParticipantOnJoin = muteLiveData.observeAsState().value

    val waitingMessageMutableLiveData =
        conferenceInfoViewModel.waitingMessageMutableLiveData
    val waitingMessage = waitingMessageMutableLiveData.observeAsState().value

    val agendaFilesMutableLiveData: LiveData<AgendaFiles> =
        conferenceInfoViewModel.agendaFilesMutableLiveData
    val agendaFiles = agendaFilesMutableLiveData.observeAsState().value
    // Resolved here because stringResource is composable and cannot be called inside the onClick
    // lambda at the agenda row.
    val noDocumentsFoundToast = stringResource(id = R.string.no_documents_found_toast)

    vconsolCardView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.component_default_margin))
    ) {
        Column(
            modifier =
            Modifier.fillMaxWidth().background(color = AppTheme.colors.bgSecondary).padding(dimensionResource(id = R.dimen.component_default_margin)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each row is separated by vconsolDivider; the optional rows below add their divider
            // first, so no divider is left dangling when a row is hidden.
            conferenceInfoSingleRowWithTwoTextView(stringResource(R.string.conf_info_time_title), upcomingConferenceDateTime.toString())
            vconsolDivider()

            conferenceInfoSingleRowWithTwoTextView(stringResource(R.string.conf_info_repeat_title), upcomingConferenceRepeat.toString())
            vconsolDivider()

            // Only this row, the agenda row and the start button pass their own onClick; the other
            // rows fall back to the default no-op handler.
            conferenceInfoSingleRowWithTwoTextView(stringResource(R.string.invitees_text), inviteesCount.toString(), onClick = {inviteesClick()})
            vconsolDivider()

            // The !! requires the waiting message LiveData to hold a value before this section
            // composes, otherwise it throws.
            conferenceInfoSingleRowWithTwoTextView(stringResource(R.string.conf_info_waiting_room_title), waitingMessage!!)
            // Comparing with true treats a null permission the same as false, so the row is hidden
            // until the value is known.
            if(screenSharePermission == true) {
                vconsolDivider()
                conferenceInfoSingleRowTextWithIcon(stringResource(R.string.conf_info_screen_share_permission_title))
            }
            if(muteParticipantOnJoin == true) {
                vconsolDivider()
                conferenceInfoSingleRowTextWithIcon(stringResource(R.string.conf_info_mute_title))
            }
            // Non-null, non-empty list gives its size, otherwise 0. For example, null agendaFiles
            // gives 0, an empty list gives 0 and three files give 3.
            val count = when {
                agendaFiles?.agendaFiles != null && agendaFiles.agendaFiles!!.size != 0 -> agendaFiles.agendaFiles!!.size
                else -> {
                    0
                }
            }
            vconsolDivider()
            // Only the agenda row shows the right arrow; count and the toast text are captured so
            // the handler can act when there are no documents.
            conferenceInfoRowWithTwoTextView(stringResource(R.string.agenda_files), count.toString(), true, onClick = {agendaFilesClick(count, noDocumentsFoundToast)})
        }
    }
    // start conference
    vconsolButton(
        button_txt = stringResource(R.string.btn_txt_start_conference),
        modifier = Modifier.fillMaxWidth(),
        contentColor = Color.White,
        onClick = {
            startConferenceClick()
        }
    )
}

/**
 * Builds the invitees handler; the functions below that end with an extra () also invoke the
 * object they build.
 */
private fun inviteesClick() = ConferenceMoreDetailsInviteesClick()

/**
 * The count is wrapped in a Ref.IntRef before being handed to the handler, which is then invoked
 * at once.
 */
private fun agendaFilesClick(count: Int, noDocumentsFoundToast: String) =
    ConferenceMoreDetailsAgendaClick(Ref.IntRef().apply { element = count }, noDocumentsFoundToast)()

/**
 * Called from the start button's onClick at the end of conferenceMoreDetails.
 */
private fun startConferenceClick() = ConferenceMoreDetailsStartClick()

/**
 * Default onClick of conferenceInfoSingleRowWithTwoTextView.
 */
private fun singleRowClick() = NoOpSingleRowWithTwoTextView()

/**
 * Default onClick of conferenceInfoRowWithTwoTextView.
 */
private fun rowClick() = NoOpRowWithTwoTextView()

/**
 * Used only on phones; on tablets the header shows an empty Box in place of the back button.
 */
private fun backButtonClick() = ConferenceInfoHeaderBackClick()

/**
 * Receives the menu flag so the handler can change whether the overflow menu is open.
 */
private fun shareInfoClick(showMenu: MutableState<Boolean>) = ConferenceInfoHeaderOpenInfoClick(showMenu)()

/**
 * Bound to the copy-meeting-details menu item, despite its Reschedule handler type name.
 */
private fun menuItemClick(showMenu: MutableState<Boolean>) = ConferenceInfoHeaderRescheduleClick(showMenu)()

/**
 * Gets both flags: the dialog flag drives deleteConferenceConfirmation and the menu flag controls
 * the overflow menu.
 */
private fun deleteMenuItemClick(openDeleteConfirmationDialog: MutableState<Boolean>, showMenu: MutableState<Boolean>) =
    ConferenceInfoHeaderDeleteClick(openDeleteConfirmationDialog, showMenu)()

/**
 * Cancel button of the delete dialog; gets the flag that keeps the dialog composed.
 */
private fun cancelDeleteClick(openDeleteConfirmationDialog: MutableState<Boolean>) =
    DeleteConferenceDismissClick(openDeleteConfirmationDialog)()

/**
 * Delete button of the delete dialog; gets the same flag as the cancel handler.
 */
private fun confirmDeleteClick(openDeleteConfirmationDialog: MutableState<Boolean>) =
    DeleteConferenceConfirmClick(openDeleteConfirmationDialog)()

/**
 * Title on the left and value on the right; the whole row is clickable but shows no ripple.
 */
@Composable
private fun conferenceInfoSingleRowWithTwoTextView(title : String, value : String, modifier : Modifier = Modifier, onClick : () -> Unit = {singleRowClick()}) {
    // Remembered so the same interaction source survives recomposition; indication = null below
    // suppresses the visual press feedback.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    Row(
        modifier = Modifier.fillMaxWidth().clickable(interactionSource = interactionSource, indication = null) { onClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        vconsolTextview(text = title, fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp, align = TextAlign.Center, modifier = Modifier)
        // The caller's modifier applies only to the value text, not to the row.
        vconsolTextview(text = value, fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp, align = TextAlign.Center, modifier = modifier)
    }
}

/**
 * Static row with a tinted tick icon, used for options that are turned on; it takes no click.
 */
@Composable
private fun conferenceInfoSingleRowTextWithIcon(title : String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        vconsolTextview(text = title, fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp, align = TextAlign.Center, modifier = Modifier)
        vconsolIcon(
            painterResource(id = R.drawable.ic_tick_tn),
            Modifier,
            filter = ColorFilter.tint(AppTheme.colors.bgBrandPrimary)
        )


    }
}

/**
 * Holds the two UI flags for the menu and the delete dialog; both are remembered here and passed
 * down to the click handlers.
 */
@Composable
private fun UpcomingConferenceInfoDetailsPageHeader() {
    val isMenuShownMutableState = remember { mutableStateOf(false) }
    // Controls whether the share-info item appears in the overflow menu.
    val visibilityOfShareInfoLiveData: LiveData<Boolean> = conferenceInfoViewModel.visibilityOfShareInfo
    val visibilityOfShareInfo = visibilityOfShareInfoLiveData.observeAsState().value
    // Read directly, not observed; its nullness decides whether the overflow button is shown.
    val conference = conferenceInfoViewModel.conference
    val openDeleteConfirmationDialog = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth().height(dimensionResource(id = R.dimen.dimen_56dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The empty Box keeps three children in the SpaceBetween row on tablets, so the title
        // stays between the two sides.
        if (conferenceInfoViewModel.isTablet) {
            Box(
                modifier = Modifier
            )
        } else {
            // Back Button Action
            BackButton (onClick = {backButtonClick()})
        }
        vconsolTextview(text = stringResource(R.string.conference_info), fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp, align = TextAlign.Center, modifier = Modifier)

        Box(
            modifier = Modifier
        ) {
            // Without a conference there is no button, and in this file only that button sets the
            // menu flag to true.
            if (conference != null) {
                IconButton(
                    onClick = {
                        isMenuShownMutableState.value = !isMenuShownMutableState.value
                    },
                    modifier = Modifier.size(dimensionResource(id = R.dimen.more_button_icon_size))
                ) {
                    Icon(Icons.Default.MoreVert, "contentDescription")
                }
            }

            // Dismissing, for example tapping outside, clears the flag; the item handlers get the
            // flag too.
            DropdownMenu(expanded = isMenuShownMutableState.value, onDismissRequest = {isMenuShownMutableState.value = false}, modifier = Modifier.background(color =  AppTheme.colors.bgSecondary)) {
                // The !! requires visibilityOfShareInfo to hold a value by the time the menu
                // content composes.
                if (visibilityOfShareInfo!!) {
                    DropdownMenuItem(onClick = { shareInfoClick(isMenuShownMutableState) }) {
                        vconsolTextview(text = stringResource(id = R.string.share_meeting_info_menu_item))
                    }
                }
                DropdownMenuItem(onClick = { menuItemClick(isMenuShownMutableState) }) {
                    vconsolTextview(text = stringResource(id = R.string.menu_text_copy_meeting_details))
                }
                DropdownMenuItem(onClick = { deleteMenuItemClick(openDeleteConfirmationDialog, isMenuShownMutableState) }) {
                    vconsolTextview(text = stringResource(id = R.string.menu_text_delete_meeting))
                }
            }
        }
    }
    // Called outside the Row so the dialog composes based only on its flag, not on the header
    // layout.
    deleteConferenceConfirmation(openDeleteConfirmationDialog)
}

/**
 * Like conferenceInfoSingleRowWithTwoTextView, but the value and an optional right arrow are
 * grouped in an inner Row.
 */
@Composable
private fun conferenceInfoRowWithTwoTextView(title : String, value : String, rightIconVisibility : Boolean = false, modifier : Modifier = Modifier, onClick : () -> Unit = {rowClick()}) {
    // Remembered for the same reason as in the single-row variant: stable across recomposition,
    // and paired with indication = null.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    Row(
        modifier = Modifier.fillMaxWidth().clickable(interactionSource = interactionSource, indication = null) {onClick()},
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        vconsolTextview(text = title, fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp, align = TextAlign.Center, modifier = Modifier)
        // Inner Row keeps the value and the arrow together on the right of the SpaceBetween
        // layout.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            vconsolTextview(text = value, fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp, align = TextAlign.Center, modifier = modifier)
            // The arrow is padded from the value by component_default_margin and tinted with the
            // primary text colour.
            if(rightIconVisibility) {
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen.component_default_margin)),
                    colorFilter = ColorFilter.tint(AppTheme.colors.txtPrimary)
                )
            }
        }
    }
}

/**
 * The dialog exists only while the flag is true; setting it false anywhere removes it on the next
 * recomposition.
 */
@Composable
private fun deleteConferenceConfirmation(openDeleteConfirmationDialog: MutableState<Boolean>) {
    if (openDeleteConfirmationDialog.value) {
        AlertDialog(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = AppTheme.colors.bgPrimary,
            onDismissRequest = {
                // Dismiss the dialog when the user clicks outside the dialog or on the back
                // button. If you want to disable that functionality, simply use an empty
                // onDismissRequest.
                openDeleteConfirmationDialog.value = false
            },
            title = {
                vconsolTextview(stringResource(R.string.delete_meeting_dialog_title))
            },
            text = {
                vconsolTextview(stringResource(R.string.delete_dialog_message))
            },
            confirmButton = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(id = R.dimen.dimen_16dp)),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel button with a secondary background; its handler receives the flag
                    // rather than clearing it here.
                    vconsolButton(
                        stringResource(R.string.cancel_button_text),
                        modifier = Modifier.padding(end = dimensionResource(id = R.dimen.dimen_16dp)),
                        backgroundColor = AppTheme.colors.bgSecondary,
                        contentColor = AppTheme.colors.txtPrimary,
                        onClick = { cancelDeleteClick(openDeleteConfirmationDialog) })
                    // Destructive button using the error background; confirmation is handled by
                    // the handler object that receives the flag.
                    vconsolButton(stringResource(R.string.delete_btn_txt), modifier = Modifier, backgroundColor = AppTheme.colors.bgError, contentColor = AppTheme.colors.txtPrimary, onClick = { confirmDeleteClick(openDeleteConfirmationDialog) })
                }

            }
        )
    }
}
