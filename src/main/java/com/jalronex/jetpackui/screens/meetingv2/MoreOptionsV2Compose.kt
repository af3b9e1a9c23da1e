/*
 * Builds the scrollable in-meeting options sheet as a Compose column of tappable rows, ending with
 * a cancel row. The rows cover sharing info, participants, chat, content sharing, raised hand,
 * recording, broadcast, layout, webinar, lock, agenda files and settings. The entry composable
 * stores the fragment, view model and helper in top-level lateinit properties, then observes the
 * view model's LiveData as state so that each change recomposes the sheet. The private visibility
 * helpers read those same properties together with the caller's role and meeting mode to decide
 * which rows appear, so they depend on the entry composable having assigned them first. Row clicks
 * either navigate through the fragment, post to the view model, or delegate to the helper.
 */
package com.jalronex.jetpackui.screens.meetingv2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController

import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.helpers.MoreOptionsHelperV2
import com.jalronex.vconsol.ui.meetingv2.moreoptionsv2.MeetingMoreOptionsV2Fragment
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Shared by the whole file and reassigned on every composition of MoreOptionsV2Compose. The
 * visibility helpers and click lambdas read it, so none of them may run before that first
 * assignment, and if more than one sheet is composed the most recent assignment wins.
 */
private lateinit var sfuMeetingViewModel: SfuMeetingViewModel
/**
 * Holds the same object as the helper parameter of MoreOptionsV2Compose and is read by the record
 * and broadcast click handlers.
 */
internal lateinit var moreOptionsHelperV2: MoreOptionsHelperV2
/**
 * Used by the click handlers that pop the back stack or open dialogs; it is set from the fragment
 * parameter on each composition.
 */
internal lateinit var meetingMoreOptionsV2Fragment: MeetingMoreOptionsV2Fragment

