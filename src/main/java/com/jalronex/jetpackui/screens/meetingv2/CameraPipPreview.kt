/*
 * Embeds a picture-in-picture video view for the local camera in the bottom-start corner of a Box,
 * sized by screen orientation. AndroidView builds the view once and sets it up with the EGL
 * context carried in the preview data. On each update, the data's video sink is pointed at that
 * view, and nothing is composed while the data is null.
 */
package com.jalronex.jetpackui.screens.meetingv2

import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jalronex.jetpackui.utils.isOrientationPortrait
import com.jalronex.jetpackui.utils.meetingPageBottomPaddingAdjust
import com.jalronex.vconsol.ui.meetingv2.Camera2PreviewData
import org.webrtc.RendererCommon
import vc.lib.core.video.VConsolVideoView

@Composable
fun CameraPipPreview(
    view: PreviewView?,
    data: Camera2PreviewData?,
    boxScope: BoxScope,
    bottomPadding: Dp
) {

    val context = LocalContext.current.applicationContext


    if(data!=null) {
        // factory runs only when the view is first created. update runs after it and again on
        // recomposition, so the sink is re-targeted to the same view each time.
        AndroidView(
            factory = {
                val videoView = VConsolVideoView(context)
                // Draw the picture-in-picture preview above the other video surfaces
                videoView.setZOrderOnTop(true)
                videoView.setZOrderMediaOverlay(true)
                if (!videoView.initlized) {
                    val eglBase = data.eglBase
                    try {
                        // SCALE_ASPECT_FILL fills the frame and crops whatever overflows. A
                        // failure here is only printed, and composition goes on.
                        videoView.initlize(eglBase, RendererCommon.ScalingType.SCALE_ASPECT_FILL)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The flag is set even after a failed initlize, so this view instance is not
                    // initialised again.
                    videoView.initlized = true
                }
                videoView
            },
            modifier = with(boxScope) {
                // with(boxScope) brings BoxScope.align into reach, since align exists only inside
                // a Box's content.
                getModifier(bottomPadding)
                    .align(
                        alignment = Alignment.BottomStart
                    )
            },
            update = {
                data.videoSink.setTargetVideoSink(it)
            }
        )
    }

}

/**
 * Portrait gives a tall 90 by 160 dp frame, and landscape a wide 160 by 90 dp one. Both share a 16
 * dp start padding, an adjusted bottom padding, a 2 dp white border and a black background clipped
 * to the frame.
 */
@Composable
private fun getModifier(bottomPadding: Dp): Modifier {
    return if(isOrientationPortrait())
        Modifier
        .padding(
            start = 16.dp,
            top = 0.dp,
            end = 0.dp,
            bottom = meetingPageBottomPaddingAdjust(bottomPadding)
        )
        .width(90.dp)
        .height(160.dp)
        .border(
            width = 2.dp,
            color = Color.White
        )
        .clipToBounds()
        .background(Color.Black)
    else
        Modifier
            .padding(
                start = 16.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = meetingPageBottomPaddingAdjust(bottomPadding)
            )
            .width(160.dp)
            .height(90.dp)
            .border(
                width = 2.dp,
                color = Color.White
            )
            .clipToBounds()
            .background(Color.Black)
}
