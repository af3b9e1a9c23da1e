package vc.lib.core.video

import android.content.Intent
import android.content.res.Configuration
import androidx.lifecycle.LifecycleOwner
import org.webrtc.PeerConnectionFactory
import org.webrtc.VideoTrack

/**
 * One video source of the local user: the camera (Camera2, CameraX) or the screen.
 */
interface ICamera {
    fun createVideoTrack(
        factory: PeerConnectionFactory,
        mProjectionData: Intent? = null,
        mProjectionResultCode: Int = 0
    ): VideoTrack

    fun startCapture()
    fun stopCapture()
    fun toggleCamera()
    fun changeCaptureFormat(newConfig: Configuration)
    fun bindCamera(lifeCycleOwner: LifecycleOwner)
    fun unBindCamera()
    fun cleanupVideo()
}
