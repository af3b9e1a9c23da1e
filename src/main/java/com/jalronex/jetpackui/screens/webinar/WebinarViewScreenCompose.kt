/*
 * Renders the webinar viewing screen. It shows a full-screen video player for the URL observed
 * from the view model, with an exit button and a chat button on top, plus two modal bottom sheets.
 * The exit button opens one sheet, which offers to leave the webinar. The other sheet is driven by
 * the view model's switch-meeting LiveData and asks whether to leave and join another meeting.
 * Each sheet's visibility lives in a remembered ModalBottomSheetState that is changed through
 * coroutines from a composition-scoped scope, and the switch flag is reset with postValue once
 * that sheet has been shown or dismissed.
 */
package com.jalronex.jetpackui.screens.webinar

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.VideoPlayerScreen
import com.jalronex.jetpackui.uicomponents.vconsolDivider
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseViewModel
import kotlinx.coroutines.launch

@Composable
fun WebinarViewScreenCompose(viewModel: WebinarBaseViewModel) {
    // Stays null until the LiveData emits, so the player below is not composed before a URL
    // arrives.
    val webinarUrl by viewModel.webinarUrl.observeAsState()
    // Defaults to false so the switch sheet starts closed when the LiveData has no value yet.
    val showSwitchMeetingSheet by viewModel.isVisibleSwitchMeetingBottomSheetLiveData().observeAsState(false)

    val coroutineScope = rememberCoroutineScope()
    // Refusing HalfExpanded means the sheet never settles half-open; it rests only Hidden or
    // Expanded.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    val newConferenceSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // This runs on every recomposition, so the flag works as a one-shot trigger. When it is true,
    // the sheet is shown and the flag is posted back to false. On the next pass the flag is false
    // but the sheet is visible, so the else branch launches nothing and the sheet stays open.
    if (showSwitchMeetingSheet) {
        if (!newConferenceSheetState.isVisible)
            coroutineScope.launch {
                newConferenceSheetState.show()
                viewModel.isVisibleSwitchMeetingBottomSheetLiveData().postValue(false)
            }
    } else {
        if (!newConferenceSheetState.isVisible)
            coroutineScope.launch {
                newConferenceSheetState.hide()
            }
    }

    // Each handler is enabled only while its own sheet is visible, so back closes that sheet
    // instead of leaving the screen.
    BackHandler(sheetState.isVisible) {
        coroutineScope.launch { sheetState.hide() }
    }

    BackHandler(newConferenceSheetState.isVisible) {
        coroutineScope.launch { newConferenceSheetState.hide() }
    }

    // This is composed first, so both sheet layouts declared after it are drawn over the video.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.meeting_bg_color))
    ) {
        webinarUrl?.let { VideoPlayerScreen(webinarUrl = it) }
    }

    // The content of this layout is the overlay column; SpaceBetween pins the exit button to the
    // top and the chat button to the bottom.
    ModalBottomSheetLayout(sheetState = sheetState,
        modifier = Modifier.fillMaxSize(),
        sheetContent = { BottomSheet(viewModel) }) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(id = R.dimen.component_default_margin)),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            EndImageButton(
                onClick = {
                    coroutineScope.launch { sheetState.show() }
                }
            )

            // Posting false clears chatStarted, which removes the notification badge drawn by
            // ChatImageButton; then the chat page opens.
            ChatImageButton(onClick = {
                viewModel.getWebinarChatStartedMutableLiveData().postValue(false)
                viewModel.moveToChat()
            }, viewModel)
        }
    }

    // This layout has empty content and exists only to host the switch-meeting sheet above
    // everything else.
    ModalBottomSheetLayout(
        sheetContent = {
            SwitchMeetingBottomSheet(viewModel) {
                // This follows the same order as the show path: the sheet is hidden before the
                // flag is cleared, so the block at the top cannot reopen it.
                coroutineScope.launch {
                    newConferenceSheetState.hide()
                    viewModel.isVisibleSwitchMeetingBottomSheetLiveData().postValue(false)
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = newConferenceSheetState
    ) {}
}

/**
 * Builds the exit sheet: a heading, a divider, then a full-width centred option that ends the
 * webinar when tapped.
 */
@Composable
fun BottomSheet(viewModel: WebinarBaseViewModel){
    Column(
        Modifier
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        vconsolTextview(
            text = stringResource(id = R.string.exit_webinar),
            dimensionResource(id = R.dimen.text_heading_size).value.sp
        )

        vconsolDivider()

        vconsolTextview(
            text = stringResource(id = R.string.exit_now),
            dimensionResource(id = R.dimen.text_heading_size).value.sp,
            TextAlign.Center,
            Modifier
                .fillMaxWidth()
                .clickable {
                    // Playback is stopped before the view model navigates away from this page.
                    viewModel.stopVideo()
                    viewModel.gotoNextPage()
                }
        )
    }
}

@Composable
fun SwitchMeetingBottomSheet(
    viewModel: WebinarBaseViewModel,
    onClick: () -> Unit = {},
) {
    // Both texts start empty and fill in once the view model's LiveData emits.
    val title by viewModel.getSwitchBottomSheetTitleLiveData().observeAsState(initial = "")
    val description by viewModel.getSwitchMeetingBottomSheetDescriptionLiveData().observeAsState(
        initial = ""
    )

    Column(
        Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        vconsolTextview(
            text = title,
            dimensionResource(id = R.dimen.text_heading_size).value.sp,
            TextAlign.Center,
            fontWeight = FontWeight.Bold
        )

        vconsolTextview(
            text = description,
            dimensionResource(id = R.dimen.normal_text_size).value.sp
        )

        vconsolDivider()

        // The confirm option hands the leave-and-join flow to the view model, while the cancel
        // option below runs the caller's onClick, which closes the sheet.
        exitSingleOption(onClick = { viewModel.handleExitAndNewMeetingJoin() },
            option = stringResource(
                id = R.string.alert_join_positive_buton_text
            )
        )

        vconsolDivider()

        exitSingleOption(
            onClick = onClick,
            option = stringResource(
                id = R.string.alert_join_negative_button_text
            )
        )
    }
}

/**
 * This is a full-width tappable row with centred text. A null indication gives it no ripple, and
 * the remembered interaction source keeps the same instance across recompositions.
 */
@Composable
private fun exitSingleOption(
    onClick: () -> Unit,
    option: String
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            onClick()
        },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        vconsolTextview(
            text = option,
            dimensionResource(id = R.dimen.text_heading_size).value.sp
        )
    }
}

