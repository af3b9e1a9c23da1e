/*
 * Renders the waiting-room chat panel of a meeting: a message list, or a no-chats placeholder when
 * there are no messages, with an optional input bar for text and attachments below.
 * WaitingChatV2Compose stores both view models in file-level variables, copies the waiting-room
 * messages into a fresh list and passes it, with the waiting-mode flag, to WaitingChatsList.
 * WaitingChatPageBottom takes no view-model parameter and reads chatsViewModel from that
 * file-level variable, so its buttons act only after WaitingChatV2Compose has run with a non-null
 * view model. Until then the safe calls make its clicks do nothing. Sending, attaching and
 * rendering all use the "waiting-room-chat" type.
 */
package com.jalronex.jetpackui.screens.meetingv2.chatsv2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.jalronex.jetpackui.screens.SingleChatCompose
import com.jalronex.jetpackui.uicomponents.NoDataFoundCompose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.chatv2.ChatsV2ViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

import kotlinx.coroutines.launch

import vc.lib.entity.Chat

/**
 * Read by WaitingChatPageBottom. It is reassigned on every composition of WaitingChatV2Compose and
 * may hold null.
 */
internal var chatsViewModel: ChatsV2ViewModel? = null
private var meetingViewModel: SfuMeetingViewModel? = null

@Composable
fun WaitingChatV2Compose(
    meetingViewModel: SfuMeetingViewModel?,
    chatsViewModel: ChatsV2ViewModel?, modifier: Modifier
) {
    // The fully qualified names are needed because the parameters of the same names shadow the
    // file-level variables.
    com.jalronex.jetpackui.screens.meetingv2.chatsv2.meetingViewModel = meetingViewModel
    com.jalronex.jetpackui.screens.meetingv2.chatsv2.chatsViewModel = chatsViewModel

    // Read once per composition rather than observed, so it can be null; WaitingChatsList then
    // hides the input bar.
    val isWaitingEnabled = meetingViewModel?.modeWaitingLiveData?.value
    // A new list is built on each composition, so the rows shown are a copy of
    // waitingRoomChatMutable at that moment. A null source leaves the list empty, which shows the
    // no-chats placeholder.
    val chats = ArrayList<Chat>()
    meetingViewModel?.waitingRoomChatMutable?.let {
        chats.addAll(it)
        // The notification is cleared on every composition in which the source list is non-null,
        // even when it holds no messages. The !! cannot throw, because this block is reached only
        // through a non-null meetingViewModel.
        meetingViewModel!!.clearChatNotification()
    }
    WaitingChatsList(chats = chats, modifier = modifier, isWaitingEnabled)
}

@Composable
private fun WaitingChatsList(
    chats: List<Chat>?,
    modifier: Modifier,
    isWaiting: Boolean?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,

        ) {
        // The only caller always passes a non-null list, so only the empty case reaches the
        // placeholder. Its weight lets it fill the space left above the input bar.
        if (chats == null || chats.size == 0) {
            NoDataFoundCompose(
                messege = stringResource(R.string.no_chats),
                modifier = Modifier.weight(1f)
            )
        } else {
            val listState = rememberLazyListState()
            val coroutineScope = rememberCoroutineScope()
            // True when the last visible row sits just before the newest message. For example,
            // with 10 chats (indices 0 to 9), a last visible index of 8 gives true and the effect
            // scrolls to 9. A last visible index of 9 or of 5 gives false, so no scroll happens.
            val isScrolledToEnd = kotlin.run { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == chats.size - 2 }
            val lastIndex = chats.size - 1

            // Follow new messages only while the list is showing its end.
            LaunchedEffect(isScrolledToEnd, lastIndex) {
                // The effect restarts whenever either key changes, so a newly added message (a
                // larger lastIndex) re-checks the position. After scrolling to the end the flag
                // becomes false, and no further scroll is launched.
                if (isScrolledToEnd) {
                    coroutineScope.launch {
                        listState.animateScrollToItem(lastIndex)
                    }
                }
            }

            // This reuses the modifier passed to the Column, so any size or padding in it applies
            // to both layouts.
            LazyColumn(modifier = modifier, state = listState) {
                items(count = chats.size) {
                    // Each row is rendered with the "waiting-room-chat" type, the same type used
                    // when sending and attaching.
                    SingleChatCompose(chat = chats[it],"waiting-room-chat")
                }
            }
        }

        // The input bar is shown only when waiting mode is known to be off.
        if (isWaiting == false)
            WaitingChatPageBottom()
    }

}

@Composable
fun WaitingChatPageBottom() {
    val placeHolderTxt = stringResource(R.string.blank_message)
    // The draft lives only in this composable's remembered state. It reaches the view model only
    // when the send icon is tapped.
    var chatText by remember { mutableStateOf("") }
    val current = LocalSoftwareKeyboardController.current
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(bottom = 5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(AppTheme.colors.bgSecondary)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_attachments),
                    contentDescription = "attach file",
                    modifier = Modifier.size(40.dp)
                        .padding(5.dp)
                        .clickable {
                            // The chat type is set before the picker opens, so the view model
                            // already holds the waiting-room type when openFilePicker runs.
                            chatsViewModel?.chatType = "waiting-room-chat"
                            chatsViewModel?.openFilePicker()
                        },
                    contentScale = ContentScale.Inside,
                    colorFilter = ColorFilter.tint(AppTheme.colors.bgBrandPrimary)
                )

                // The Done key only hides the keyboard, so messages go out only through the send
                // icon. Single-line mode keeps the bar to one row.
                TextField(
                    value = chatText,
                    onValueChange = { chatText = it },
                    modifier = Modifier.background(AppTheme.colors.bgSecondary)
                        .weight(1f)
                        .fillMaxWidth(),
                    readOnly = false,
                    placeholder = { Text(text = placeHolderTxt, color = colorResource(id = R.color.text_quaternary)) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        current?.hide()
                    }),
                    singleLine = true,
                    maxLines = 1,
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = AppTheme.colors.txtPrimary,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    )
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_sent),
                    contentDescription = "chat sent",
                    modifier = Modifier.size(50.dp)
                        .padding(5.dp)
                        .clickable {
                            // The text is trimmed before it is passed on, and no emptiness check
                            // happens here, so a blank draft arrives as an empty string. The field
                            // is cleared right after the call in every case.
                            chatsViewModel?.sentChatData(chatText.trim(), "waiting-room-chat")
                            chatText = ""
                        },
                    colorFilter = ColorFilter.tint(AppTheme.colors.bgBrandPrimary)
                )
            }
        }


    }

}