@Composable
fun MoreOptionsV2Compose(
    fragment: MeetingMoreOptionsV2Fragment,
    viewModel: SfuMeetingViewModel,
    moreOptionsHelper: MoreOptionsHelperV2
) {
    meetingMoreOptionsV2Fragment = fragment
    sfuMeetingViewModel = viewModel
    moreOptionsHelperV2 = moreOptionsHelper
    // Each observeAsState call subscribes for the life of this composition and yields null until
    // the LiveData holds a value. That is why later checks compare against true or false instead
    // of using the Boolean directly.
    val connectionData = sfuMeetingViewModel.connectionDataMutableLiveData.observeAsState().value
    val raiseHand = sfuMeetingViewModel.raiseHandMutableLiveData.observeAsState().value
    val record = sfuMeetingViewModel.recordMutableLiveData.observeAsState().value
    val lock = sfuMeetingViewModel.lockedMutableLiveData.observeAsState().value
    val rtmpStatus = sfuMeetingViewModel.rtmpStatusMutableLiveData.observeAsState().value
    val showNotificationBadgeForChatLD =
        sfuMeetingViewModel.showNotificationBadgeForChat.observeAsState().value
    val contentShare =
        sfuMeetingViewModel.contentPermissionAcceptedOrNot.observeAsState().value
    val startContentShare = sfuMeetingViewModel.contentShareStarted.observeAsState().value
    val webinarStatus = sfuMeetingViewModel.webinarStatusMutableLiveData.observeAsState().value
    val coWatchStatus =
        sfuMeetingViewModel.cowatchStatus.observeAsState().value
    val screenShareStatus =
        sfuMeetingViewModel.screenShareStatusMutableLiveData.observeAsState().value
    val txtForShare: String
    val subTxtForShare: String
    val subShareTxtColor: Color
    // Chooses the share row's label, subtitle and subtitle colour from three states. If any share
    // is running (content, co-watch or screen), the row gets the stop label with the sharing
    // participant's name in parentheses. Otherwise an accepted content permission gives the start
    // label with no subtitle. Otherwise, including a null permission, the row offers to cancel the
    // request with a brand-coloured pending-approval subtitle. For example, contentShare true with
    // nothing started gives the start label and an empty subtitle, so MeetingOptions draws no
    // second line.
    if (startContentShare == true || coWatchStatus == true || screenShareStatus == true) {
        // When the participant or its name is null the subtitle is empty, rather than showing "(
        // null )".
        subTxtForShare = if (sfuMeetingViewModel.contentShareParticipant?.name != null)
            "( ${sfuMeetingViewModel.contentShareParticipant?.name} )"
        else ""
        txtForShare = stringResource(id = R.string.stop_sharing_txt)
        subShareTxtColor = AppTheme.colors.txtSecondary
    } else {
        if (contentShare == true) {
            txtForShare = stringResource(id = R.string.start_share_txt)
            subTxtForShare = ""
            subShareTxtColor = AppTheme.colors.txtSecondary
        } else {
            subTxtForShare = stringResource(id = R.string.pending_approval_txt)
            subShareTxtColor = AppTheme.colors.txtBrandPrimary
            txtForShare = stringResource(id = R.string.cancel_share_request_txt)
        }
    }
    // The broadcast icon takes the error tint while rtmpStatus is true; null counts as not
    // streaming.
    val broadcastColor = if (rtmpStatus == true) AppTheme.colors.bgError else AppTheme.colors.txtPrimary

    // Uses the same three-way running test as the label selection, so the icon tint and the stop
    // label switch together.
    val shareColor = if (startContentShare == true || coWatchStatus == true || screenShareStatus == true) AppTheme.colors.bgError else AppTheme.colors.txtPrimary
    // The nested-scroll interop connection lets this column's vertical scrolling take part in
    // nested scrolling with the enclosing View hierarchy.
    Column(
        modifier = Modifier
            .nestedScroll(connection = rememberNestedScrollInteropConnection())
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.component_default_margin))
            .verticalScroll(rememberScrollState())
    ) {

        if (shareInfoVisible()) {
            MeetingOptions(
                painterResource(R.drawable.ic_share_info_meeting_more),
                stringResource(id = R.string.meeting_share_info),
                onClick = {
                    fragment.navigateToShareInfo()
                }
            )
        }

        // This row uses the badge variant but passes no badge flag, so the default of false means
        // it never draws a badge.
        if (participantTabVisible()) {
            MeetingOptionsWithNotificationBadge(
                painterResource(R.drawable.ic_meeting_more_participant),
                stringResource(id = R.string.meeting_more_participants),
                onClick = {
                    fragment.navigateToParticipantsList()
                }
            )
        }

        // The chat row is shown regardless of role or mode. Its badge flag uses !!, so
        // showNotificationBadgeForChat must already hold a value when the sheet is first composed.
        MeetingOptionsWithNotificationBadge(
            painterResource(R.drawable.ic_meeting_more_chat),
            stringResource(id = R.string.meeting_more_chat),
            onClick = {
                fragment.navigateToChats()
            },
            notificationVisibility = showNotificationBadgeForChatLD!!
        )

        if (contentShareVisible()) {
            MeetingOptions(
                painterResource(R.drawable.ic_meeting_more_share), txtForShare,
                subText = subTxtForShare,
                subTextColor = subShareTxtColor,
                onClick = remember(startContentShare, coWatchStatus, screenShareStatus) {
                    {
                        // A running content share posts true back to startContentMutable. A
                        // running co-watch or screen share opens the revoke dialog. Otherwise the
                        // sheet is popped before handleContentShare is called.
                        if (startContentShare == true) {
                            sfuMeetingViewModel.startContentMutable.postValue(startContentShare)
                        } else if (coWatchStatus == true || screenShareStatus == true) {
                            meetingMoreOptionsV2Fragment.navigateToRevokeContentPermissionDialog()
                        } else {
                            meetingMoreOptionsV2Fragment.findNavController().popBackStack()
                            sfuMeetingViewModel.handleContentShare()
                        }
                    }
                },
                color = shareColor
            )
        }
        if (raiseHandVisible()) {
            // The raised-hand value must be non-null here. When it is false the row shows the
            // hand-down string with the error tint; when it is true it shows the raise-hand string
            // in the primary colour.
            val isHandUp =
                if (!raiseHand!!) stringResource(id = R.string.meeting_more_hand_down) else stringResource(
                    id = R.string.meeting_more_raise_hand
                )
            val handUpColor =
                if (!raiseHand) AppTheme.colors.bgError else AppTheme.colors.txtPrimary
            MeetingOptions(
                painterResource(R.drawable.ic_meeting_more_raise_hand),
                isHandUp,
                onClick = {
                    sfuMeetingViewModel.handleRaiseHandOptionClick()
                    fragment.dismiss()
                },
                color = handUpColor
            )
        }

        // record is asserted non-null. The click lambda is remembered per record value, so
        // handleRecordOptionClick receives the same state the row displays.
        if (recordOptionVisible()) {
            MeetingOptions(
                painterResource(R.drawable.ic_meeting_more_record),
                isRecordStarted(record = record!!),
                onClick = remember(record) { { moreOptionsHelperV2.handleRecordOptionClick(record) } },
                color = if (record) AppTheme.colors.bgError else AppTheme.colors.txtPrimary
            )
        }

        // The third positional argument is subText, so the streaming-now line appears only while
        // rtmpStatus is true.
        if (braodcastOptionVisible()) {
            MeetingOptions(
                painterResource(R.drawable.ic_meeting_more_broadcast),
                stringResource(id = R.string.meeting_multibroadcast_option_txt),
                if (rtmpStatus == true) stringResource(id = R.string.txt_streaming_now) else "",
                onClick = {
                    if (connectionData?.feature?.multiBroadcast == true) {
                        // When the connection advertises multi-broadcast, the multi-broadcast
                        // handler runs. Otherwise, including when connection data is null, the
                        // single-broadcast handler runs. Both names refer to the same helper
                        // instance.
                        moreOptionsHelper.handleMultiBroadcastClick()
                    } else {
                        moreOptionsHelperV2.handleBroadcastClick()
                    }
                },
                color = broadcastColor
            )
        }

        if (changeLayoutOptionVisible()) {
            MeetingOptions(
                painterResource(R.drawable.ic_meeting_more_change_layout),
                stringResource(id = R.string.meeting_more_change_layout),
                onClick = {
                    fragment.navigateToChangeLDialog()
                }
            )
        }

        // webinarStatus is asserted non-null. True gives the stop label and error tint; false
        // gives the start label in the primary colour.
        if (webinarOptionVisible()) {
            MeetingOptions(
                painterResource(R.drawable.ic_webinar),
                isWebinarStarted(webinarStatus = webinarStatus!!),
                onClick = {
                    moreOptionsHelper.handleWebinar()
                },
                color = if (webinarStatus) AppTheme.colors.bgError
                else AppTheme.colors.txtPrimary
            )
        }

        // lock is asserted non-null. A locked meeting shows the unlock icon and text; an unlocked
        // one shows the lock icon and text.
        if (meetingLockVisible()) {
            MeetingOptions(
                changeLockIcon(lock = lock!!),
                changLockString(lock),
                onClick = {
                    if (sfuMeetingViewModel.lockedMutableLiveData.value == true) {
                        // The click reads the LiveData's current value rather than the composed
                        // lock snapshot. A locked meeting is unlocked directly, while locking goes
                        // through the conference lock dialog first.
                        sfuMeetingViewModel.setOnlyMeetingLock(false)
                    } else {
                        meetingMoreOptionsV2Fragment.navigateToConferenceLockDialog()
                    }
                }
            )
        }

        // When the view model holds no agenda files, the destination still receives an empty
        // AgendaFiles list rather than null.
        if (documentOptionVisible()) {
            MeetingOptions(
                painterResource(R.drawable.ic_file),
                stringResource(id = R.string.agenda_files),
                onClick = { fragment.navigateToAgendaFiles(sfuMeetingViewModel.agendaFiles ?: AgendaFiles(arrayListOf())) }
            )
        }

        if (moreSettingsVisible()) {
            MeetingOptions(
                painterResource(R.drawable.ic_meeting_more_options),
                stringResource(id = R.string.meeting_more_settings),
                onClick = {
                    fragment.navigateToMoreSettings()
                }
            )
        }
        // The cancel row pops the fragment's back stack, where the raise-hand row calls dismiss
        // instead.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.dimen_56dp))
                .clickable {
                    meetingMoreOptionsV2Fragment.findNavController().popBackStack()
                },
            Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.cancel),
                color = AppTheme.colors.txtPrimary,
                fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp
            )
        }
    }
}

