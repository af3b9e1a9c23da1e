/*
 * Builds a meeting join screen with a formatted meeting id, a camera preview with video and mic
 * toggles, and a join button. It picks a landscape or portrait layout from the current
 * configuration. The entry composable stores its fragment, room parameters and shared view model
 * in file-level variables. The private composables read roomParams and meetingSharedViewModel from
 * those variables instead of taking parameters, so JoinDirectlyCompose must run before any of them
 * composes. The toggles write straight back to the view model. The preview area fades between the
 * live camera view and a black message box based on the video setting and the observed camera
 * permission.
 */
package com.jalronex.jetpackui.screens.join

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolCameraPreviewView
import com.jalronex.jetpackui.uicomponents.vconsolImageButton
import com.jalronex.jetpackui.uicomponents.VconsolCommonHeader
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.auth.join.JoinDirectFragment
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.utils.Constants

/**
 * File-level lateinit state; reading any of these before JoinDirectlyCompose assigns them throws
 * UninitializedPropertyAccessException.
 */
private lateinit var meetingSharedViewModel: MeetingSharedViewModel

private lateinit var roomParams: RoomParams
/**
 * Internal rather than private, so other code in the same module can read the current fragment.
 */
internal lateinit var fragment: JoinDirectFragment

@Composable
fun JoinDirectlyCompose(
    joinDirectFragment: JoinDirectFragment,
    roomParamsData: RoomParams,
    viewModel: MeetingSharedViewModel,
) {
    // Reassigned on every recomposition, so the latest arguments replace earlier ones; these are
    // plain variables, not Compose state, so changing them alone causes no recomposition.
    fragment = joinDirectFragment
    roomParams = roomParamsData
    meetingSharedViewModel = viewModel

    Column(
        Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.component_default_margin))
    ) {
        // Reading LocalConfiguration makes this composable recompose when the configuration
        // changes, for example on rotation, which switches between the two layouts below.
        val configuration = LocalConfiguration.current
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            joinLandscape()
        } else {
            joinPortrait()
        }
    }
}

@Composable
private fun joinLandscape() {
    VconsolCommonHeader(title = stringResource(R.string.start_conference)) { JoinLandscapeClose() }
    // Two columns with equal weight split the width in half, with the preview on the left and the
    // meeting id and join button on the right.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.component_default_margin)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)) {
            videoPreviewCompose()
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            joinHeader()
            joinBody()
        }
    }
}

@Composable
private fun joinPortrait() {
    Column(modifier = Modifier.fillMaxSize()) {
        VconsolCommonHeader(title = stringResource(R.string.start_conference)) { JoinPortraitClose() }
        // weight(1f) gives this column all the height left under the header, and SpaceEvenly
        // spreads the header, preview and body across it.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            joinHeader()
            videoPreviewCompose()
            joinBody()
        }
    }
}

@Composable
private fun joinHeader() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        vconsolTextview(
            text = stringResource(R.string.start_description),
            fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center
        )
        // Splits the id's digits into groups of three from the left, so 123456789 shows as "123
        // 456 789" and 1234567 shows as "123 456 7".
        vconsolTextview(
            text = roomParams.meetingId.toString().chunked(3).joinToString(" "),
            fontSize = dimensionResource(R.dimen.join_meeting_id_font_size).value.sp,
            align = TextAlign.Center,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
private fun joinBody() {
    // Scrolling keeps the join button reachable when the layout leaves this column less height
    // than the button needs.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start

    ) {
        vconsolButton(
            button_txt = stringResource(R.string.join_button_text),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.component_default_margin)),
            contentColor = AppTheme.colors.staticTxtPrimary,
            onClick = { JoinBodyJoinAction() }
        )
    }
}

// Falls back to 8 when the value is blank, zero or greater than 8.
fun setMaximumVideosPerPage(videoCound: String) {
    // Each check trims first, so "  5 " gives 5, "12" gives 8 and "0" gives 8; text that is not a
    // whole number makes toInt throw NumberFormatException instead of falling back.
    Constants.MAXIMUM_VIDEOS_PER_PAGE =
        if (videoCound.trim().isNotEmpty() && videoCound.trim().toInt() <= 8 && videoCound.trim()
                .toInt() != 0
        ) videoCound.trim().toInt() else 8
}

