/*
 * Renders the in-meeting active chat screen, with a scrollable message list above a bottom bar for
 * typing, sending and attaching files. ActiveChatV2Compose stores both view models in file-level
 * variables on each composition, which lets the parameterless bottom bar reach the chats view
 * model from its click handlers. It then copies the meeting's active chats into a fresh list and
 * clears the chat notification. ActiveChatsList shows either an empty-state message or a
 * LazyColumn that scrolls to each new message only when the user was already at the end.
 * ActiveChatPageBottom keeps the draft text in remembered state and passes it to sentChatData
 * under the "active-chat" tag.
 */
package com.jalronex.jetpackui.screens.meetingv2.chatsv2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import com.jalronex.jetpackui.screens.SingleChatCompose
import com.jalronex.jetpackui.uicomponents.NoDataFoundCompose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.chatv2.ChatsV2ViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import kotlinx.coroutines.launch
import vc.lib.entity.Chat

/**
 * Shared by every function in this file and overwritten by whichever ActiveChatV2Compose call
 * composed last; the bottom bar's click lambdas read the value current at click time.
 */
private var currentChatsViewModel: ChatsV2ViewModel? = null
private var currentMeetingViewModel: SfuMeetingViewModel? = null
@Composable
fun ActiveChatV2Compose(
    meetingViewModel: SfuMeetingViewModel?,
    chatsViewModel: ChatsV2ViewModel?,
    modifier: Modifier
) {
    currentMeetingViewModel = meetingViewModel
    currentChatsViewModel = chatsViewModel
    // A new list is built on every recomposition, so the list below gets a snapshot of
    // activeChatMutable taken at this moment.
    var chatList = ArrayList<Chat>()
    // The notification is cleared on every composition in which active chats exist, so it stays
    // cleared while this screen is shown.
    if (currentMeetingViewModel?.activeChatMutable != null){
        chatList.addAll(currentMeetingViewModel?.activeChatMutable!!)
        currentMeetingViewModel!!.clearChatNotification()
    }
    // The Scaffold takes its own full-size modifier, while the caller's modifier goes to the list
    // with the bar's bottom padding added, so the input bar does not cover the last messages.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(AppTheme.colors.bgPrimary),
        topBar = { },
        bottomBar = { ActiveChatPageBottom() },
        backgroundColor = AppTheme.colors.bgPrimary
    ) {innerPadding ->
        ActiveChatsList(chatList, modifier.padding(bottom = innerPadding.calculateBottomPadding()))
    }
}
@Composable
private fun ActiveChatsList(list : MutableList<Chat>?, myModifier: Modifier){
    Column(
        modifier = myModifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // With no chats, the empty-state view takes the whole column height through weight(1f).
        if (list == null || list.size == 0) {
            NoDataFoundCompose(
                messege = stringResource(R.string.no_chats),
                modifier = Modifier.weight(1f)
            )
        }else{
            val coroutineScope = rememberCoroutineScope()
            val lazyListState = rememberLazyListState()
            // Reading layoutInfo during composition makes this block recompose as the list scrolls
            // or its layout changes.
            val lastVisibleItemInfo = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()
            // Follow new messages only while the user is already viewing the end of the list
            val shouldScrollToEnd = lastVisibleItemInfo != null && lastVisibleItemInfo.index == list.size - 2
            // Example: with 10 chats where index 8 was the last visible one, a new message gives
            // shouldScrollToEnd true and itemCount 9, so the list animates to index 9; if the user
            // had scrolled back to index 5, it stays put.
            val itemCount = list.size -1
            // The effect restarts whenever either key changes, so every change in the list length
            // is checked again.
            LaunchedEffect(shouldScrollToEnd, itemCount) {
                if (shouldScrollToEnd){
                    // Launching in the composition's scope instead of the effect's means a restart
                    // of the effect does not cancel a scroll animation already in progress.
                    coroutineScope.launch {
                        lazyListState.animateScrollToItem(itemCount)
                    }
                }
            }
            LazyColumn(state = lazyListState) {
                // No item keys are given, so items are tracked by position.
                itemsIndexed(list) { index, item ->
                    SingleChatCompose(item, "active-chat")
                }
            }
        }
    }
}
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ActiveChatPageBottom(){
    val placeHolderTxt = stringResource(R.string.blank_message)
    // The draft survives recompositions but is lost once the bar leaves the composition.
    val chatMessage = remember { mutableStateOf("") }
    val keyboard = LocalSoftwareKeyboardController.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgSecondary),
            contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,

                ) {
                Image(painter = painterResource(id = R.drawable.ic_attachments),
                    contentDescription = "attach file",
                    modifier = Modifier
                        .size(40.dp)
                        .padding(5.dp)
                        .clickable {
                            // The view model is tagged with the active-chat type before the picker
                            // opens.
                            currentChatsViewModel?.chatType = "active-chat"
                            currentChatsViewModel?.openFilePicker()
                        },
                    contentScale = ContentScale.Inside,
                    colorFilter = ColorFilter.tint(AppTheme.colors.bgBrandPrimary)
                )
                // The keyboard's Done action only hides the keyboard; messages are sent only by
                // tapping the send icon.
                TextField(
                    value = chatMessage.value,
                    modifier = Modifier
                        .background(AppTheme.colors.bgSecondary)
                        .weight(1f)
                        .fillMaxWidth(),
                    onValueChange = { chatMessage.value = it },
                    placeholder = { Text(text = placeHolderTxt, color = AppTheme.colors.txtPrimary) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboard?.hide()
                    }),
                    singleLine = true,
                    maxLines = 1,
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = AppTheme.colors.txtPrimary,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent),
                )
                Image(painter = painterResource(id = R.drawable.ic_sent),
                    contentDescription = "chat sent",
                    modifier = Modifier
                        .size(50.dp)
                        .padding(5.dp)
                        .clickable {
                            // The draft is trimmed first, so "  hi " is sent as "hi", and a blank
                            // draft is passed as an empty string. The field is cleared even when
                            // currentChatsViewModel is null and nothing is sent.
                            currentChatsViewModel?.sentChatData(chatMessage.value.trim(), "active-chat")
                            chatMessage.value = ""
                        },
                    colorFilter = ColorFilter.tint(AppTheme.colors.bgBrandPrimary)
                )
            }

        }
    }
}
