/*
 * Loads a conference's chat history and splits it into three Compose state lists: active, passive
 * and waiting-room chat. loadHistoryChat sets the conference id, clears the lists, builds a
 * HistoryChatRepo that holds this view model, and asks it for page 0 of each kind. fetchChats asks
 * the same repo for later pages. handleHistoryChatResponse takes a page of results, adds each item
 * to the list that matches its destination and posts the whole page to that kind's LiveData.
 */
package com.jalronex.vconsol.ui.home.history.chat

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.history.chat.entity.ContentItem
import com.jalronex.vconsol.ui.home.history.chat.entity.HistoryChatResponse
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import javax.inject.Inject

class HistoryChatViewModel @Inject constructor() : ViewModel() {
    /**
     * Filled by field injection after the injected constructor runs, so these are not usable from
     * the constructor or init blocks.
     */
    @Inject lateinit var homeApis: HomeApis
    @Inject lateinit var brandingConfiguration: BrandingConfiguration
    var context: Context? = null
    lateinit var historyChatRepo: HistoryChatRepo
    lateinit var conferenceId:String
    /**
     * Each LiveData holds the last whole page that had at least one item of its kind.
     */
    var historyActiveChatResponseMutableLiveData: MutableLiveData<HistoryChatResponse?> = MutableLiveData()
    var historyPassiveChatResponseMutableLiveData: MutableLiveData<HistoryChatResponse?> = MutableLiveData()
    var historyWaitingChatResponseMutableLiveData: MutableLiveData<HistoryChatResponse?> = MutableLiveData()
    /**
     * Items are only appended, in arrival order, and are cleared only by loadHistoryChat.
     */
    var activeChatMutable = mutableStateListOf<ContentItem?>()
    var passiveChatMutable = mutableStateListOf<ContentItem?>()
    var waitingRoomChatMutable = mutableStateListOf<ContentItem?>()

    fun initialize(context: Context?) {
        this.context = context
    }

    /**
     * Must run before fetchChats, since it sets the lateinit conferenceId and historyChatRepo.
     * Calling it again makes a new repo and starts the three chat lists again from page 0.
     */
    fun loadHistoryChat(id:String) {
        conferenceId = id
        activeChatMutable.clear()
        passiveChatMutable.clear()
        waitingRoomChatMutable.clear()

        historyChatRepo = HistoryChatRepo(homeApis, this)
        historyChatRepo.getHistoryChat(conferenceId, "ACTIVE_CHAT", 0)
        historyChatRepo.getHistoryChat(conferenceId, "PASSIVE_CHAT", 0)
        historyChatRepo.getHistoryChat(conferenceId, "WAITING_ROOM_CHAT", 0)
    }

    /**
     * destination uses the same request form as loadHistoryChat, such as "PASSIVE_CHAT".
     */
    fun fetchChats(destination: String, pageNo: Int){
        historyChatRepo.getHistoryChat(conferenceId, destination, pageNo)
    }


    /**
     * Items are routed by their own destination ("active-chat"), not by the requested one. Unknown
     * or null destinations are dropped, and a null content list does nothing. For example, two
     * active-chat items and one passive-chat item add two to activeChatMutable and one to
     * passiveChatMutable, post the active LiveData twice and the passive LiveData once.
     */
    fun handleHistoryChatResponse(historyChatResponse: HistoryChatResponse) {
        historyChatResponse.content?.forEach { item ->
            item?.destination?.let { destination ->
                when (destination) {
                    "active-chat" -> {
                        historyActiveChatResponseMutableLiveData.postValue(historyChatResponse)
                        activeChatMutable.add(item)
                    }

                    "passive-chat" -> {
                        historyPassiveChatResponseMutableLiveData.postValue(historyChatResponse)
                        passiveChatMutable.add(item)
                    }

                    "waiting-room-chat" -> {
                        historyWaitingChatResponseMutableLiveData.postValue(historyChatResponse)
                        waitingRoomChatMutable.add(item)
                    }
                }
            }
        }
    }
}
