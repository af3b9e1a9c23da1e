/*
 * Drives WebRTC camera capture for the conference's local video. On construction it joins or
 * creates the conference Koin scope, takes the conference params and controller from it, and
 * creates a texture helper. createVideoTrack picks a Camera2 or Camera1 enumerator from the
 * params, opens a front-facing device when one works, writes the chosen capture format back into
 * params, starts capture on the UI thread unless the app is paused, and reports a preview track
 * through conferenceEvents. cleanupVideo releases track, sink, capturer, source and texture
 * helper, and a flag lets a later createVideoTrack rebuild the helper.
 */
package vc.lib.core.video

import android.content.Intent
import android.content.res.Configuration

import androidx.lifecycle.LifecycleOwner

import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerationAndroid
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.lib.builders.ConfernceParam
import vc.lib.core.lib.ConferanceController
import vc.lib.core.lib.MediaContainer
import vc.lib.utils.VCLogger

private const val TAG = "Camera2Manager"

class Camera2 : ICamera, KoinScopeComponent {

    override val scope: Scope
    private val paramBox: ConferenceParamBox
    private var params : ConfernceParam

    private var videoCapturer: CameraVideoCapturer? = null
    private var videoSource: VideoSource? = null
    private var videoTrack: VideoTrack?=null
    private var textureHelper: SurfaceTextureHelper
    private var videoSink: ProxyVideoSink? = null
    private var conferanceController : ConferanceController

    private lateinit var selectedDevice : String
    private lateinit var cameraEnumerator : CameraEnumerator
    /**
     * Set by cleanupVideo so the texture helper is disposed only once, and read by
     * createVideoTrack to know a new helper is needed.
     */
    private var textureHelperDisposed = false

    init {
        // Reuses the conference scope when it already exists and creates it otherwise, so the
        // param box and controller come from that shared scope.
        scope = getKoin().let {
            it.getScopeOrNull(ConferenceScope.CONF_SCOPE) ?:
            it.createScope(ConferenceScope.CONF_SCOPE, TypeQualifier(ConferenceScope::class))
        }
        paramBox = scope.get()
        params = paramBox.params
        textureHelper = SurfaceTextureHelper.create("CaptureThread",params.eglBase.eglBaseContext)
        conferanceController = scope.get<ConferanceController>()
    }

    /**
     * Stops and disposes the capturer but leaves the field set; cleanupVideo is what also releases
     * the source, track and texture helper.
     */
    override fun stopCapture() {
        videoCapturer?.stopCapture()
        videoCapturer?.dispose()
    }

    /**
     * Both switch callbacks are empty, so neither success nor failure of the switch is reported.
     */
    override fun toggleCamera() {
        videoCapturer?.switchCamera(object : CameraVideoCapturer.CameraSwitchHandler {
            override fun onCameraSwitchDone(isFrontCamera: Boolean) {}

            override fun onCameraSwitchError(errorDescription: String?) {}
        })
    }

    override fun changeCaptureFormat(newConfig: Configuration) {
        VCLogger.print(TAG,"changeCaptureFormat: not implemented")
    }

    override fun bindCamera(lifeCycleOwner: LifecycleOwner) {
        VCLogger.print(TAG,"No need to anything . This is specifically for CAMERAX")
    }

    override fun unBindCamera() {
        VCLogger.print(TAG,"No need to anything . This is specifically for CAMERAX")
    }

    /**
     * The sink is removed before the track is disposed, and the capturer is stopped before it and
     * its source are disposed; the flag keeps a repeated cleanup from disposing the texture helper
     * twice.
     */
    override fun cleanupVideo() {
        videoTrack?.removeSink(videoSink)
        videoTrack?.dispose()
        videoSink = null
        videoTrack = null

        videoCapturer?.stopCapture()
        videoCapturer?.dispose()
        videoSource?.dispose()

        videoCapturer = null
        videoSource = null

        if (!textureHelperDisposed) {
            textureHelper.dispose()
            textureHelperDisposed = true
        }
    }

    override fun startCapture() {
        // Needs createVideoTrack to have set videoCapturer first; otherwise the !! throws
        // NullPointerException.
        capture(videoCapturer!!)
    }

    private fun capture(capture: VideoCapturer) {
        // Uses the size and rate currently in params, which createVideoTrack may already have
        // replaced with the selected format.
        capture.startCapture(
            params.videoParams.videoWidth,
            params.videoParams.videoHeight,
            params.videoParams.videoFPS
        )
    }

