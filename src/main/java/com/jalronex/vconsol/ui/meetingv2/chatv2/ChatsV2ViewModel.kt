/*
 * Holds the chat panel's shared state: the conference interface, meeting view model, context,
 * owning fragment and a picked content Uri. Other code assigns all of these from outside, and each
 * method reaches them through null-safe calls, so a call made before they are set quietly does
 * nothing. sentChatData serializes a chat with Gson, sends it on the server channel named by its
 * type, and adds a copy to the meeting view model's list for that channel. openFilePicker moves
 * from the chat fragment to the file upload fragment, and closeWindow dismisses the chat fragment.
 */
package com.jalronex.vconsol.ui.meetingv2.chatv2

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.utils.Constants
import com.jalronex.vconsol.utils.Utilities
import vc.lib.core.interfaces.IConferenceFunctions
import vc.lib.entity.Chat

class ChatsV2ViewModel:ViewModel() {

    private val TAG = "ChatsV2ViewModel"
    var conferenceManager: IConferenceFunctions? = null
    var payLoadType:String? = null
    var chatType:String? = null
    var meetingViewModel:SfuMeetingViewModel? = null
    var context:Context? = null
    var fragment:ChatsV2Fragment? = null
    /**
     * Uri of the content chosen for upload; the upload preview fragment reads it when the user
     * sends.
     */
    var contentUri:Uri? = null
    val moveToUploadConfirmationDialog = MutableLiveData<Boolean>()

    fun openFilePicker()
    {
        try {
            // Uses the Safe Args action from the chat fragment to the upload fragment; any
            // navigation exception is only printed, so the chat stays open.
            val action = ChatsV2FragmentDirections.actionChatsV2FragmentToFileUploadFragmentV2()
            fragment?.let { NavHostFragment.findNavController(it).navigate(action) }
        }catch (e:Exception)
        {
            e.printStackTrace()
        }
    }


    // Sends the message to the server on the channel of the given chat type and adds it to the local chat list
    fun sentChatData(data: String, chattype: String?, payload: String = "chat") {
        // Only the empty string is rejected; whitespace-only text still passes and is sent.
        if (data.isNotEmpty()) {
            val chat: Chat = Utilities.createChat(context, data, payload)
            // The JSON is built before the name is overwritten below, so the display name set
            // there reaches only the local copy.
            val json = Constants.GSON.toJson(chat)
            // Any other value, including null, matches no branch, so the message is neither sent
            // nor stored and no error is shown.
            when (chattype) {
                "waiting-room-chat" -> {
                    // With no conference manager, nothing is sent or added locally.
                    conferenceManager?.let { it ->
                        it.sendDataToServer("waiting-room-chat", json)
                         var name = Utilities.getProperNameForMe(it.me()?.name)
                        chat.name = name
                        meetingViewModel?.updateWaitingChat(chat)
                    }

                }

                "passive-chat" -> {
                    conferenceManager?.let { it ->
                        it.sendDataToServer("passive-chat", json)
                        var name = Utilities.getProperNameForMe(it.me()?.name)
                        chat.name = name
                        meetingViewModel?.updatePassiveChat(chat)
                    }
                }

                "active-chat" -> {
                    conferenceManager?.let { it ->
                        it.sendDataToServer("active-chat", json)
                        var name = Utilities.getProperNameForMe(it.me()?.name)
                        chat.name = name
                        meetingViewModel?.updateActiveChat(chat)
                    }

                }
            }
        } else {
            val error = context?.resources?.getString(R.string.blank_message)
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        }
    }



    fun closeWindow() {
      fragment?.dismiss()
    }
}