/**
 * Draws one full-width, 56dp-tall clickable row: the icon tinted with color, the label always in
 * the primary text colour, and a smaller second line in subTextColor. Dimension resources are read
 * as Dp and their numeric value reused as sp, so a 16dp resource gives 16sp text.
 */
@Composable
fun MeetingOptions(
    icon: Painter,
    option: String,
    subText: String = "",
    subTextColor: Color = AppTheme.colors.txtSecondary,
    onClick: () -> Unit,
    color: Color = AppTheme.colors.txtPrimary
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.dimen_56dp))
            .clickable(onClick = onClick),
        Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = icon,
            contentDescription = "",
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.component_default_margin)),
            colorFilter = ColorFilter.tint(color)
        )
        // Stacks the label and the optional subtitle, centred vertically beside the icon.
        Column(verticalArrangement = Arrangement.Center) {
            Text(
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen.component_default_margin)),
                text = option,
                fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
                color = AppTheme.colors.txtPrimary
            )
            // An empty subtitle draws nothing, so callers pass "" to get a single-line row.
            if (subText.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen.component_default_margin)),
                    text = subText,
                    fontSize = dimensionResource(id = R.dimen.normal_text_size_8sp).value.sp,
                    color = subTextColor
                )
            }

        }
    }
}

/**
 * Works like MeetingOptions without a subtitle, but draws an untinted badge image after the label
 * when notificationVisibility is true.
 */