    override fun createVideoTrack(factory: PeerConnectionFactory, mProjectionData: Intent?, mProjectionResultCode: Int):  VideoTrack {
        // All capturer setup runs only when createVideoCapture found a device that opened.
        createVideoCapture()?.let { capture ->
            if (textureHelperDisposed) {
                textureHelper = SurfaceTextureHelper.create("CaptureThread",params.eglBase.eglBaseContext)
                textureHelperDisposed = false
            }
            videoSource = factory.createVideoSource(capture.isScreencast)!!
            // Kept as CameraVideoCapturer so toggleCamera can call switchCamera later.
            videoCapturer = capture as CameraVideoCapturer
            capture.initialize(
                textureHelper,
                params.activity,
                videoSource?.capturerObserver
            )

            // Example: a chosen format of 1280x720 with framerate max 30000 sets width 1280,
            // height 720 and fps 30; when no format qualifies the existing params stay.
            val format = selectProperResolution()
            format?.let {
                params.videoParams.videoHeight = it.height
                params.videoParams.videoWidth = it.width
                // WebRTC frame rate ranges are in fps x 1000.
                params.videoParams.videoFPS = it.framerate.max / 1000
                VCLogger.print(TAG,"selected resolution properly.")
            } ?: VCLogger.print(TAG,"using default resolution.")
            VCLogger.print(TAG,"selectProperResolution 1 ${params.videoParams.videoWidth} x ${params.videoParams.videoHeight}")
            // Capture starts on the UI thread and is skipped while the controller reports the
            // application paused; startCapture can start it later.
            params.activity.runOnUiThread {
                if (!conferanceController.applicationPaused.get())
                    capture(capture)
            }
        }

        videoTrack = factory.createVideoTrack("ARDAMSv0", videoSource)
        videoTrack?.setEnabled(true)
        // The preview sink is tagged with the local id; the MediaContainer built below hands it to
        // the UI through onVideo so the local camera can be drawn.
        videoSink = ProxyVideoSink(params.myId,"Preview")
        videoTrack?.addSink(videoSink)
        val type  = VideoType.CAMERA_2_PREVIEW
        val mediaContainer = MediaContainer(
            params.myId ,
            type,
            "Preview",
            proxyVideoSink = videoSink!! )

        // The event is posted to the UI thread because listeners receive it as a UI callback.
        params.activity.runOnUiThread {
            params.conferenceEvents.onVideo(params.myId , VideoType.CAMERA_2_PREVIEW,params.eglBase, container = mediaContainer)
        }

        VCLogger.print(TAG,"Created VideoTrack")
        return videoTrack!!
    }

    /**
     * Create a capturer using camera 2 or 1.
     */
    private fun createVideoCapture(): VideoCapturer? {
        // Camera2 requires texture capture: choosing Camera2 with texture capture off makes error
        // throw IllegalStateException, while Camera1 takes the texture flag directly.
        return if (useCamera2()) {
            if (!captureToTexture()) {
                error("camera2 texture only error")
            }
            VCLogger.print(TAG,"createCameraCapture: Creating capturer using camera2 API.")
            createCameraCapturer(Camera2Enumerator(params.activity))
        } else {
            VCLogger.print(TAG, "createVideoCapturer: Creating capturer using camera1 API.")
            createCameraCapturer(Camera1Enumerator(captureToTexture()))
        }
    }

    // Returns true if camera2 is used.
    private fun useCamera2(): Boolean {
        // Camera2 is used only when the device supports it and the params flag is set; a null flag
        // throws on the !!.
        return Camera2Enumerator.isSupported(params?.activity) && params?.videoParams?.enabledCamera2!!
    }

    /**
     * Returns true if capture to texture is enabled
     */
    private fun captureToTexture(): Boolean {
        return  params?.videoParams?.enabledCapturetoTexture!!
    }

    /**
     * @param enumerator  Camera enum.
     * @return the created capturer, or null if none could be created
     */
    private fun createCameraCapturer(enumerator: CameraEnumerator): VideoCapturer? {
        // Stored with selectedDevice so selectProperResolution queries formats of the same device
        // that was opened.
        cameraEnumerator = enumerator
        val deviceNames = enumerator.deviceNames
        // First, try to find front facing camera
        for (deviceName in deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                selectedDevice = deviceName
                val videoCapturer = enumerator.createCapturer(deviceName, null)
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }
        // Front facing camera not found, try something else
        for (deviceName in deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                selectedDevice = deviceName
                val videoCapturer = enumerator.createCapturer(deviceName, null)
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }
        // No device opened; if the list was empty selectedDevice stays unset, which is safe only
        // because no format lookup follows.
        return null
    }

    private fun selectProperResolution():CameraEnumerationAndroid.CaptureFormat? {
        // order by width
        val list =  cameraEnumerator.getSupportedFormats(selectedDevice).filter {
            val ratio = it.width.div(it.height.toDouble())
            VCLogger.print(
                TAG,
                "Ratio(${it.width}x${it.height}) : ${ratio} fps max ${it.framerate.max}  fps min  ${it.framerate.min}"
            )
            ratio >= params.videoParams.minAspectRatio && ratio <= params.videoParams.maxAspectRatio
        }.sortedBy { it.width }.let { capabilityFormats ->
            capabilityFormats.forEach {
                VCLogger.print(TAG,"Selected 16:9 resolutions")
            }
            // keep the formats within the preferred width range
            capabilityFormats.filter {
                it.width in params.videoParams.prefMinWidth..params.videoParams.prefMaxWidth
            }
        }.minByOrNull { it.width }
        VCLogger.print(TAG,"Selected resolution : ${list?.width} x ${list?.height}   max frame rate ${list?.framerate?.max}  min frame rate ${list?.framerate?.min}")
        return list
    }
}
