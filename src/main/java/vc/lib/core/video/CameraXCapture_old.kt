/*
 * Adapts a helper-based CameraX capturer to the ICameraXCapture interface, using the lifecycle
 * owner and window manager given at construction. initialize needs a non-null context: it creates
 * a PreviewView, builds a CameraXHelper around it, initializes the helper with the WebRTC surface
 * helper and observer, and then publishes the view through the conference events as the camera
 * preview. startCapture and stopCapture are forwarded through the nullable helper, so before
 * initialize they do nothing. The format, dispose and camera-switch calls only log.
 */
package vc.lib.core.video

import android.content.Context
import android.view.WindowManager
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import org.webrtc.CameraVideoCapturer
import org.webrtc.CapturerObserver
import org.webrtc.SurfaceTextureHelper
import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.lib.builders.ConfernceParam
import vc.lib.utils.VCLogger

private const val TAG = "CameraXCapture"

class CameraXCapture_old(val lifecycleOwner: LifecycleOwner,val windowManager: WindowManager) :
    ICameraXCapture, KoinScopeComponent {

    override val scope: Scope

    init {
        scope = getKoin().getOrCreateScope<ConferenceScope>(ConferenceScope.CONF_SCOPE)
    }

    private var cameraXHelper: CameraXHelper? = null
    private var previewView: PreviewView? = null

    private val paramsBox: ConferenceParamBox = scope.get()
    private val params: ConfernceParam = paramsBox.params

    override fun initialize(
        surfaceTextureHelper: SurfaceTextureHelper?,
        context: Context?,
        capturerObserver: CapturerObserver?,
    ) {
        VCLogger.printi(TAG, "initializing camera")
        // The context is force-unwrapped, so a null context throws here before any helper exists.
        previewView = PreviewView(context!!)
        cameraXHelper = CameraXHelper(
            previewView!!,
            lifecycleOwner = lifecycleOwner,
            windowManager = windowManager
        ).also {
            // The helper receives the same observer, so frames it captures go straight to WebRTC
            // without passing through this class.
            it.init(surfaceTextureHelper, context, capturerObserver = capturerObserver)
        }
        // Publishing happens after the helper is initialized, so the view handed out is already
        // wired to it.
        params.conferenceEvents.onVideo(
            peerId = params.myId,
            videoType = VideoType.CAMERA_X_PREVIEW,
            externalRenderer = previewView
        )

    }

    override fun startCapture(width: Int, height: Int, framerate: Int) {
        VCLogger.printi(TAG, "startCapture w:${width} h:${height} framerate:${framerate}")
        // Width, height and framerate are passed on unchanged; the helper decides how to use them.
        cameraXHelper?.startCapture(width, height, framerate)
    }


    override fun stopCapture() {
        VCLogger.printi(TAG, "stopCapture")
        cameraXHelper?.stopCapture()
    }

    override fun changeCaptureFormat(width: Int, height: Int, framerate: Int) {
        VCLogger.printi(TAG, "changeCaptureFormat width: ${width} height:${height} framerate:${framerate}")
    }

    override fun dispose() {
        VCLogger.printi(TAG, "dispose called")
    }

    override fun isScreencast(): Boolean {
        return false

    }

    override fun switchCamera(switchEventsHandler: CameraVideoCapturer.CameraSwitchHandler?) {
        VCLogger.printi(TAG, "switchCamera(switchEventsHandler: CameraVideoCapturer.CameraSwitchHandler?)")
    }

    override fun switchCamera(
        switchEventsHandler: CameraVideoCapturer.CameraSwitchHandler?,
        cameraName: String?,
    ) {
        VCLogger.printi(TAG, "switchCamera : ${cameraName}")
    }

}
