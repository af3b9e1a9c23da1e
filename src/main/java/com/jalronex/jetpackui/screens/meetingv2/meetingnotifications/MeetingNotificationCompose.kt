/*
 * Draws a right-aligned vertical stack of meeting status badges, driven by LiveData on
 * SfuMeetingViewModel. MeetingNotificationCompose observes each status as Compose state and wraps
 * one SingleMeetingNotification per status in AnimatedVisibility, so a badge animates in or out
 * whenever its condition changes. Each badge shows an icon plus optional short text. A tap
 * forwards to a view-model action, and a long press swaps the text for a tooltip label.
 * hideNotificationTag runs after each badge is drawn and, while the tooltip is showing, starts a
 * coroutine that clears the long-press flag after two seconds.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetingnotifications

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun MeetingNotificationCompose(
    viewModel: SfuMeetingViewModel
) {
    // Each observeAsState call subscribes to its LiveData while this composable is in composition.
    // A new value triggers recomposition, and every visibility condition below is checked again.
    // Before a LiveData is first set, its observed value is null.
    val cowatch = viewModel.cowatchStatus.observeAsState()
    val contentNotify = viewModel.contentShareRequestNotificationMutableLiveData.observeAsState()
    val rtmpStatus = viewModel.rtmpStatusMutableLiveData.observeAsState()
    val record = viewModel.recordMutableLiveData.observeAsState()
    val locked = viewModel.lockedMutableLiveData.observeAsState()
    val handraiseCount = viewModel.handRaiseCountLiveData.observeAsState()
    val webinar = viewModel.webinarStatusMutableLiveData.observeAsState()
    val isModeActiveFlow = viewModel.modeActiveLiveData.observeAsState()
    val isModeWaiting = viewModel.modeWaitingLiveData.observeAsState()
    val conference = viewModel.conferenceMutableLiveData.observeAsState()
    val secure = viewModel.secureMutableLiveData.observeAsState()
    val authenticate = viewModel.authenticateMutableLiveData.observeAsState()
    // Unlike the values above, this size is not read through observeAsState.
    val waitingParticipantSize = viewModel.waitingParticipantLiveData.size
    // The waiting badge is shown only to a participant whose role string equals "moderator". A
    // null conferenceManager or me() result gives false.
    val isModerator = viewModel.conferenceManager?.me()?.role == "moderator"

    // Children stack in declaration order, so the order of the AnimatedVisibility blocks below is
    // the top-to-bottom order of the badges.
    Column(
        modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.dimen_32dp)),
        horizontalAlignment = Alignment.End,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dimen_4dp))
    ) {
        // The authenticated and secured badges show only when breakout is exactly false, so a null
        // conference also hides them. Their onClick handlers are empty, so a tap does nothing, but
        // a long press still reveals the tooltip.
        AnimatedVisibility(visible = authenticate.value as Boolean && conference.value?.breakout==false) {
            SingleMeetingNotification(
                icon = painterResource(id = R.drawable.button_bg_icon_lock_unlock),
                tooltipTxt = stringResource(R.string.txt_authenticated),
                bgColor = colorResource(R.color.success_color_green),
                onClick = {}
            )
        }
        // Uses the same lock icon as the authenticated badge, with a theme color instead of a
        // color resource.
        AnimatedVisibility(visible = (secure.value as Boolean?)!! && conference.value?.breakout==false) {
            SingleMeetingNotification(
                icon = painterResource(id = R.drawable.button_bg_icon_lock_unlock),
                tooltipTxt = stringResource(R.string.txt_secured),
                bgColor = AppTheme.colors.bgSuccess,
                onClick = {}
            )
        }
        // Most badges from here on require isModeWaiting == false, so a null waiting flag hides
        // them just as true does. This broadcast badge is also hidden for passive participants.
        AnimatedVisibility(visible = rtmpStatus.value as Boolean && isModeWaiting.value == false && !viewModel.isPassive()) {
            SingleMeetingNotification(
                icon = painterResource(id = R.drawable.ic_brodcast_notification),
                tooltipTxt = stringResource(R.string.broadcasting_notify),
                onClick = {viewModel.handleBroadcastStop()}
            )
        }
        // Tapping the recording badge calls handleRecordStop.
        AnimatedVisibility(visible = record.value as Boolean && isModeWaiting.value == false) {
            SingleMeetingNotification(
                icon = painterResource(id = R.drawable.ic_record_notification),
                tooltipTxt =stringResource(R.string.recording_notify) ,
                onClick = {viewModel.handleRecordStop()}
            )
        }

        // The hand-raise badge hides only when the count is exactly 0; a null count keeps it
        // visible. It is also hidden for passive, passive-active and active-passive participants
        // and while waiting. Example: a count of 3 shows "3" next to the icon.
        AnimatedVisibility(visible = (handraiseCount.value == null || handraiseCount.value !=0) && !viewModel.isPassiveActive() && !viewModel.isActivePassive() && !viewModel.isPassive() && isModeWaiting.value == false) {
            SingleMeetingNotification(
                icon = painterResource(id = R.drawable.ic_handraise_notification),
                txt = handraiseCount.value.toString(),
                tooltipTxt = stringResource(R.string.handraise_notify),
                onClick = { viewModel.moveToParticipantPage()}
            )
        }
        // Tapping the lock badge asks the view model to unlock the meeting.
        AnimatedVisibility(visible = locked.value as Boolean && isModeWaiting.value == false) {
            SingleMeetingNotification(
                icon = painterResource(id = R.drawable.ic_lock_notification),
                tooltipTxt = stringResource(R.string.lock_notify),
                bgColor = AppTheme.colors.bgSuccess,
                onClick = {viewModel.handleMeetingUnlock()}
            )
        }
        AnimatedVisibility(visible = contentNotify.value as Boolean && isModeWaiting.value == false) {
            SingleMeetingNotification(
                icon = painterResource(id = R.drawable.ic_content_share_nofify),
                tooltipTxt =stringResource(R.string.content_request_notify) ,
                onClick = {viewModel.openContentShareRequestList()}
            )
        }


        // The co-watch badge reuses the content-share icon with its own tooltip text, and a tap
        // delegates to meetingHelper.
        AnimatedVisibility(visible = cowatch.value as Boolean && isModeWaiting.value == false) {
            SingleMeetingNotification(
                icon = painterResource(id = R.drawable.ic_content_share_nofify),
                tooltipTxt =stringResource(R.string.cowatch_notify) ,
                onClick = {viewModel.meetingHelper.openRequirdViewerBasedOnType()}
            )
        }


        AnimatedVisibility(visible = webinar.value as Boolean && isModeWaiting.value == false) {
            SingleMeetingNotification(
                icon = painterResource(id = R.drawable.ic_webinar_notify),
                tooltipTxt =stringResource(R.string.txt_webinar) ,
                onClick = { viewModel.handleWebinarStop() }
            )
        }
        // Shown only to moderators when at least one participant is waiting. The badge text is
        // that count, so 2 waiting participants show "2".
        AnimatedVisibility(visible =waitingParticipantSize!=0 && isModerator) {
            SingleMeetingNotification(
                icon = painterResource(id = R.drawable.ic_waiting_fixed_color),
                txt = waitingParticipantSize.toString(),
                tooltipTxt = stringResource(R.string.waiting),
                onClick = { viewModel.moveToWaitingParticipants() }
            )
        }

    }
}

/**
 * Renders one badge: an icon, then either the short txt in a fixed 30dp slot or, after a long
 * press, tooltipTxt. longClicked is remembered per call site, so each badge toggles its own
 * tooltip independently. When callers omit bgColor, it defaults to a dark card color.
 */
