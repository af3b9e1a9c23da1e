/*
 * Ties a WebRTC track to an id, a subscription flag and an optional sink; joinTime defaults to the
 * construction time in epoch milliseconds.
 */
package vc.lib.entity

import org.webrtc.VideoTrack
import vc.lib.core.video.ProxyVideoSink

data class VideoTrackContainer(
    val id: String,
    val joinTime: Long = System.currentTimeMillis(),
    var subscribed: Boolean = false,
    val track: VideoTrack,
    var videoSink: ProxyVideoSink? = null
)
