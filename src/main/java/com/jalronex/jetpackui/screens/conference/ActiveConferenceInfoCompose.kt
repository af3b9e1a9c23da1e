/*
 * Builds a Jetpack Compose conference-information screen from LiveData on a
 * ConferenceInfoViewModel, with a ConferenceInfoFragment supplying the Android context and
 * activity. The entry composable stores both objects in file-level lateinit variables that the
 * other functions here read instead of taking parameters. So ActiveConferenceInfoCompose must run
 * before any of them, including handleStartConferenceButtonClick. The screen is a Scaffold whose
 * top bar holds a back button, a title and an overflow menu. Its scrolling body stacks an optional
 * secure-meeting card, a card with host, title and description, and a card of setting rows
 * followed by a join button. A remembered Boolean state, passed from the header to the dialog
 * composable, drives the delete confirmation.
 */
package com.jalronex.jetpackui.screens.conference

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.screens.SecureMeetingCardCompose
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolCardView
import com.jalronex.jetpackui.uicomponents.vconsolDivider
import com.jalronex.jetpackui.uicomponents.vconsolIcon
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoFragment
import com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Read by every composable below and by handleStartConferenceButtonClick. Reading it before
 * ActiveConferenceInfoCompose has assigned it throws UninitializedPropertyAccessException.
 */
lateinit var conferenceInfoFragment: ConferenceInfoFragment
lateinit var conferenceInfoViewModel: ConferenceInfoViewModel

/**
 * Entry point for the screen. It publishes its arguments to the file-level variables and then lays
 * out the header and body.
 */
@Composable
fun ActiveConferenceInfoCompose(
    viewModel: ConferenceInfoViewModel,
    fragment: ConferenceInfoFragment
) {
    // These assignments run on every recomposition, so the globals always refer to the instances
    // passed most recently.
    conferenceInfoViewModel = viewModel
    conferenceInfoFragment = fragment
    // observeAsState is called with no initial value, so these values are null until the LiveData
    // emits; the == true checks below treat null as false.
    val isAuthMeeting = conferenceInfoViewModel.authenticatedMeeting.observeAsState().value
    val isSecuredMeeting = conferenceInfoViewModel.securedMeeting.observeAsState().value
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        backgroundColor = AppTheme.colors.bgPrimary, topBar = {
            ConferenceInfoDetailsPageHeader()
        }) { values ->
        Column(
            modifier = Modifier.verticalScroll(
                state = rememberScrollState()
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The card appears when either flag is true. For example, auth true and secured null
            // gives SecureMeetingCardCompose(false, true), while both null or false shows no card.
            if (isAuthMeeting == true || isSecuredMeeting == true) {
                SecureMeetingCardCompose(
                    isSecuredMeeting == true,
                    isAuthMeeting == true
                )
            }
            conferenceDetails()
            conferenceMoreDetails()

        }
    }
}

@Composable
private fun conferenceDetails() {
    // The host name comes from a plain call rather than observeAsState, so it is re-read only when
    // this function recomposes for other reasons.
    val hostName = conferenceInfoViewModel.getHostName()
    val title = conferenceInfoViewModel.conferenceTitle.observeAsState().value
    val description = conferenceInfoViewModel.conferenceDescription.observeAsState().value
    vconsolCardView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = dimensionResource(id = R.dimen.component_default_margin)
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.bgSecondary)
                .padding(dimensionResource(id = R.dimen.component_default_margin)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            vconsolTextview(
                text = hostName,
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                align = TextAlign.Left,
                Modifier
            )
            vconsolDivider()
            // toString on a null title yields the literal text "null".
            vconsolTextview(
                text = title.toString(),
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                align = TextAlign.Left,
                Modifier
            )
            // The divider sits inside the check, so an empty or null description leaves no
            // trailing divider under the title.
            if (description != null && description.isNotEmpty()) {
                vconsolDivider()
                vconsolTextview(
                    text = description.toString(),
                    fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                    align = TextAlign.Left,
                    Modifier
                )
            }
        }
    }
}

/**
 * Forwards the meeting ID to the shared view model and relies on ActiveConferenceInfoCompose
 * having set conferenceInfoViewModel first.
 */
fun handleStartConferenceButtonClick(meetingID: String) {
    conferenceInfoViewModel.joinAsModerator(meetingID)
}

