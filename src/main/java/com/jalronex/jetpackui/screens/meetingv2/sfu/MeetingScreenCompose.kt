/*
 * Builds the in-meeting screen in Jetpack Compose. MeetingScreenCompose draws a scaffold whose top
 * and bottom control bars slide in and out with an auto-hide LiveData flag, and a tap anywhere on
 * the body toggles that flag. meetingScreenContent picks a waiting, meeting, screenshare or
 * fullscreen view from view-model LiveData. In the meeting view, handleRemoteVideos takes the SFU
 * path when the conference's mediaServer is "V2" and the MCU path otherwise. The SFU path pages
 * remote videos through a horizontal pager, with arrangeVideos slicing each page and
 * decideVideoLayoutsBasedOnVideoListSize picking a layout by tile count.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.jalronex.jetpackui.screens.meetingv2.CameraMicMuteStatus
import com.jalronex.jetpackui.screens.meetingv2.CameraPipPreview
import com.jalronex.jetpackui.screens.meetingv2.MeetingHoldingScreen
import com.jalronex.jetpackui.screens.meetingv2.MeetingpageWatermark
import com.jalronex.jetpackui.screens.meetingv2.SpeakerVadCompose
import com.jalronex.jetpackui.screens.meetingv2.WaitingScreenCompose
import com.jalronex.jetpackui.screens.meetingv2.mcu.McuMeetingScreen
import com.jalronex.jetpackui.screens.meetingv2.mcu.McuScreenshareScreen
import com.jalronex.jetpackui.utils.cameraPreviewVisibility
import com.jalronex.jetpackui.utils.getPagerCount
import com.jalronex.jetpackui.utils.hideMeetingControls
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.entity.RemoteVideos
import com.jalronex.vconsol.ui.meetingv2.sfu.VideoContainer
import com.jalronex.vconsol.utils.Constants
import com.vc.lib.ThreeVideoPreviewCompose
import com.vc.lib.TwoVideoPreviewCompose
import org.webrtc.EglBase
import vc.lib.core.lib.MediaContainer
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Shared by every composable in this file and read with !!, so MeetingScreenCompose must assign it
 * before any of the others compose.
 */
internal var viewModel: SfuMeetingViewModel? = null

@Composable
fun MeetingScreenCompose(sfuMeetingViewModel: SfuMeetingViewModel?) {
    // Reassigned on every composition, so the file-level reference always follows the view model
    // most recently passed in.
    viewModel = sfuMeetingViewModel
    val interactionSource = remember { MutableInteractionSource() }
    // True shows both control bars, and false shows the mute-status column instead. The !! on
    // value assumes the LiveData already holds a value at first composition, because
    // observeAsState starts from the LiveData's current value.
    val autoHide = viewModel!!.autoHideMutableLiveData.observeAsState()
    // Both bars share this 1000 ms tween so they move in step. The bottom bar enters and exits at
    // an offset of its own height plus 80dp, so it starts fully out of view.
    val animationSpecForMeetingControls =
        tween<IntOffset>(durationMillis = 1000)
    val density = LocalDensity.current
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The click handler uses a remembered interaction source with no indication, so a tap
        // flips the flag without a ripple. postValue delivers the new value asynchronously, and
        // the bars only animate on the following composition.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .clickable(interactionSource = interactionSource, indication = null) {
                    // Toggle the visibility state
                    viewModel!!.autoHideMutableLiveData.postValue(!autoHide.value!!)
                },
            bottomBar = {
                AnimatedVisibility(
                    visible = autoHide.value!!,
                    enter = slideInVertically(animationSpecForMeetingControls) { fullHeight ->
                        with(density) { (fullHeight.toDp() + 80.dp).roundToPx() }
                    },
                    exit = slideOutVertically(animationSpecForMeetingControls) { fullHeight ->
                        with(density) { (fullHeight.toDp() + 80.dp).roundToPx() }
                    },
                    content = ComposableSingletonsMeetingScreenComposeKt.lambda_1
                )
            },
            floatingActionButton = {},
            backgroundColor = colorResource(id = R.color.meeting_bg)
        ) {
            // The scaffold's inner padding is passed on so that content placed against the bottom
            // edge can allow for the bottom bar.
            meetingScreenContent(it)
        }
        Column(
            modifier = Modifier
        ) {
            // Slides in from the top
            AnimatedVisibility(
                visible = autoHide.value!!,
                enter = slideInVertically(animationSpecForMeetingControls) {
                    // A fixed -100dp offset is used here, not the bar's measured height, so the
                    // top bar always slides from 100dp above its resting place.
                    with(density) { -100.dp.roundToPx() }
                },
                exit = slideOutVertically(animationSpecForMeetingControls) {
                    with(density) { -100.dp.roundToPx() }
                },
                content = ComposableSingletonsMeetingScreenComposeKt.lambda_4
            )
            // Drawn on every composition, whatever the auto-hide flag holds.
            ComposableSingletonsMeetingScreenComposeKt.lambda_2()
            // Compared with false rather than negated, so a null flag shows neither the bars'
            // alternative nor this column.
            if (autoHide.value == false) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(id = R.dimen.dimen_16dp)),
                    horizontalAlignment = Alignment.End
                ) {
                    CameraMicMuteStatus(viewModel = viewModel!!)
                }
            }
            // Placed last in the column, so the speaker indicator sits below the top bar and the
            // mute status.
            SpeakerVadCompose(viewModel = viewModel!!)
        }
    }

    // Runs on each composition with the current flag.
    hideMeetingControls(AutoHideLambda, autoHide.value!!)
    // Takes over the system back press for as long as this screen is composed.
    BackHandler(onBack = BackPressedLambda)
}


