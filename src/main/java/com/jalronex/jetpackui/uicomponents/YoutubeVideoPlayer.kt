package com.jalronex.jetpackui.uicomponents

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel

/**
 * Shows the co-watch player page that the meeting view model loaded into its WebView
 * (initializeWebViewForYouTubeplayer).
 */
@Composable
fun YoutubeVideoPlayer(meetingViewModel: SfuMeetingViewModel) {
    AndroidView(
        factory = {
            // A rotation recreates this screen while the WebView is still attached to the old one.
            meetingViewModel.webView!!.also { (it.parent as? ViewGroup)?.removeView(it) }
        },
        modifier = Modifier.fillMaxSize()
    )
}