@Composable
fun SingleMeetingNotification(
    icon: Painter,
    txt:String="",
    tooltipTxt : String,
    bgColor:Color=colorResource(id = R.color.cardview_dark_background),
    onClick: () -> Unit
) {
    var longClicked by remember { mutableStateOf(false) }
    // Clipping before background confines the fill to the shape. Only the start corners are
    // rounded, so the end side stays square.
    val modifier = Modifier.clip(
        RoundedCornerShape(
            topStart = 5.dp,
            bottomStart = 5.dp
        )
    )
        .background(bgColor)
    // Because onDoubleClick is non-null, combinedClickable treats a double tap as a double click
    // and not as two taps, so onClick is not called for it.
    Row(
        modifier
            .combinedClickable(
                onLongClick = { longClicked = true },
                onDoubleClick = {},
                onClick = { onClick() }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        vconsolImageView(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.dimen_8dp),
                    top = dimensionResource(id = R.dimen.dimen_8dp),
                    bottom = dimensionResource(id = R.dimen.dimen_8dp)
                )
                .size(dimensionResource(id = R.dimen.meeting_page_notification_icon_size)),
            painterResource = icon,
            scale = ContentScale.Fit
        )

        // The short text is removed outright, not animated, while the tooltip shows, so the row
        // changes width at once.
        if (!longClicked) {
            vconsolTextview(
                text = txt,
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                modifier = Modifier
                    .width(30.dp)
                    .padding(horizontal = dimensionResource(id = R.dimen.dimen_4dp)),
                color = Color.White
                )
        }

        // The tooltip label animates in and out with the default AnimatedVisibility transition.
        AnimatedVisibility (visible=longClicked){
            vconsolTextview(
                text = tooltipTxt,
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.dimen_4dp)),
                color = Color.White
            )
        }
    }
    // Runs on every recomposition of the badge and passes a setter, so the helper can reset
    // longClicked without owning that state.
    hideNotificationTag({longClicked=it}, longClicked)
}

/**
 * Sets the flag back to false two seconds after visibility is seen as true, and does nothing while
 * it is false. The scope comes from rememberCoroutineScope, so a pending delay is cancelled if
 * this call leaves composition.
 */
@Composable
private fun hideNotificationTag(
    visibleTag: (Boolean) -> Unit,
    visibility: Boolean
) {
    if (visibility){
        val scope= rememberCoroutineScope()
        // After visibleTag(false) recomposes the badge, this branch is skipped and no further job
        // is started.
        scope.launch {
            delay(2000)// hide the tooltip again after 2 seconds
            visibleTag(false)
        }
    }

}
