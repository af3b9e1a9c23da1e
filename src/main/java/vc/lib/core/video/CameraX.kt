/*
 * Supplies a WebRTC camera video track backed by a CameraXCapture capturer. Conference parameters
 * and the ConferanceController come from the shared Koin conference scope, which is fetched or
 * created on first access. createVideoTrack builds the source and track, attaches a local preview
 * sink, and posts capturer setup to the UI thread. Every other camera method uses that capturer,
 * so each needs that posted block to have run.
 */
package vc.lib.core.video

import android.content.Intent
import android.content.res.Configuration

import androidx.lifecycle.LifecycleOwner

import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.lib.builders.ConfernceParam
import vc.lib.core.lib.ConferanceController
import vc.lib.utils.VCLogger

class CameraX : ICamera, KoinScopeComponent {
    private var previewVideoSink: ProxyVideoSink? = null
    private lateinit var videoCapturer: CameraXCapture
    private lateinit var videoSource: VideoSource
    private lateinit var videoTrack: VideoTrack
    override val scope: Scope by lazy {
        getKoin().getOrCreateScope(ConferenceScope.CONF_SCOPE, TypeQualifier(ConferenceScope::class))
    }
    private val paramBox: ConferenceParamBox = scope.get()
    private val param: ConfernceParam = paramBox.params
    private lateinit var textureHelper: SurfaceTextureHelper
    private lateinit var conferanceController: ConferanceController

    /**
     * Runs after the property initializers above it, so param is already set; the helper's
     * "CaptureThread" shares the EGL context from param.eglBase.
     */
    init {
        textureHelper = SurfaceTextureHelper.create("CaptureThread", param.eglBase.eglBaseContext)
        conferanceController = scope.get()
    }


    override fun createVideoTrack(
        factory: PeerConnectionFactory,
        mProjectionData: Intent?,
        mProjectionResultCode: Int
    ): VideoTrack {
        videoSource = factory.createVideoSource(false)
        videoTrack = factory.createVideoTrack("ARDAMSv0", videoSource)
        videoTrack.setEnabled(true)
        // The preview sink is tagged with this user's id, so the track's frames also render
        // locally.
        previewVideoSink = ProxyVideoSink(param.myId, "Preview")
        videoTrack.addSink(previewVideoSink)
        VCLogger.print("CameraX", "Created VideoTrack")

        // The capturer is created and started on the UI thread
        param.activity.runOnUiThread {
            videoCapturer = CameraXCapture()
            videoCapturer.initialize(textureHelper, param.activity, videoSource.capturerObserver)
            // When the application is paused, the capturer is only initialized, and capture waits
            // for a later startCapture call.
            if (!conferanceController.applicationPaused.get())
                videoCapturer.startCapture(0, 0, 0)
        }
        return videoTrack
    }

    override fun toggleCamera() {
        videoCapturer.switchCamera()
    }

    override fun changeCaptureFormat(newConfig: Configuration) {
        VCLogger.print("CameraX", "changeCaptureFormat: not implemented")
    }

    override fun bindCamera(lifeCycleOwner: LifecycleOwner) = videoCapturer.bindCamera(lifeCycleOwner)
    override fun unBindCamera() = videoCapturer.unBindCamera()

    /**
     * Teardown goes from consumer to producer: the sink and track are released before the capturer
     * stops, and the source and texture helper go last.
     */
    override fun cleanupVideo() {
        videoTrack.removeSink(previewVideoSink)
        previewVideoSink = null
        videoTrack.dispose()
        videoCapturer.unBindCamera()
        videoCapturer.stopCapture()
        videoCapturer.dispose()
        videoSource.dispose()
        textureHelper.dispose()
    }

    override fun startCapture() = videoCapturer.startCapture(0, 0, 0)
    /**
     * This also disposes the capturer. cleanupVideo does the same and additionally frees the
     * track, source and texture helper.
     */
    override fun stopCapture(){
        videoCapturer.unBindCamera()
        videoCapturer.stopCapture()
        videoCapturer.dispose()
    }

}
