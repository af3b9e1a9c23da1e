/*
 * Lays out the host's option rows in a column, and each row's click goes to a method on the
 * bottom-sheet fragment. The view model supplies two observed values. The connection data decides
 * whether the passive-invite row appears, and the mute-on-join flag drives the switch. Nothing is
 * changed here directly: every action is delegated to the fragment.
 */
package com.jalronex.jetpackui.screens.meetingv2.participantsv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalronex.jetpackui.screens.meetingv2.MeetingOptions
import com.jalronex.jetpackui.screens.meetingv2.moresettingsv2.moreSettingsRowWithTextViewAndSwitch
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.participantsv2.ParticipantsOptionsBottomSheeetV2
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * The host's options on the participants page: invite active (and, where the meeting has them,
 * passive) participants, mute everyone's microphone or camera, and mute participants on join.
 */
@Composable
fun ParticipantsOptionsV2Compose(modalBottomSheetFragment: ParticipantsOptionsBottomSheeetV2, sfuMeetingViewModel: SfuMeetingViewModel) {
    // The value is read straight from the observed state, so it is null until the LiveData emits.
    // Until then the passive-invite row stays hidden.
    val connectionData = sfuMeetingViewModel.connectionDataMutableLiveData.observeAsState().value
    // A null value is treated as off by the == true check at the switch below.
    val muteOnJoin = sfuMeetingViewModel.muteOnJoinEnabledLiveData.observeAsState().value
    // The nested-scroll interop connection lets this column take part in nested scrolling with the
    // View-based sheet that hosts it.
    Column(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.component_default_margin))
    ) {
        // addParticipants(true) invites active participants; the passive row below passes false.
        MeetingOptions(painterResource(R.drawable.ic_meeting_more_participant), stringResource(R.string.invite_active_participants),
            onClick = { modalBottomSheetFragment.addParticipants(true) })
        // feature and passive are reached through nullable calls, so == true turns null or false
        // into "no passive row".
        if (connectionData?.feature?.passive == true) {
            MeetingOptions(painterResource(R.drawable.ic_meeting_more_participant), stringResource(R.string.invite_passive_participants),
                onClick = { modalBottomSheetFragment.addParticipants(false) })
        }
        // The mute-all rows pass the fragment's methods by reference, with no wrapping lambda.
        MeetingOptions(painterResource(R.drawable.ic_mic_mute), stringResource(R.string.mute_all_audio),
            onClick = modalBottomSheetFragment::muteAllAudio)
        MeetingOptions(painterResource(R.drawable.ic_video_mute), stringResource(R.string.mute_all_video),
            onClick = modalBottomSheetFragment::muteAllVideo)
        // The switch's checked state comes from the observed LiveData, with null counting as off.
        // Changes go to the fragment's muteOnJoin.
        moreSettingsRowWithTextViewAndSwitch(stringResource(R.string.mute_participants_on_join), muteOnJoin == true,
            modalBottomSheetFragment::muteOnJoin)
    }
}