@SuppressLint("UnrememberedMutableState")
@Composable
fun meetingScreenContent(it: PaddingValues) {
    // Only .value changes. It is remembered, so the chosen screen survives recompositions until
    // the effect below sets it again.
    var currentScreen = remember { mutableStateOf(MeetingScreens.MeetingScreen) }
    // The bottom padding comes from the scaffold's bottom bar. The camera preview and the
    // watermark use it to stay clear of that bar.
    val permanentBottomPadding = it.calculateBottomPadding()
    // Remembered here, above the screen switch, so the page position is kept when the user leaves
    // the meeting screen and comes back.
    val pagerState = rememberPagerState()
    val modeActive = viewModel!!.modeActiveLiveData.observeAsState()
    val modePassive = viewModel!!.modePassiveLiveData.observeAsState()
    val modeWaiting = viewModel!!.modeWaitingLiveData.observeAsState()
    val screenShareMutableData = viewModel!!.screenShareStatusMutableLiveData.observeAsState()
    val enableFullscreenMutableData = viewModel!!.enableFullscreenMutableLiveData.observeAsState()
    // The effect restarts whenever one of the three keys changes, and it checks them in priority
    // order: waiting, then screenshare, then fullscreen. For example, waiting false, screenshare
    // true and fullscreen true give ScreenshareScreen. modeActive is not a key, so changes to it
    // alone do not switch the screen.
    LaunchedEffect(
        modeWaiting.value,
        screenShareMutableData.value,
        enableFullscreenMutableData.value
    ) {
        if (modeWaiting.value == true)
            currentScreen.value = MeetingScreens.WaitingScreen
        else if (screenShareMutableData.value == true)
            currentScreen.value = MeetingScreens.ScreenshareScreen
        else if (enableFullscreenMutableData.value == true) {
            currentScreen.value = MeetingScreens.FullScreen
        } else
            currentScreen.value = MeetingScreens.MeetingScreen
    }

    val cameraXPreviewView = viewModel!!.cameraxPreviewViewLiveData.observeAsState()
    val camera2PreviewView = viewModel!!.camera2PreviewViewLiveData.observeAsState()
    val videoMuteStatusMutableData = viewModel!!.videoMuteStatusLiveData.observeAsState()
    val selectedSingleVideoMutableData = viewModel!!.selectedSingleVideoMutableLiveData.observeAsState()
    val autoHidePreviewMutableData = viewModel!!.autoHidePreviewEnabledLiveData.observeAsState()
    val autoHideMutableData = viewModel!!.autoHideMutableLiveData.observeAsState()

    val conference = viewModel!!.conferenceMutableLiveData.observeAsState()
    // All seven inputs are read with !!, so every one of these LiveData objects must already hold
    // a value. The returned state's value decides below whether the camera preview is drawn.
    val shouldShowPreview = cameraPreviewVisibility(
        isPreviewEnabled = modeActive.value!!,
        isPublished = modePassive.value!!,
        isDeviceConected = modeWaiting.value!!,
        isSharing = screenShareMutableData.value!!,
        isCallInProgress = videoMuteStatusMutableData.value!!,
        isImmersiveMode = autoHidePreviewMutableData.value!!,
        isMeetingType = autoHideMutableData.value!!
    )


    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        when (currentScreen.value) {
            MeetingScreens.WaitingScreen -> {
                WaitingScreenCompose()
            }
            MeetingScreens.MeetingScreen -> {
                // Because visible is fixed at true, the videos stay shown for as long as this
                // branch is composed.
                AnimatedVisibility(
                    visible = true,
                    enter = scaleIn(),
                    exit = scaleOut(),
                ) {
                    // Calls into the SFU or MCU video path, passing the shared pager state and a
                    // long-press navigation callback.
                    handleRemoteVideos(pagerState, VideoContextMenuLambda)
                }
                // Drawn after the videos in the same Box, so the preview overlays them.
                if (shouldShowPreview.value) {
                    CameraPipPreview(
                        cameraXPreviewView.value,
                        camera2PreviewView.value,
                        this,
                        permanentBottomPadding,
                    )
                }
            }

            MeetingScreens.ScreenshareScreen -> {
                // Only the exact string "V2" selects the SFU share view. Any other value, or a
                // null conference, falls through to the MCU view.
                if (conference.value?.mediaServer == "V2")
                    SfuScreenshareScreen(model = viewModel)
                else
                    McuScreenshareScreen(model = viewModel, permanentBottomPadding)

            }

            MeetingScreens.FullScreen -> {
                // Fullscreen needs a selected video. When there is none, posting false makes the
                // effect above fall back to the meeting screen.
                if (selectedSingleVideoMutableData.value != null) {
                    FullscreenVideoCompose(
                        onClose = { viewModel?.enableFullscreenMutableLiveData?.postValue(false) },
                        boxScope = this,
                        video = selectedSingleVideoMutableData.value!!,
                        viewModel = viewModel!!
                    )
                } else {
                    viewModel?.enableFullscreenMutableLiveData?.postValue(false)
                }
            }
        }
        // Drawn last in the Box, so the watermark overlays whichever screen is active.
        MeetingpageWatermark(this, permanentBottomPadding, viewModel)
    }
}

