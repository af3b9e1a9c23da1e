/*
 * Shows a screen with a back button header and a scrolling list of attachments, where tapping an
 * entry opens its file address in another app. The entry point stores the view model in a
 * file-level variable that the header and body read, so HistoryAttachmentsCompose must run before
 * either of them composes. The body reads the attachment list from the view model and observes the
 * success LiveData. The observed response's page and last fields decide whether reaching the end
 * of the list requests another page. Nothing is drawn while the list is empty.
 */
package com.jalronex.jetpackui.screens.history

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.SingleHistoryAttachment
import com.jalronex.jetpackui.uicomponents.vconsolDivider
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.history.attachments.HistoryAttachmentsViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.utils.Utilities

// set when the screen is composed, read by the header and body
private lateinit var historyAttachmentsViewModel: HistoryAttachmentsViewModel

@Composable
fun HistoryAttachmentsCompose(viewModel: HistoryAttachmentsViewModel) {
    // The variable is reassigned on every recomposition, so the header and body read the view
    // model that was passed most recently.
    historyAttachmentsViewModel = viewModel
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        topBar = { historyAttachmentsHeader() },
        content = { historyAttachmentsBody() },
        backgroundColor = AppTheme.colors.bgPrimary
    )
}

@Composable
private fun historyAttachmentsHeader() {
    // Weights of 1, 4 and 1 split the row into sixths, giving the title four sixths and each side
    // box one sixth.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.dimen_56dp))
    ) {
        // back
        Box(modifier = Modifier.weight(1f)) {
            // Back handling is left entirely to the view model's onBack.
            BackButton { historyAttachmentsViewModel.onBack() }
        }

        // history screen title
        vconsolTextview(
            stringResource(R.string.attachments_heading),
            fontSize = dimensionResource(R.dimen.text_heading_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier.weight(4f)
        )

        // keeps the title centered
        Box(modifier = Modifier.weight(1f))
    }
}

@Composable
fun historyAttachmentsBody() {
    // Observing the LiveData makes this composable recompose when a response arrives, and the
    // value stays null until the first emission.
    val callHistoryAttachmentsResponse =
        historyAttachmentsViewModel.listenAttachmentsSuccess().observeAsState().value
    val attachments = historyAttachmentsViewModel.attachmentsList
    // While the list is empty the trailing item is not composed either, so no page request starts
    // from this screen.
    if (attachments.isNotEmpty()) {
        Column(modifier = Modifier.fillMaxSize()) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // The index is ignored, and because items have no keys, each row's identity
                // follows its position.
                itemsIndexed(attachments) { _, attachment ->
                    SingleHistoryAttachment(attachment.file, remember(attachment) {
                        {
                            // ACTION_VIEW with the parsed file string lets the system choose an
                            // app that can open that address.
                            val browserIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(attachment.file)
                            )
                            // The intent is launched through the activity held in Utilities.
                            Utilities.applicationActivity.startActivity(browserIntent)
                        }
                    });vconsolDivider(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.dimen_8dp)))
                }
                // Composed only when scrolled into view, so this trailing item marks the end of
                // the list. Keyed to the response, the effect runs each time the item enters
                // composition and again whenever a new response arrives while it is on screen.
                item {
                    // to get new history attachments on reaching end
                    LaunchedEffect(callHistoryAttachmentsResponse) {
                        callHistoryAttachmentsResponse?.let {
                            // For example, a response with page 2 and last false requests page 3,
                            // and once last is true, reaching the end requests nothing.
                            if (!it.last) historyAttachmentsViewModel.getHistoryAttachments(it.page + 1)
                        }
                    }
                }
            }
        }
    }
}
