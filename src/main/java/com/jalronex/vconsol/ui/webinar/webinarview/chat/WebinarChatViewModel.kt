package com.jalronex.vconsol.ui.webinar.webinarview.chat

import android.content.Context
import androidx.lifecycle.ViewModel
import com.jalronex.vconsol.databinding.WebinarChatFragmentBinding
import com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseViewModel

/**
 * State of the webinar chat page. Messages go out through the webinar's base view model, which
 * holds the chat list and the webinar connection.
 */
class WebinarChatViewModel : ViewModel() {

    var context: Context? = null
    var binding: WebinarChatFragmentBinding? = null
    var fragment: WebinarChatFragment? = null
    private var webinarBaseViewModel: WebinarBaseViewModel? = null

    fun initialize(context: Context?, binding: WebinarChatFragmentBinding?, fragment: WebinarChatFragment) {
        this.context = context
        this.binding = binding
        this.fragment = fragment
    }

    fun setWebinarBaseViewModel(webinarBaseViewModel: WebinarBaseViewModel?) {
        this.webinarBaseViewModel = webinarBaseViewModel
    }

    fun sendChat(text: String) {
        webinarBaseViewModel?.sendChat(text)
    }
}