@Composable
private fun videoPreviewCompose() {
    // These values are remembered per call site. The landscape and portrait branches call this
    // from different places, so switching branch starts again from the view model's video and mic
    // settings.
    val isPreviewVisible = remember { mutableStateOf(false) }
    val videoEnabled = remember { mutableStateOf(meetingSharedViewModel.videoEnabled) }
    val micEnabled = remember { mutableStateOf(meetingSharedViewModel.micEnabled) }
    // Observing the LiveData makes a permission change recompose this composable, which recomputes
    // the preview visibility below.
    val cameraPermissionState =
        meetingSharedViewModel.isCameraPermissionGrantedMutable.observeAsState()
    // Starts at 0 and is never changed in this file, so the preview always receives the same
    // camera selection.
    val selectedCamera = remember { mutableStateOf(0) }
    // Recomputed on every recomposition, so the preview shows only while video is on and the
    // camera permission is true; either one turning false hides it.
    isPreviewVisible.value = videoEnabled.value && cameraPermissionState.value!!
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.component_default_margin)),
        horizontalAlignment = Alignment.Start
    ) {
        // Both children sit at the same top-start spot, and their visibilities are exact
        // opposites, so one fades out while the other fades in within the same square.
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            androidx.compose.animation.AnimatedVisibility(
                visible = isPreviewVisible.value, enter = fadeIn(),
                exit = fadeOut()
            ) {
                vconsolCameraPreviewView(
                    selectedCamera = selectedCamera.value,
                    modifier = Modifier
                        .padding(start = 48.dp, end = 48.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .aspectRatio(1f)
                )
            }

            showErrorPreview(
                videoEnabled = videoEnabled.value,
                isCameraPermissionGranted = cameraPermissionState.value!!,
                isPreviewVisible = isPreviewVisible.value

            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 48.dp, end = 48.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Flipping the local state redraws the icon at once; copying it to the view model
            // keeps the choice there, and that stored value is what a new call site starts from
            // after the layout branch changes.
            vconsolImageButton(
                imageVector = if (videoEnabled.value) painterResource(id = R.drawable.ic_video_join_page) else painterResource(
                    id = R.drawable.ic_video_mute_join_page
                ),
                onClick = {
                    videoEnabled.value = !videoEnabled.value
                    meetingSharedViewModel.videoEnabled = videoEnabled.value
                }
            )
            // Mirrors the video toggle: local state drives the icon, and the view model keeps the
            // mic choice.
            vconsolImageButton(
                imageVector = if (micEnabled.value) painterResource(id = R.drawable.ic_mic_join_page) else painterResource(
                    id = R.drawable.ic_mic_mute_join_page
                ), onClick = {
                    micEnabled.value = !micEnabled.value
                    meetingSharedViewModel.micEnabled = micEnabled.value
                })
        }
    }

}

@Composable
private fun showErrorPreview(
    videoEnabled: Boolean,
    isCameraPermissionGranted: Boolean,
    isPreviewVisible: Boolean
) {
    AnimatedVisibility(
        visible = !isPreviewVisible, enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Uses the same padding, clip and 1:1 aspect ratio as the camera preview, so the black box
        // fills exactly the space the preview would take.
        Box(
            modifier = Modifier
                .padding(start = 48.dp, end = 48.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .aspectRatio(1f)
                .background(
                    Color.Black
                ), contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Permission is checked first, so with permission denied and video off the
                // permission message wins; the empty text only appears while this box fades out,
                // because when both conditions hold the preview is visible and this box is hidden.
                val message = if (!isCameraPermissionGranted) {
                    stringResource(R.string.cam_permission)
                } else if (!videoEnabled) {
                    stringResource(R.string.no_preview)
                } else {
                    ""
                }
                Text(
                    message,
                    modifier = Modifier.wrapContentSize(),
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

}
