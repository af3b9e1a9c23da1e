/*
 * Holds at most one camera and one screen capturer for the conference and routes control calls to
 * them. createVideoTrack picks Camera2 or CameraX by VideoAPI. createScreenTrack builds a Screen
 * only when screen capture was granted. The other methods forward to whichever object is set and
 * do nothing while it is null. A rotation reaches only the screen capturer, while pause, resume,
 * bind, unbind and toggle reach only the camera.
 */
package vc.lib.core.video

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import androidx.lifecycle.LifecycleOwner
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import org.webrtc.PeerConnectionFactory
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.lib.builders.ConfernceParam
import vc.lib.core.interfaces.ICameraManager
import vc.lib.utils.VCLogger

private const val TAG = "VideoManager"

class VideoManager : ICameraManager, KoinScopeComponent {
    override fun createVideoTrack(cameraAPI : VideoAPI ,factory: PeerConnectionFactory): VideoTrack? {
        // Each call builds a new camera and stores it, so later calls act on the latest one.
        return when (cameraAPI) {
            VideoAPI.CAMERA2 -> {
                camera = Camera2()
                (camera as Camera2).createVideoTrack(factory = factory)
            }
            VideoAPI.CAMERAX -> {
                camera = CameraX()
                (camera as CameraX).createVideoTrack(factory = factory)
            }
        }
    }


    override fun createScreenTrack(factory: PeerConnectionFactory,
                                   mProjectionData: Intent,
                                   mProjectionResultCode : Int): VideoTrack? {
        // Any result other than RESULT_OK, such as RESULT_CANCELED after a refused consent dialog,
        // returns null and leaves screen unchanged.
        if (mProjectionResultCode != Activity.RESULT_OK) {
            VCLogger.printe(TAG ,"User didn't give permission to capture the screen.")
            return null
        }
        screen = Screen()
        return (screen as Screen).createVideoTrack(factory, mProjectionData, mProjectionResultCode)
    }



    /**
     * Only the camera is released here; the screen capturer is released by stopScreenCapture.
     */
    override fun cleanaupVideoSource() {
        camera?.cleanupVideo()
    }
    override fun onConfigurationChanged(newConfig : Configuration) {
        screen?.changeCaptureFormat(newConfig)
    }
    /**
     * pause and resume map to stopCapture and startCapture on the camera.
     */
    override fun pause() {
        camera?.stopCapture()
    }

    override fun resume(lifeCycleOwner: LifecycleOwner) {
        camera?.startCapture()
    }

    lateinit var videoSource: VideoSource
    var videoTrack: VideoTrack? = null

    private var camera : ICamera? = null
    private var screen : ICamera? = null

    // Shared conference scope, created on first use
    override val scope: Scope = getKoin().getOrCreateScope<ConferenceScope>(ConferenceScope.CONF_SCOPE)

    /**
     * Declared after scope because property initializers run in order and this one reads scope.
     */
    private val conferenceParam: ConferenceParamBox = scope.get()
    private val param: ConfernceParam = conferenceParam.params
    private var activity: Activity = param.activity

    override fun stopScreenCapture() {
        VCLogger.print(TAG ,"Stopping screen capturing ...")
        screen?.stopCapture()
        // Clearing the field makes a second call a no-op and lets createScreenTrack start fresh.
        screen = null
    }

    override fun bindCamera(lifeCycleOwner: LifecycleOwner) {
        camera?.bindCamera(lifeCycleOwner)
    }

    override fun unBindCamera() {
        camera?.unBindCamera()
    }

    override fun toggleCamera() {
        camera?.toggleCamera()
    }

}