@Composable
fun handleRemoteVideos(pagerState: PagerState, onNavigate: (MediaContainer) -> Unit) {
    val remoteVideosMutableData = viewModel!!.remoteVideosLiveData.observeAsState()
    val mcuMediaContainerMutableData = viewModel!!.mcuVideoContainerLiveData.observeAsState()
    val conference = viewModel!!.conferenceMutableLiveData.observeAsState()
    // When the conference is null, the MCU branch is taken. When the chosen LiveData has no value
    // yet, nothing is drawn.
    if(conference.value?.mediaServer == "V2" ) {
        remoteVideosMutableData.value?.let {
            handleSFU(it, pagerState, onNavigate)
        }
    }else {
        mcuMediaContainerMutableData.value?.let {
            handleMCU(it)
        }
    }
}

@Composable
fun handleSFU(it: RemoteVideos, pagerState: PagerState, onNavigate: (MediaContainer) -> Unit) {
    // An empty video list shows the holding screen instead of a pager with no pages.
    if (it.mediaContainer.isEmpty())
        MeetingHoldingScreen(viewModel)
    else {
        // The page count comes from the total number of videos and the per-page maximum, and each
        // page composes its own slice.
        HorizontalPager(
            count = getPagerCount(it.mediaContainer.size,
                Constants.MAXIMUM_VIDEOS_PER_PAGE
            ),
            state = pagerState,
        ) { index ->
            arrangeVideos(index, it, onNavigate)

        }
        // Keyed on the list as well as the pager state, so collection restarts when the videos
        // change and the current page is emitted again. distinctUntilChanged stops repeated
        // emissions of the same page between changes.
        LaunchedEffect(pagerState, it.mediaContainer) {
            snapshotFlow { pagerState.currentPage }
                .distinctUntilChanged()
                .collect(PageChangeCollector)
        }
    }
}

