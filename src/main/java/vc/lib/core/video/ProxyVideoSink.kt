package vc.lib.core.video

import org.webrtc.VideoFrame
import org.webrtc.VideoSink

/**
 * Stands between a track and the view that shows it, so the view can be swapped or dropped
 * without touching the track. Frames arriving while no target is set are dropped.
 */
class ProxyVideoSink(val id: String? = null, val name: String? = null) : VideoSink {
    private var target: VideoSink? = null

    @Synchronized
    override fun onFrame(frame: VideoFrame) {
        target?.onFrame(frame)
    }

    @Synchronized
    fun setTargetVideoSink(target: VideoSink?) {
        this.target = target
    }
}