@Composable
fun EndImageButton(onClick: () -> Unit) {
    // The row swallows taps so only the image reacts to clicks
    Row(modifier = Modifier
        .fillMaxWidth()
        .clickable { },
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // This 50dp box is the real click target; taps elsewhere in the row reach the row's empty
        // click handler instead.
        Box(
            modifier = Modifier
                .size(50.dp)
                .clickable { onClick() }) {
            Image(
                painter = painterResource(
                    id = R.drawable.ic_exit
                ),
                contentDescription = "content description",
                modifier = Modifier.size(50.dp)
            )
        }
    }
}

@Composable
fun ChatImageButton(onClick: () -> Unit, viewModel: WebinarBaseViewModel) {

    // The value is nullable: the badge appears only when it is exactly true, so null (no value
    // yet) and false both hide it.
    val chatStarted by viewModel.getWebinarChatStartedMutableLiveData().observeAsState()
    // The row swallows taps so only the image reacts to clicks
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { },
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .size(50.dp)
                .clickable { onClick() }) {
            Image(
                painter = painterResource(
                    id = R.drawable.ic_webinar_chat
                ),
                contentDescription = "content descriptions",
                modifier = Modifier.size(50.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            if (chatStarted == true) {
                // A Box stacks its children, so the badge overlays the top-end corner of the 50dp
                // chat icon, inset by the two_dp end padding.
                Image(
                    painter = painterResource(id = R.drawable.ic_notification_badge),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = dimensionResource(id = R.dimen.two_dp))
                        .align(Alignment.TopEnd)
                )
            }
        }
    }
}