@Composable
fun MeetingOptionsWithNotificationBadge(
    icon: Painter,
    option: String,
    onClick: () -> Unit,
    notificationVisibility: Boolean = false,
    color: Color = AppTheme.colors.txtPrimary
) {
    val modifier = Modifier
        .fillMaxWidth()
        .height(dimensionResource(R.dimen.dimen_56dp))
    // The clickable is added after the size modifiers, so the whole full-width row is the touch
    // target.
    val newModifier = modifier.clickable(onClick = onClick)
    Row(
        modifier = newModifier,
        Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = icon,
            contentDescription = "",
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.component_default_margin)),
            colorFilter = ColorFilter.tint(color)
        )
        Text(
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.component_default_margin)),
            text = option,
            fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
            color = AppTheme.colors.txtPrimary
        )
        if (notificationVisibility) {
            Image(
                painter = painterResource(id = R.drawable.ic_notification_badge),
                contentDescription = "",
                modifier = Modifier.padding(end = dimensionResource(id = R.dimen.component_default_margin))
            )
        }
    }
}


/**
 * Maps the recording flag to the stop label when true and the start label when false.
 */
@Composable
private fun isRecordStarted(record: Boolean) = if (record) {
    stringResource(id = R.string.meeting_more_stop_recording)
} else stringResource(
    id = R.string.meeting_more_start_recording
)

/**
 * Gives the unlock text when locked and the lock text otherwise.
 */
@Composable
private fun changLockString(lock: Boolean) = if (lock) {
    stringResource(id = R.string.unlock_conference)
} else stringResource(id = R.string.lock_conference)

/**
 * Chooses the icon that pairs with changLockString, using the same flag.
 */
@Composable
private fun changeLockIcon(lock: Boolean): Painter = if (lock) {
    painterResource(R.drawable.ic_unlock)
} else painterResource(R.drawable.ic_lock)

/**
 * Maps rtmpStatus to the stop-broadcast label when true and the start-broadcast label when false.
 */
@Composable
private fun isBroadcastStarted(rtmpStatus: Boolean) = if (rtmpStatus) {
    stringResource(id = R.string.meeting_morestop_broadcast)
} else stringResource(
    id = R.string.meeting_morestart_broadcast
)

/**
 * Shown only when the role equals "moderator" case-sensitively (ignoreCase is false) and waiting
 * mode is explicitly false. A null role, because the nullable equals returns false, or a null mode
 * hides the row.
 */
