/*
 * Renders the in-meeting extra settings as a scrolling list of labelled switches bound to
 * SfuMeetingViewModel state. Each switch takes its checked value from a LiveData observed as
 * Compose state, and its toggle handler posts the new Boolean back to that LiveData so the screen
 * recomposes with it. Moderator-only rows also copy the flag into the current conference info
 * object and pass it to the view model to apply to the meeting. Which rows appear depends on the
 * user's role and on the observed mode flag.
 */
package com.jalronex.jetpackui.screens.meetingv2.moresettingsv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.moresettingsv2.MoreSettingsV2Fragment
import com.jalronex.vconsol.ui.theming.AppTheme

@Composable
fun MoreSettingsV2Compose(
    moreSettingsV2Fragment: MoreSettingsV2Fragment,
    meetingViewModel: SfuMeetingViewModel,
) {
    // The interop connection lets this column share nested scrolling with the View-based fragment
    // hosting it. Padding comes before verticalScroll, so the inset stays fixed while content
    // scrolls inside it, and the background comes before padding so it also fills the inset.
    Column(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.component_default_margin))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ){
        // A posted value triggers recomposition, and the new Boolean becomes the switch's checked
        // state. Each of these flags must hold a value before the row that reads it composes.
        var isMuteOnJoin = meetingViewModel.muteOnJoinEnabledLiveData.observeAsState().value

        var isNeedContentPermission = meetingViewModel.needContentPermissionEnabledLiveData.observeAsState().value

        var isActiveWaitingRoom = meetingViewModel.activeWaitingRoomEnabledLiveData.observeAsState().value

        var isPassiveWaitingRoom = meetingViewModel.passiveWaitingRoomEnabledLiveData.observeAsState().value

        var isAutohidePreview = meetingViewModel.autoHidePreviewEnabledLiveData.observeAsState().value

        var isHideRemoteVideo = meetingViewModel.hideRemoteVideoOnScreenShareEnabledLiveData.observeAsState().value

        // Kept as State rather than its value, so a click handler reads the conference info
        // current at click time, not at the time the handler was created.
        val conferenceInfo = meetingViewModel.conferenceInfoMutableLiveData.observeAsState()

        // Only a role exactly equal to "moderator" shows these four rows, and a null me() makes
        // the comparison false and hides them. conferenceManager itself must be set.
        if (meetingViewModel.conferenceManager!!.me()?.role.equals("moderator")) {
            moreSettingsRowWithTextViewAndSwitch(
                label = stringResource(R.string.mute_participants_on_join),
                enable = isMuteOnJoin!!,
                {
                    isMuteOnJoin = it
                    // The info object from the LiveData is changed in place and then passed whole,
                    // so its other fields keep their current values.
                    val tempConferenceinfo = conferenceInfo.value!!
                    tempConferenceinfo.audioMuted = it
                    // postValue delivers later on the main thread, so the switch moves on the
                    // recomposition after delivery rather than at once.
                    meetingViewModel.muteOnJoinEnabledLiveData.postValue(it)
                    meetingViewModel.changeMeetingSettings(tempConferenceinfo)
                }
            )

            moreSettingsRowWithTextViewAndSwitch(
                label = stringResource(R.string.permission_required_for_screenshare),
                enable = isNeedContentPermission!!,
                {
                    isNeedContentPermission = it
                    val infoVal = conferenceInfo.value!!
                    infoVal.needsContentPermission = it
                    meetingViewModel.needContentPermissionEnabledLiveData.postValue(it)
                    // Screen-share permission is applied through its own view model call instead
                    // of changeMeetingSettings.
                    meetingViewModel.changeContentPermissionSettings(infoVal)
                }
            )

            moreSettingsRowWithTextViewAndSwitch(
                label = stringResource(R.string.txt_active_waiting_room),
                enable = isActiveWaitingRoom!!,
                {
                    isActiveWaitingRoom = it
                    val tempConferenceinfo = conferenceInfo.value!!
                    tempConferenceinfo.waitingRoom = it
                    meetingViewModel.activeWaitingRoomEnabledLiveData.postValue(it)
                    meetingViewModel.changeMeetingSettings(tempConferenceinfo)
                }
            )

            moreSettingsRowWithTextViewAndSwitch(
                label = stringResource(R.string.txt_passive_waiting_room),
                enable = isPassiveWaitingRoom!!,
                {
                    isPassiveWaitingRoom = it
                    val tempConferenceinfo = conferenceInfo.value!!
                    tempConferenceinfo.passiveWaitingRoom = it
                    meetingViewModel.passiveWaitingRoomEnabledLiveData.postValue(it)
                    meetingViewModel.changeMeetingSettings(tempConferenceinfo)
                }
            )
        }

        // This observes modeActiveLiveData, so a change to it adds or removes the row. The value
        // must be non-null.
        if (meetingViewModel.modeActiveLiveData.observeAsState().value!!) {
            moreSettingsRowWithTextViewAndSwitch(
                label = stringResource(R.string.autohide_preview),
                enable = isAutohidePreview!!,
                {
                    isAutohidePreview = it
                    // Unlike the moderator rows, this only updates the LiveData and sends nothing
                    // to the meeting.
                    meetingViewModel.autoHidePreviewEnabledLiveData.postValue(it)
                }
            )
        }

        moreSettingsRowWithTextViewAndSwitch(
            label = stringResource(R.string.auto_hide_remote_video_on_screenshare),
            enable = isHideRemoteVideo!!,
            {
                isHideRemoteVideo = it
                meetingViewModel.hideRemoteVideoOnScreenShareEnabledLiveData.postValue(it)
            }
        )
    }
}



/**
 * Draws one setting row with the label on the left and a switch on the right, both vertically
 * centred. The switch shows enable and reports taps through onCheckedChange, so it changes only
 * when the caller passes a new value.
 */
@Composable
fun moreSettingsRowWithTextViewAndSwitch(label: String, enable: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier
    .fillMaxWidth()
    .height(dimensionResource(R.dimen.dimen_56dp))){
    // Remembered but never read
    val checkedState = remember { mutableStateOf(true) }
    Row(modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically){
        // Weights of 5 and 1 give the label five sixths of the row's width and the switch one
        // sixth, so the label cannot take the switch's space.
        vconsolTextview(text = label, fontSize = dimensionResource(R.dimen.text_heading_size).value.sp, align = TextAlign.Left, modifier = Modifier.weight(5f))
        Row(
            modifier = Modifier
                .height(dimensionResource(R.dimen.exceptional_switch_height))
                .weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Thumb and track use the same colours whether checked or not, so only the thumb's
            // position shows the state.
            Switch(
                checked = enable,
                onCheckedChange = onCheckedChange,
                colors = SwitchDefaults.colors(checkedThumbColor = AppTheme.colors.bgBrandPrimary, checkedTrackColor = AppTheme.colors.bgTertiary, uncheckedThumbColor = AppTheme.colors.bgBrandPrimary, uncheckedTrackColor = AppTheme.colors.bgTertiary)
            )
        }
    }
}