@Composable
private fun conferenceMoreDetails() {
    // Each setting is observed separately. Null time or participant values render as "null"
    // through toString below.
    val time = conferenceInfoViewModel.conferenceTime.observeAsState().value
    val repeat = conferenceInfoViewModel.repeat.observeAsState().value
    val participants = conferenceInfoViewModel.participantsCount.observeAsState().value
    val screenPermission = conferenceInfoViewModel.screenSharePermission.observeAsState().value
    val muteOnJoin = conferenceInfoViewModel.muteParticipantOnJoin.observeAsState().value
    val waitingMessage = conferenceInfoViewModel.waitingMessageMutableLiveData.observeAsState().value
    val agendaFiles = conferenceInfoViewModel.agendaFilesMutableLiveData.observeAsState().value
    // The toast text is resolved here because stringResource is composable and cannot be called
    // inside the click lambda below.
    val toast = stringResource(id = R.string.no_documents_found_toast)
    // The four-value padding is start, top, end, bottom, so only a bottom margin separates this
    // card from the join button.
    vconsolCardView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                0.dp,
                0.dp,
                0.dp,
                dimensionResource(id = R.dimen.component_default_margin)
            ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.bgSecondary)
                .padding(dimensionResource(id = R.dimen.component_default_margin)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            conferenceInfoSingleRowWithTwoTextView(
                stringResource(id = R.string.conf_info_time_title), time.toString(),
            )
            vconsolDivider()
            // The explicit Modifier and empty lambda match the defaults, so this row behaves like
            // the time row above.
            conferenceInfoSingleRowWithTwoTextView(
                stringResource(id = R.string.participants), participants.toString(),
                Modifier,
                {}
            )
            // These rows only mark enabled settings: false or null adds neither the divider nor
            // the row.
            if (screenPermission == true) {
                vconsolDivider()
                conferenceInfoSingleRowTextWithIcon(
                    text = stringResource(id = R.string.conf_info_screen_share_permission_title)
                )
            }
            if (muteOnJoin == true) {
                vconsolDivider()
                conferenceInfoSingleRowTextWithIcon(
                    stringResource(id = R.string.conf_info_mute_title)
                )
            }
            // Falls back to 0 when the LiveData value or its list is null; for example, three
            // agenda files show "3" and a null value shows "0".
            val noOfFiles = agendaFiles?.agendaFiles?.size ?: 0
            vconsolDivider()
            conferenceInfoRowWithTwoTextView(
                stringResource(id = R.string.agenda_files), noOfFiles.toString(),
                isArrowNeeded = true,
                Modifier,
                {
                    // A click with zero files shows a short toast, while with one or more files
                    // the click does nothing in this code.
                    if (noOfFiles == 0) {
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached when the row is tapped.
                        Toast.makeText(conferenceInfoFragment.requireContext(), toast, Toast.LENGTH_SHORT).show()
                    }
                }
            )
        }
    }
    // Emitted after the card rather than inside it, so the button sits full width below the card
    // in the parent Column.
    vconsolButton(
        stringResource(id = R.string.join_conference),
        modifier = Modifier.fillMaxWidth(),
        contentColor = Color.White,
        onClick = {}
    )
}

/**
 * Label on the left, with the value and an optional arrow grouped on the right. Indication is
 * null, so taps on the whole row run onClickAction without a ripple.
 */
@Composable
private fun conferenceInfoRowWithTwoTextView(
    lText: String,
    rText: String,
    isArrowNeeded: Boolean = false,
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit = {}
) {
    // The interaction source is remembered so it persists across recompositions; clickable needs
    // one whenever an explicit indication is passed.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null, onClick = { onClickAction() }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        vconsolTextview(
            text = lText,
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            Modifier
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The caller's modifier applies only to this value text, not to the row or the arrow.
            vconsolTextview(
                text = rText,
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                align = TextAlign.Center,
                modifier
            )
            // The arrow is offset from the value by the default margin and tinted with the primary
            // text colour so it matches the text.
            if (isArrowNeeded) {
                Image(
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen.component_default_margin)),
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(
                        AppTheme.colors.txtPrimary
                    )
                )
            }
        }
    }
}

/**
 * A flat label/value row. SpaceBetween pushes the value to the far end, and the value text alone
 * receives the caller's modifier.
 */
@Composable
private fun conferenceInfoSingleRowWithTwoTextView(
    lText: String,
    rText: String,
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit = {}
) {
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier.fillMaxWidth().clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClickAction() }
        ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        vconsolTextview(
            text = lText,
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            Modifier
        )
        vconsolTextview(
            text = rText,
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            modifier
        )
    }
}