@Composable
private fun shareInfoVisible(): Boolean {
    val modeWaitingLiveData =
        sfuMeetingViewModel.modeWaitingLiveData.observeAsState().value
    val role = sfuMeetingViewModel.conferenceManager?.me()?.role
    return modeWaitingLiveData == false && role.equals("moderator", false)
}

/**
 * Each helper observes the LiveData it needs itself, so a change to those values recomposes the
 * sheet and re-evaluates the helper.
 */
@Composable
private fun participantTabVisible(): Boolean {
    val modeWaitingLiveData =
        sfuMeetingViewModel.modeWaitingLiveData.observeAsState().value
    val modeActiveLiveData =
        sfuMeetingViewModel.modeActiveLiveData.observeAsState().value
    val type = sfuMeetingViewModel.conferenceManager?.me()?.type
    // promoted is true only for a passive-type participant flagged as promoted. Such a participant
    // never sees the participants row, even as a moderator.
    val promoted = type.equals("passive", false) && sfuMeetingViewModel.conferenceManager?.me()?.promoted == true

    // For example, an active non-moderator with waiting false who is not promoted gets true. A
    // moderator whose waiting value is true or null gets false.
    if (modeActiveLiveData == true || (sfuMeetingViewModel.conferenceManager?.me()?.role.equals(
            "moderator", false
        ))
    ) {
        if (modeWaitingLiveData == false && !promoted) {
            return true
        }
    }
    return false
}

@Composable
private fun contentShareVisible(): Boolean {
    val modeWaitingLiveData =
        sfuMeetingViewModel.modeWaitingLiveData.observeAsState().value
    val modeActiveLiveData =
        sfuMeetingViewModel.modeActiveLiveData.observeAsState().value
    val coWatchStatus =
        sfuMeetingViewModel.cowatchStatus.observeAsState().value
    val screenShareStatus =
        sfuMeetingViewModel.screenShareStatusMutableLiveData.observeAsState().value
    // A moderator sees the share row whenever waiting mode is false, even during co-watch or
    // screen share, which is when the stop label applies.
    if (modeWaitingLiveData == false) {
        val role = sfuMeetingViewModel.conferenceManager?.me()?.role
        if (role.equals("moderator", false)) return true
    }
    // A non-moderator needs active mode, and co-watch and screen share both explicitly false; a
    // null value for either hides the row.
    if (modeActiveLiveData == true && modeWaitingLiveData == false && coWatchStatus == false && screenShareStatus == false) {
        return true
    }
    return false
}

@Composable
private fun raiseHandVisible(): Boolean {
    val modeWaitingLiveData =
        sfuMeetingViewModel.modeWaitingLiveData.observeAsState().value
    // Asserts that the waiting value is non-null, whereas the other helpers treat null as hidden.
    // Raise hand is shown whenever waiting mode is false, for any role.
    return !modeWaitingLiveData!!
}

@Composable
private fun recordOptionVisible(): Boolean {
    val connectionData = sfuMeetingViewModel.connectionDataMutableLiveData.observeAsState().value
    val modeWaitingLiveData =
        sfuMeetingViewModel.modeWaitingLiveData.observeAsState().value
    val conferenceData =
        sfuMeetingViewModel.conferenceMutableLiveData.observeAsState().value
    // Requires the recording feature, the moderator role, waiting false, and a media server other
    // than "V2". A null conference counts as not V2, because the nullable equals returns false and
    // the negation makes that true.
    if (connectionData?.feature?.recording == true && sfuMeetingViewModel.conferenceManager?.me()?.role.equals(
            "moderator",
            false
        ) && modeWaitingLiveData == false && !(conferenceData?.mediaServer.equals("V2"))
    ) {
        return true
    }
    return false
}

@Composable
private fun braodcastOptionVisible(): Boolean {
    val modeWaitingLiveData =
        sfuMeetingViewModel.modeWaitingLiveData.observeAsState().value
    val conferenceData =
        sfuMeetingViewModel.conferenceMutableLiveData.observeAsState().value
    val connectionData = sfuMeetingViewModel.connectionDataMutableLiveData.observeAsState().value
    val role = sfuMeetingViewModel.conferenceManager?.me()?.role
    // Uses the same gate as recording, except that either broadcast feature is accepted, so
    // multi-broadcast alone is enough to show the row.
    return (role.equals("moderator", false) && modeWaitingLiveData == false && !(conferenceData?.mediaServer.equals(
        "V2"
    )) && (connectionData?.feature?.broadcast == true || (connectionData?.feature?.multiBroadcast == true)))
}