@Composable
fun arrangeVideos(currentPage: Int, remoteVideos: RemoteVideos, onNavigate: (MediaContainer) -> Unit) {
    val entriesPerPage = Constants.MAXIMUM_VIDEOS_PER_PAGE
    val users = remoteVideos.mediaContainer.size

    val list = ArrayList<MediaContainer>()

    // To illustrate with a per-page limit of 4 and 10 users: page 0 takes indices 0 to 3, page 1
    // takes 4 to 7, and page 2 fails the full-page test (10 < 12) and takes the last 10 % 4 = 2
    // users, indices 8 and 9.
    val start = currentPage * entriesPerPage
    // A page counts as full when every one of its slots has a user behind it.
    if (users >= (currentPage + 1) * entriesPerPage) {
        // If there are enough users left to fill a page, add all users for that page
        for (j in start until start + entriesPerPage) {
            list.add(remoteVideos.mediaContainer.get(j))
        }
    } else if (users >= entriesPerPage) {
        // If not enough users to fill the page but more than the threshold, add start from users - remainder
        val remainder = users % entriesPerPage
        // The range starts at users minus the remainder, so it holds only the users on the final
        // partial page.
        for (j in (users - remainder) until users) {
            list.add(remoteVideos.mediaContainer.get(j))
        }
    } else {
        // If users are less than entriesPerPage, add all users available (single page scenario)
        for (j in 0 until users) {
            list.add(remoteVideos.mediaContainer[j])
        }
    }
    // The slice and the shared EGL context are passed on, and the slice's size picks the layout.
    decideVideoLayoutsBasedOnVideoListSize(
        currentPageUserList = list,
        remoteVideos.eglBase,
        onNavigate
    )
}

@Composable
fun decideVideoLayoutsBasedOnVideoListSize(currentPageUserList: ArrayList<MediaContainer>, eglBase: EglBase, onNavigate: (MediaContainer) -> Unit) {
    // Sizes 1, 2 and 3 each have their own layout, and any other size goes to the multi-video
    // grid. Every branch handles a long press the same way: it hides the remote videos, stores the
    // pressed container as the selected video, and then calls onNavigate with it.
    when(currentPageUserList.size) {
        1 -> {
            SingleVideoPreviewCompose(
                eglBase = eglBase,
                mediaContainers = currentPageUserList,
                viewModel,
                onLongPress = { position ->
                    viewModel!!.remoteVideoVisibility.postValue(false)
                    viewModel!!.selectedSingleVideoMutableLiveData.postValue(currentPageUserList.get(position))
                    onNavigate.invoke(currentPageUserList.get(position)) }
            )
        }
        2 -> {
            TwoVideoPreviewCompose(
                eglBase = eglBase,
                mediaContainers = currentPageUserList,
                viewModel,
                onLongPress = { position ->
                    viewModel!!.remoteVideoVisibility.postValue(false)
                    viewModel!!.selectedSingleVideoMutableLiveData.postValue(currentPageUserList.get(position))
                    onNavigate.invoke(currentPageUserList.get(position)) }
            )
        }
        3 -> {
            ThreeVideoPreviewCompose(
                eglBase = eglBase,
                mediaContainers = currentPageUserList,
                viewModel,
                onLongPress = { position ->
                    viewModel!!.remoteVideoVisibility.postValue(false)
                    viewModel!!.selectedSingleVideoMutableLiveData.postValue(currentPageUserList.get(position))
                    onNavigate.invoke(currentPageUserList.get(position)) }
            )
        }
        else -> {
            MultipleVideoPreviewCompose(
                eglBase = eglBase,
                mediaContainers = currentPageUserList,
                viewModel,
                onLongPress = { position ->
                    viewModel!!.remoteVideoVisibility.postValue(false)
                    viewModel!!.selectedSingleVideoMutableLiveData.postValue(currentPageUserList.get(position))
                    onNavigate.invoke(currentPageUserList.get(position)) }
            )
        }
    }
}

@Composable
fun handleMCU(videoContainer: VideoContainer) {
    // The MCU path draws the server's single video container directly, with no paging.
    McuMeetingScreen(model = viewModel, videoContainer)
}
