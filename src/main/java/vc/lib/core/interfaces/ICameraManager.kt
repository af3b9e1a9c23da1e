package vc.lib.core.interfaces

import android.content.Intent
import android.content.res.Configuration
import androidx.lifecycle.LifecycleOwner
import org.webrtc.PeerConnectionFactory
import org.webrtc.VideoTrack
import vc.lib.core.video.VideoAPI

/**
 * I/ICameraManager  manage video
 * funcation like {@link pause}, {@link resume}
 * onConfigurationChanged
 * cleanaupVideoSource useds to clean video source whe user leaves
 */
interface ICameraManager {
    fun pause()
    /**
     * Resume and bindCamera take a LifecycleOwner so camera use can follow that owner; pause and
     * unBindCamera take none.
     */
    fun resume(lifeCycleOwner: LifecycleOwner)
    fun onConfigurationChanged(newConfig: Configuration)
    fun cleanaupVideoSource()
    fun toggleCamera()
    fun createVideoTrack(cameraAPI: VideoAPI, factory: PeerConnectionFactory): VideoTrack?
    /**
     * Takes the screen-capture permission result Intent and its result code.
     */
    fun createScreenTrack(factory: PeerConnectionFactory, mProjectionData: Intent, mProjectionResultCode: Int):VideoTrack?
    fun stopScreenCapture()
    fun bindCamera(lifeCycleOwner: LifecycleOwner)
    fun unBindCamera()
}
