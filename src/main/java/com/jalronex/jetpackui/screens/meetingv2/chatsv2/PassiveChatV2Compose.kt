/*
 * Renders the passive participants' chat page. The message list is a copy of
 * meetingViewModel.passiveChatMutable, taken at each composition. The bottom bar holds attach,
 * text entry and send. It reaches the chat view model only through the private file-level variable
 * that PassiveChatV2Compose sets. Until that page has composed with a non-null view model, attach
 * and send do nothing, because both go through ?. calls.
 */
package com.jalronex.jetpackui.screens.meetingv2.chatsv2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalronex.jetpackui.screens.SingleChatCompose
import com.jalronex.jetpackui.uicomponents.NoDataFoundCompose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.chatv2.ChatsV2ViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Held at file level so PassiveChatPageBottom, which takes no parameters, can reach the chat view
 * model.
 */
private var passiveChatsViewModel: ChatsV2ViewModel? = null

/**
 * The passive participants' chat, in the layout of the active chat.
 */
@Composable
fun PassiveChatV2Compose(meetingViewModel: SfuMeetingViewModel?, chatsViewModel: ChatsV2ViewModel?, modifier: Modifier) {
    // Written on every composition. Passing null clears it, which turns the bottom bar's actions
    // into no-ops.
    passiveChatsViewModel = chatsViewModel
    // A null view model or a null list gives an empty list, which leads to the no-chats view
    // below.
    val chatList = meetingViewModel?.passiveChatMutable?.toList().orEmpty()
    // This call runs during composition, so it repeats on every recomposition of this page, not
    // once when the page opens.
    meetingViewModel?.clearChatNotification()
    Scaffold(
        modifier = Modifier.fillMaxWidth().fillMaxHeight().background(AppTheme.colors.bgPrimary),
        bottomBar = PassiveChatV2ComposeSingletons.bottomBar,
        backgroundColor = AppTheme.colors.bgPrimary
    ) { innerPadding ->
        Column(modifier = modifier.padding(bottom = innerPadding.calculateBottomPadding())) {
            // The no-data view takes weight(1f), so it fills the column above the bottom bar.
            if (chatList.isEmpty()) {
                NoDataFoundCompose(messege = stringResource(R.string.no_chats), modifier = Modifier.weight(1f))
            } else {
                LazyColumn {
                    // Each message is drawn by SingleChatCompose with the "passive-chat" key.
                    items(chatList) { SingleChatCompose(it, "passive-chat") }
                }
            }
        }
    }
}

/**
 * The typed text lives in remember, so it survives recomposition but is lost when the bottom bar
 * leaves composition.
 */
@Composable
fun PassiveChatPageBottom() {
    val chatMessage = remember { mutableStateOf("") }
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = 5.dp).background(AppTheme.colors.bgSecondary),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_attachments),
            contentDescription = "attach",
            modifier = Modifier.size(40.dp).padding(5.dp).clickable {
                // chatType is set before openFilePicker is called, so the view model already holds
                // the passive chat type when the picker opens.
                passiveChatsViewModel?.chatType = "passive-chat"
                passiveChatsViewModel?.openFilePicker()
            },
            colorFilter = ColorFilter.tint(AppTheme.colors.bgBrandPrimary)
        )
        TextField(
            value = chatMessage.value,
            modifier = Modifier.weight(1f),
            onValueChange = { chatMessage.value = it },
            placeholder = { Text(text = stringResource(R.string.blank_message), color = AppTheme.colors.txtPrimary) },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = AppTheme.colors.txtPrimary,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
        Image(
            painter = painterResource(id = R.drawable.ic_sent),
            contentDescription = "chat sent",
            modifier = Modifier.size(50.dp).padding(5.dp).clickable {
                // The text is trimmed before sending, so "  hi " goes out as "hi". The field is
                // cleared afterwards, even when no view model was set.
                passiveChatsViewModel?.sentChatData(chatMessage.value.trim(), "passive-chat")
                chatMessage.value = ""
            },
            colorFilter = ColorFilter.tint(AppTheme.colors.bgBrandPrimary)
        )
    }
}