/**
 * A row that cannot be clicked, pairing a label with a tick icon tinted in the brand colour. It is
 * used to mark settings that are switched on.
 */
@Composable
private fun conferenceInfoSingleRowTextWithIcon(
    text: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        vconsolTextview(
            text = text,
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            Modifier
        )
        vconsolIcon(
            painterResource = painterResource(id = R.drawable.ic_tick_tn),
            modifier = Modifier,
            filter = ColorFilter.tint(AppTheme.colors.bgBrandPrimary)
        )
    }
}

/**
 * The header row reads the shared view model for share visibility, device type and whether a
 * conference is loaded. It owns the menu and delete-dialog state.
 */
@Composable
fun ConferenceInfoDetailsPageHeader() {
    // expanded opens and closes the dropdown. isDeleteClicked is handed to
    // deleteConferenceConfirmation, which both reads and resets it.
    val expanded = remember { mutableStateOf(false) }
    val isDeleteClicked = remember { mutableStateOf(false) }
    val isShareAccess = conferenceInfoViewModel.visibilityOfShareInfo.observeAsState().value
    // Checked directly, not observed, so the overflow icon tracks whether the view model currently
    // holds a conference object.
    val isClickedFromList = conferenceInfoViewModel.conference != null

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dimen_56dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // On tablets an empty Box fills the start slot, keeping three children so SpaceBetween
        // still places the title between the ends. Phones get a back button that calls the
        // activity's onBackPressed.
        if (conferenceInfoViewModel.isTablet)
            Box(
                modifier = Modifier,
            )
        else
            BackButton(onClick = { conferenceInfoFragment.requireActivity().onBackPressed() })

        vconsolTextview(
            text = stringResource(id = R.string.conference_info),
            fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
            align = TextAlign.Center,
            Modifier
        )
        // Wrapping the icon and the menu in one Box anchors the DropdownMenu to the icon's
        // position.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            if (isClickedFromList) {
                IconButton(
                    onClick = { expanded.value = !expanded.value },
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.more_button_icon_size)),
                    content = {
                        Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                    }
                )
            }
            // The menu is always composed, but only the icon toggles expanded, so without the icon
            // it stays closed.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier.background(AppTheme.colors.bgSecondary)
            ) {
                // The Share item is listed only when visibilityOfShareInfo is true.
                if (isShareAccess!!) {
                    DropdownMenuItem(
                        onClick = { expanded.value = false },
                        content = { Text(text = "Share") }
                    )
                }
                DropdownMenuItem(
                    onClick = { expanded.value = false },
                    content = { Text(text = "Update") }
                )
                // Closes the menu and raises the flag that makes the confirmation dialog appear.
                DropdownMenuItem(
                    onClick = {
                        isDeleteClicked.value = true
                        expanded.value = false
                    },
                    content = { Text(text = "Delete") }
                )
            }
        }
    }
    // Composed after the Row so the dialog belongs to the header; it renders nothing while the
    // flag is false.
    deleteConferenceConfirmation(isDeleteClicked)
}

@Composable
private fun deleteConferenceConfirmation(isDeleteClicked: MutableState<Boolean>) {
    // Each path out of the dialog shown here (outside tap, Cancel, Delete) sets the flag back to
    // false, which removes the dialog on the next recomposition.
    if (isDeleteClicked.value) {
        AlertDialog(
            onDismissRequest = { isDeleteClicked.value = false },
            buttons = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(id = R.dimen.dimen_16dp)),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The trailing lambda is the positional onClick argument of vconsolButton.
                    vconsolButton(
                        stringResource(id = R.string.cancel_button_text),
                        modifier = Modifier.padding(end = dimensionResource(id = R.dimen.dimen_16dp)),
                        backgroundColor = AppTheme.colors.bgSecondary,
                        contentColor = AppTheme.colors.txtPrimary,
                        { isDeleteClicked.value = false }
                    )
                    vconsolButton(
                        stringResource(id = R.string.delete_btn_txt),
                        modifier = Modifier,
                        backgroundColor = AppTheme.colors.bgError,
                        contentColor = AppTheme.colors.txtPrimary,
                        { isDeleteClicked.value = false }
                    )
                }
            },
            modifier = Modifier.fillMaxWidth(),
            title = {

            },
            text = {

            },
            backgroundColor = AppTheme.colors.bgPrimary
        )
    }
}
