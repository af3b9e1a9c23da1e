/*
 * Lays out the webinar chat page as a Scaffold whose body lists the messages held by the base view
 * model and whose bottom bar is an input row for new ones. Messages are read from
 * webinarBaseViewModel but sent through the chat view model, which the bottom row reaches through
 * the file-level variable set on each composition. The input text lives in the bottom row's own
 * remembered state and is cleared after every send tap.
 */
package com.jalronex.jetpackui.screens.webinar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseViewModel
import com.jalronex.vconsol.ui.webinar.webinarview.chat.WebinarChatViewModel
import vc.lib.entity.Chat

/**
 * Held at file level so WebinarChatPageBottom, which takes no parameters, can reach the chat page's
 * view model; each composition of WebinarChatScreenCompose sets it.
 */
private var currentChatViewModel: WebinarChatViewModel? = null

@Composable
fun WebinarChatScreenCompose(
    viewModel: WebinarChatViewModel,
    webinarBaseViewModel: WebinarBaseViewModel,
    modifier: Modifier
) {
    // This is set before the Scaffold, so the bottom bar composed in the same pass, and any later
    // tap, sees this view model. Until a first composition it is null and taps send nothing.
    currentChatViewModel = viewModel
    // Only the list receives the caller's modifier, extended with the Scaffold's bottom padding so
    // the last messages are not hidden behind the input row.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary),
        bottomBar = { WebinarChatPageBottom() },
        backgroundColor = AppTheme.colors.bgPrimary
    ) { innerPadding ->
        WebinarChatsList(
            webinarBaseViewModel.chatMutableLivedata,
            modifier.padding(bottom = innerPadding.calculateBottomPadding())
        )
    }
}

@Composable
private fun WebinarChatsList(list: List<Chat>, modifier: Modifier) {
    Column(modifier = modifier.fillMaxSize()) {
        // An empty list shows the no-chats placeholder, weighted to fill the column, instead of
        // the LazyColumn.
        if (list.isEmpty()) {
            NoDataFoundCompose(
                messege = stringResource(R.string.no_chats),
                modifier = Modifier.weight(1f)
            )
        } else {
            // The list state is remembered only inside this branch, so going from empty to
            // non-empty creates a fresh state before the effect scrolls.
            val lazyListState = rememberLazyListState()
            // The newest message is brought into view whenever one is added.
            LaunchedEffect(list.size) {
                // The else branch ensures size is at least 1, so the target index is never
                // negative; growing from 3 to 4 messages scrolls to index 3. Because the effect is
                // keyed on size, changed content at an equal count does not scroll.
                lazyListState.animateScrollToItem(list.size - 1)
            }
            LazyColumn(state = lazyListState) {
                items(list) { item ->
                    SingleChatCompose(item, "webinar-chat")
                }
            }
        }
    }
}

@Composable
fun WebinarChatPageBottom() {
    // Remembered without a key, the typed text survives recomposition but not this row leaving the
    // composition.
    val chatMessage = remember { mutableStateOf("") }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgSecondary)
            .padding(bottom = 5.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the field all the width left after the 50dp send icon, and singleLine
        // keeps it to one row.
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
            contentDescription = stringResource(R.string.chat),
            modifier = Modifier
                .size(50.dp)
                .padding(5.dp)
                .clickable {
                    // A blank message is refused by the view model with a toast.
                    currentChatViewModel?.sendChat(chatMessage.value.trim())
                    // The box is cleared right after the call whatever the view model does with
                    // the text. Surrounding spaces were already trimmed, so "  hi " is sent as
                    // "hi".
                    chatMessage.value = ""
                },
            colorFilter = ColorFilter.tint(AppTheme.colors.bgBrandPrimary)
        )
    }
}
