/*
 * Draws one participant's tile in a video call grid with Jetpack Compose. setVideo picks a
 * MediaContainer by index and hands it to VideoContainerCompose, which shows a live WebRTC view or
 * VideoMutedTile depending on the participant's videoMuted flag and whether a proxy video sink
 * exists. Both branches share the same gestures: a long press gives haptic feedback and reports
 * the tile position, and a tap calls onClose and, when not zoomed, flips the view model's
 * auto-hide flag. The border colour comes from changeColourOfBorderIfUserIsSpeaking and is visible
 * only for the current speaker.
 */
package com.vc.lib

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.jalronex.jetpackui.screens.capitalizeWords
import com.jalronex.jetpackui.uicomponents.RoundedImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import org.webrtc.EglBase
import org.webrtc.RendererCommon
import vc.lib.core.lib.MediaContainer
import vc.lib.core.video.VConsolVideoView
import vc.lib.entity.Participant

/**
 * Composes a single tile; position is passed back through onLongPress so the caller knows which
 * index in its list was pressed.
 */
@Composable
fun VideoContainerCompose(
    participantName: String = "",
    modifier: Modifier,
    eglBase: EglBase? = null,
    mediaContainer: MediaContainer,
    onLongPress: (Int) -> Unit = {},
    onClose: () -> Unit = {},
    vadVisibility: Boolean = true,
    isZoomed: Boolean = false,
    viewModel: SfuMeetingViewModel,
    scalingType:RendererCommon.ScalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL,
    position: Int = 0
) {

    val hapticFeedback = LocalHapticFeedback.current
    // Observed so the tap handler can negate the current auto-hide value; the handler's non-null
    // assertion requires this LiveData to hold a value before the first tap.
    val autoHideState: State<Boolean?> = viewModel.autoHideMutableLiveData.observeAsState()
    // The state starts hidden and the target is set to visible on every composition, so
    // AnimatedVisibility scales the tile in only when it first enters composition; later
    // recompositions set the same target and start no new animation.
    val animationState = remember { MutableTransitionState(false) }
    // Null when no active participant matches this container id, and since only true selects the
    // muted tile, a missing participant is shown as live video if a sink exists.
    val myState = getMyVideoState(viewModel.activeParticipantLiveData,mediaContainer.id)

    animationState.targetState = true

    val speaker = viewModel.userSpeakLiveData.observeAsState()
    // True only when the latest speaker's callID equals this container's id.
    val speakerStatus = speaker.value?.callID == mediaContainer.id

    val colour = changeColourOfBorderIfUserIsSpeaking(viewModel,speakerStatus,vadVisibility)

    Box(
        modifier = modifier,
    ) {

        val context = LocalContext.current.applicationContext

        AnimatedVisibility(
            visibleState = animationState,
            modifier = Modifier.align(Alignment.Center),
            enter = scaleIn(),
            exit = scaleOut(),
        ) {

        Box {
            // Placeholder tile when the camera is off or no video sink is attached yet
            if (myState == true || mediaContainer.proxyVideoSink == null) {
                // The muted tile draws its own border and installs the same gesture handling, so a
                // placeholder reacts to taps and long presses like a video tile.
                VideoMutedTile(mediaContainer, colour,onClose,viewModel,onLongPress,isZoomed,position )
            } else {

                    // factory runs once per AndroidView instance, while update runs on
                    // recomposition and re-points the proxy sink at this view, so frames reach the
                    // newly created view.
                    AndroidView(
                        factory = {
                            VConsolVideoView(context).apply {
                                // Initialisation needs an EglBase; with none passed the view is
                                // created uninitialised, and any exception from initlize is
                                // printed and swallowed so composition continues.
                                if (!initlized) {
                                    if (eglBase != null) {
                                        try {
                                            initlize(eglBase,scalingType)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        },
                        modifier = Modifier
                            .border(2.dp, colour, RoundedCornerShape(10.dp))
                            .pointerInput(position, isZoomed, onLongPress, onClose) {
                                // The pointerInput keys restart this detector when position, zoom
                                // or the callbacks change, so the lambdas never act on values from
                                // an earlier composition.
                                detectTapGestures(
                                    onLongPress = {
                                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                        onLongPress(position) },
                                    onTap = {
                                        onClose()
                                        if (!isZoomed) viewModel.autoHideMutableLiveData.postValue(
                                            !autoHideState.value!!
                                        )
                                    }
                                )
                            },
                        update = { vconsolVideoView ->

                            mediaContainer.proxyVideoSink?.setTargetVideoSink(vconsolVideoView)
                        },
                    )

                    // Name overlay sits at the bottom start of the video; the muted tile shows the
                    // name in its own layout instead.
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .background(Color.Transparent),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // The weight lets the text take the row's available width, so a long name
                        // is cut with an ellipsis on one line.
                        Text(
                            text = participantName,
                            modifier =
                            Modifier
                                .weight(weight = 6.0f)
                                .padding(
                                    start = 16.dp,
                                    top = 0.dp,
                                    end = 0.dp,
                                    bottom = 8.dp,
                                ),
                            color = Color.White,
                            fontSize = 20.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns the brand colour only when isSpeaker, the view model's VAD flag and showBorder are all
 * true; for example isSpeaker true with showBorder false gives Transparent, so the 2 dp border
 * still takes space but is invisible.
 */
@Composable
fun changeColourOfBorderIfUserIsSpeaking(viewModel: SfuMeetingViewModel,isSpeaker: Boolean,showBorder:Boolean):Color {

    // Observed before the branch so the composable calls happen in the same order on every
    // composition, whatever isSpeaker is.
    val vadColour = viewModel.vadVisibilityLiveData.observeAsState()

    if(isSpeaker) {
        // The non-null assertion requires vadVisibilityLiveData to hold a value whenever this tile
        // belongs to the speaker.
        return if(vadColour.value!! && showBorder) AppTheme.colors.bgBrandPrimary
        else Color.Transparent
    }

    return Color.Transparent



}


/**
 * Scans the snapshot list for the first participant whose callID matches; reading it during
 * composition makes the caller recompose when the list changes.
 */
@Composable
fun getMyVideoState(activeParticipantList:SnapshotStateList<Participant>, id:String):Boolean?
{
  val userList = activeParticipantList.filter{it.callID == id}.firstOrNull()
    return  userList?.videoMuted
}

/**
 * Indexes the list with videoPosition, so the index must be in range, and the chosen container's
 * name and the viewModel must be non-null or the assertions throw.
 */
@Composable
fun setVideo( eglBase: EglBase,
              mediaContainer : List<MediaContainer>,
              viewModel: SfuMeetingViewModel?,
              videoPosition : Int, onLongPress:(Int)->Unit={},
              videoModifier:Modifier = Modifier, smallContainer:Boolean = true) {

    val text = mediaContainer[videoPosition].name!!
    
        // isZoomed is fixed to false here, so taps on tiles built this way always toggle
        // auto-hide.
        VideoContainerCompose(
            participantName = text,
            modifier =
            videoModifier.padding(2.dp)
                .clip(RoundedCornerShape(10.dp)),
            eglBase = eglBase,
            mediaContainer = mediaContainer[videoPosition],
            onLongPress = onLongPress,
            isZoomed = false,
            viewModel = viewModel!!,
            position = videoPosition
        )
        



}

/**
 * Fills its slot with black and centres an avatar initial above the participant name.
 */
@Composable
fun VideoMutedTile(mediaContainer: MediaContainer,vadColor:Color,onClose:()->Unit = {},viewModel: SfuMeetingViewModel, onLongPress: (Int) -> Unit,isZoomed: Boolean,position: Int)
{
    val autoHideState= viewModel.autoHideMutableLiveData.observeAsState()
    val hapticFeedback = LocalHapticFeedback.current
    Column(
        modifier = Modifier
            .background(Color.Black)
            .fillMaxSize()
            .border(2.dp, vadColor, RoundedCornerShape(10.dp))
            .pointerInput(position, isZoomed, onLongPress, onClose) {
                detectTapGestures(
                    onLongPress = {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onLongPress(position) },
                    onTap = {
                        onClose()
                        if (!isZoomed) viewModel.autoHideMutableLiveData.postValue(!autoHideState.value!!)
                    }
                )
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.dimen_8dp),
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Capitalising before take(1) makes the avatar show an upper-case first letter; an
            // empty name yields an empty string.
            RoundedImageView(
                text = mediaContainer.name.capitalizeWords().take(1)
            )
            vconsolTextview(
                text = mediaContainer.name,
                fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dimen_16dp)),
                maxLines = 1,
                color = Color.White
            )
        }
    }
}
