/*
 * Holds meeting state that several screens share: LiveData holders for the chat, meeting and
 * participant view models, audio and video toggles, three observable chat lists and a camera
 * permission flag. clearMeetingData resets the toggles and empties the lists. It does not touch
 * the LiveData holders or the permission flag.
 */
package com.jalronex.vconsol.ui.meetingv2

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalronex.vconsol.ui.meetingv2.chatv2.ChatsV2ViewModel
import com.jalronex.vconsol.ui.meetingv2.participantsv2.ParticipantsV2ViewModel
import javax.inject.Inject
import vc.lib.entity.Chat

class MeetingSharedViewModel @Inject constructor() : ViewModel() {

    var chatsV2ViewModelLiveData: MutableLiveData<ChatsV2ViewModel> = MutableLiveData()
    @JvmField
    var sfuMeetingViewModelLiveData: MutableLiveData<SfuMeetingViewModel> = MutableLiveData()
    var participantsV2ViewModelLiveData: MutableLiveData<ParticipantsV2ViewModel> =
        MutableLiveData()
    /**
     * Both toggles start as true, and clearMeetingData sets them back to true.
     */
    var videoEnabled: Boolean = true
    var micEnabled: Boolean = true

    /**
     * Snapshot state lists, so Compose readers recompose when entries are added or removed.
     */
    @JvmField
    var activeChatMutable: SnapshotStateList<Chat> = mutableStateListOf<Chat>()
    @JvmField
    var passiveChatMutable: SnapshotStateList<Chat> = mutableStateListOf<Chat>()
    @JvmField
    var waitingRoomChatMutable: SnapshotStateList<Chat> = mutableStateListOf<Chat>()
    /**
     * Starts as false, and clearMeetingData does not reset it.
     */
    @JvmField
    var isCameraPermissionGrantedMutable: MutableLiveData<Boolean> = MutableLiveData(false)

    fun clearMeetingData() {
        videoEnabled = true
        micEnabled = true
        activeChatMutable.clear()
        passiveChatMutable.clear()
        waitingRoomChatMutable.clear()
    }

}