@Composable
private fun changeLayoutOptionVisible(): Boolean {
    val modeWaitingLiveData =
        sfuMeetingViewModel.modeWaitingLiveData.observeAsState().value
    val conferenceData =
        sfuMeetingViewModel.conferenceMutableLiveData.observeAsState().value
    val role = sfuMeetingViewModel.conferenceManager?.me()?.role
    // Requires the moderator role, waiting false and a media server other than "V2"; no feature
    // flag is needed.
    return (role.equals("moderator", false) && modeWaitingLiveData == false && !(conferenceData?.mediaServer.equals(
        "V2"
    )))
}

@Composable
private fun meetingLockVisible(): Boolean {
    val modeWaitingLiveData =
        sfuMeetingViewModel.modeWaitingLiveData.observeAsState().value
    val role = sfuMeetingViewModel.conferenceManager?.me()?.role
    // Needs only the moderator role and waiting mode explicitly false.
    return role.equals("moderator", false) && modeWaitingLiveData == false
}

@Composable
private fun documentOptionVisible(): Boolean {
    val modeWaitingLiveData =
        sfuMeetingViewModel.modeWaitingLiveData.observeAsState().value
    // This is the only case that shows existing files: not waiting, agenda enabled by branding,
    // and at least one file. The nested agendaFiles list is asserted non-null whenever the outer
    // object exists.
    if (modeWaitingLiveData == false && sfuMeetingViewModel.brandingConfiguration.brand?.config?.MEETING_AGENDA_ENABLED == true && sfuMeetingViewModel.agendaFiles != null && sfuMeetingViewModel.agendaFiles!!.agendaFiles!!.isNotEmpty()) {
        return true
    }
    // Files exist but the first case failed, because of waiting mode or the branding flag, so the
    // row stays hidden. For example, three files with MEETING_AGENDA_ENABLED false return false
    // here even if the details-page flag is true.
    if (sfuMeetingViewModel.agendaFiles != null && sfuMeetingViewModel.agendaFiles!!.agendaFiles!!.isNotEmpty()) {
        return false
    }
    // Without agenda files the option is shown only if branding allows the details page
    if (sfuMeetingViewModel.brandingConfiguration.brand?.config?.SHOW_AGENDA_DETAILS_PAGE_IF_NO_FILES == true) {
        // This branch does not check waiting mode, so with no files the row can appear even while
        // waiting.
        return true
    }
    return false
}

@Composable
private fun moreSettingsVisible(): Boolean {
    val modeWaitingLiveData =
        sfuMeetingViewModel.modeWaitingLiveData.observeAsState().value
    // The settings row needs only waiting mode to be explicitly false; null hides it.
    return modeWaitingLiveData == false
}

/**
 * Unlike the other visibility helpers this one is public, but it still reads the file-level view
 * model and so is valid only after MoreOptionsV2Compose has run. It requires the moderator role,
 * the webinar feature, waiting false and a media server other than "V2".
 */
@Composable
fun webinarOptionVisible(): Boolean {
    val connectionData = sfuMeetingViewModel.connectionDataMutableLiveData.observeAsState().value
    val modeWaitingLiveData =
        sfuMeetingViewModel.modeWaitingLiveData.observeAsState().value
    val conferenceData =
        sfuMeetingViewModel.conferenceMutableLiveData.observeAsState().value
    val role = sfuMeetingViewModel.conferenceManager?.me()?.role
    return (role.equals(
        "moderator",
        false
    ) && connectionData?.feature?.webinar == true && modeWaitingLiveData == false && !(conferenceData?.mediaServer.equals(
        "V2"
    )))
}

/**
 * Maps the webinar flag to the stop label when true and the start label when false.
 */
@Composable
private fun isWebinarStarted(webinarStatus: Boolean) = if (webinarStatus) {
    stringResource(id = R.string.stop_webinar)
} else stringResource(
    id = R.string.start_webinar
)
