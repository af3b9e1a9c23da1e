/*
 * Feeds camera frames from CameraX into WebRTC as a VideoCapturer. initialize stores the observer,
 * creates a PreviewView that is handed to the conference events for display, and requests the
 * camera provider. startCapture waits for that provider on the main thread, builds a 16:9 preview
 * and analysis pair, and binds both to the lifecycle owner from the shared conference parameters.
 * Each analysed image is repacked by the nested grabber into an NV21 frame and pushed to the
 * observer on a single worker thread. The provider and use cases exist only after startCapture's
 * listener has run, so the public bindCamera, unBindCamera and switchCamera depend on that order.
 */
package vc.lib.core.video

import android.content.Context
import android.util.Log
import android.view.OrientationEventListener
import android.view.Surface
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import org.webrtc.CapturerObserver
import org.webrtc.NV21Buffer
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoFrame
import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.lib.builders.ConfernceParam
import vc.lib.utils.VCLogger

class CameraXCapture : VideoCapturer, KoinScopeComponent {

    private lateinit var context: Context
    private lateinit var captureObserver: CapturerObserver

    override val scope: Scope

    /**
     * The scope is looked up by the fixed CONF_SCOPE id, so this capturer and its frame grabber
     * read the same ConferenceParamBox.
     */
    init {
        scope = getKoin().getOrCreateScope<ConferenceScope>(ConferenceScope.CONF_SCOPE)

    }

    /**
     * Created in initialize and published through onVideo; startCapture later attaches the CameraX
     * preview to it.
     */
    private lateinit var myInternalPreview: PreviewView

    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    private lateinit var cameraProvider: ProcessCameraProvider
    /**
     * Front camera by default; switchCamera toggles it, and every later rebind uses the current
     * value.
     */
    private var cameraLensSelected: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
    private lateinit var preview:Preview
    private lateinit var imageAnalyzer: ImageAnalysis
    private lateinit var cameraExecutor: ExecutorService
    private var orientationEventListener: OrientationEventListener? = null
    private val paramBox: ConferenceParamBox = scope.get()
    private val param: ConfernceParam = paramBox.params
    private val TAG = "CameraXCapture"



    /**
     * A null context leaves the context, preview view and provider future unset, and startCapture
     * then fails on the uninitialized preview view, so a non-null context is required here.
     */
    override fun initialize(
        surfaceTextureHelper: SurfaceTextureHelper?,
        context: Context?,
        capturerObserver: CapturerObserver?
    ) {

        context?.let {
            this.context  = it
            myInternalPreview = PreviewView(it)
            myInternalPreview.scaleType = PreviewView.ScaleType.FIT_CENTER
            param.conferenceEvents.onVideo(param.myId, VideoType.CAMERA_X_PREVIEW,param.eglBase,myInternalPreview)
        }

        VCLogger.print(TAG, "initlized")
        cameraProviderFuture = context?.let {
            ProcessCameraProvider.getInstance(it)
        }
        capturerObserver?.let {
            captureObserver = it
        }
    }

    fun bindCamera(lifeCycleOwner:LifecycleOwner){
        bindCamera(cameraLensSelected,lifeCycleOwner)
    }

    fun unBindCamera(){
        cameraProvider.unbindAll()
    }
    /**
     * The requested width, height and framerate are not used; the 16:9 target ratio lets CameraX
     * pick the resolution.
     */
    override fun startCapture(width: Int, height: Int, framerate: Int) {
        VCLogger.print(TAG, "startCapture")
        startCamera(myInternalPreview,param.lifecycleOwner)
    }


    private fun startCamera(view: PreviewView,lifeCycleOwner:LifecycleOwner) {
        // A fresh executor is made on each start because stopCapture shuts the previous one down.
        cameraExecutor = Executors.newSingleThreadExecutor()
        // The listener runs on the main executor once the provider future completes; if initialize
        // had no context the future is null and nothing is built or bound.
        cameraProviderFuture?.addListener( {

            // Used to bind the lifecycle of cameras to the lifecycle owner
            cameraProvider = cameraProviderFuture!!.get()

            // Preview
            preview = Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                .build()

            preview.setSurfaceProvider(view.surfaceProvider)



            // ImageAnalysis
            imageAnalyzer = ImageAnalysis.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                .build()
                .also {
                    // Analysis runs on the single worker thread, so frames reach the observer one
                    // at a time and in order.
                    it.setAnalyzer(cameraExecutor, CameraFrameGrabber({ luma ->
                        Log.d(TAG, "Average luminosity: $luma")
                    }, captureObserver))
                }

            bindCamera(cameraLensSelected,lifeCycleOwner)

        }, ContextCompat.getMainExecutor(context))
    }

    private fun enableOrientationListner() {
        orientationEventListener = object : OrientationEventListener(context) {
            override fun onOrientationChanged(orientation: Int) {
                val rotation = when (orientation) {
                    in 45..134 -> Surface.ROTATION_270
                    in 135..224 -> Surface.ROTATION_180
                    in 225..314 -> Surface.ROTATION_90
                    else -> Surface.ROTATION_0
                }
                preview.setTargetRotation(rotation)
                imageAnalyzer.setTargetRotation(rotation)
            }
        }.apply { enable() }
    }

    override fun stopCapture() {
        VCLogger.print(TAG, "stopCapture")
        // The camera is unbound and the analysis executor is shut down; startCapture binds again.
        if (::cameraProvider.isInitialized) cameraProvider.unbindAll()
        cameraExecutor.shutdown()
    }

    override fun changeCaptureFormat(width: Int, height: Int, framerate: Int) {
        VCLogger.print(TAG, "changeCaptureFormat")
    }

    override fun dispose() {
        VCLogger.print(TAG, "dispose")
    }

    override fun isScreencast(): Boolean {
        return false
    }


    /**
     * All use cases are unbound first so the same preview and analyzer can be bound again, for
     * example to the other lens. A binding failure is only logged, which leaves the camera
     * unbound.
     */
    private fun bindCamera(cameraLens:CameraSelector,lifeCycleOwner: LifecycleOwner) {

        try {

            // Unbind use cases before rebinding
            cameraProvider.unbindAll()

            // Bind use cases to camera
            cameraProvider.bindToLifecycle(
                lifeCycleOwner,
                cameraLens,
                preview,
                imageAnalyzer,
            )

        } catch (exc: Exception) {
            Log.e(TAG, "Use case binding failed", exc)
        }

    }

    /**
     * Requires startCapture's listener to have built the provider and use cases. Example: front
     * selected, call once, back is bound; call again, front is bound.
     */
    internal fun switchCamera() {
        if(cameraLensSelected == CameraSelector.DEFAULT_FRONT_CAMERA)
            cameraLensSelected = CameraSelector.DEFAULT_BACK_CAMERA
        else
            cameraLensSelected = CameraSelector.DEFAULT_FRONT_CAMERA

        bindCamera(cameraLensSelected,param.lifecycleOwner)
    }


    /**
     * Converts each CameraX YUV_420_888 image into an NV21 WebRTC frame and hands it to the
     * observer.
     */
    private class CameraFrameGrabber(
            private val listener: (luma: Double) -> Unit,private val captureObserver: CapturerObserver?) : ImageAnalysis.Analyzer,KoinScopeComponent {
        override val scope: Scope

        init {
            scope = getKoin().getOrCreateScope<ConferenceScope>(ConferenceScope.CONF_SCOPE)

        }

        private val paramBox: ConferenceParamBox = scope.get()
        private val param: ConfernceParam = paramBox.params

        private fun ByteBuffer.toByteArray(): ByteArray {
            VCLogger.print("CameraXCapture", "ByteBuffer.toByteArray()")
            rewind()    // Rewind the buffer to zero
            val data = ByteArray(remaining())
            get(data)   // Copy the buffer into a byte array
            return data // Return the byte array
        }
        override fun analyze(image: ImageProxy) {

            image.imageInfo.rotationDegrees



            val planes = image.getPlanes()
            val yBuffer = planes[0].getBuffer()
            val uBuffer = planes[1].getBuffer()
            val vBuffer = planes[2].getBuffer()

            val ySize = yBuffer.remaining()
            val uSize = uBuffer.remaining()
            val vSize = vBuffer.remaining()

            // The array holds width * height luma bytes plus half as many interleaved chroma bytes.
            // For 640x480, Y alone takes 307200 bytes.
            val nv21 = ByteArray(image.width * image.height * 3 / 2)

            // Y plane first, then V and U interleaved order expected by NV21
            var pos = 0
            val yRowStride = planes[0].rowStride
            for (row in 0 until image.height) {
                // The row stride can be larger than the width because of padding, so each row is
                // positioned by stride and only width bytes are copied; with a stride of 768, row
                // 2 starts at byte 1536.
                yBuffer.position(row * yRowStride)
                yBuffer.get(nv21, pos, image.width)
                pos += image.width
            }
            // V is written before U for each chroma sample, honouring row and pixel strides.
            val uvRowStride = planes[1].rowStride
            val uvPixelStride = planes[1].pixelStride
            for (row in 0 until image.height / 2) {
                for (col in 0 until image.width / 2) {
                    // The strides of plane 1 are applied to both the U and V buffers. With a row
                    // stride of 640 and a pixel stride of 2, sample row 1, column 3 is read at 640
                    // + 6 = 646.
                    val idx = row * uvRowStride + col * uvPixelStride
                    nv21[pos++] = vBuffer.get(idx)
                    nv21[pos++] = uBuffer.get(idx)
                }
            }


            // The release callback is null, so the array is left to garbage collection.
            val nv21Buffer = NV21Buffer(nv21, image.width, image.height, null)

            // The shared video parameters are updated on every frame, so they always reflect the
            // last analysed image size.
            param.videoParams.videoHeight = image.height
            param.videoParams.videoWidth = image.width

            // Rotation is passed through as metadata rather than applied to the pixels; the
            // timestamp comes from CameraX in nanoseconds.
            val videoFrame =
                VideoFrame(
                        nv21Buffer,
                        image.imageInfo.rotationDegrees,
                        image.imageInfo.timestamp,
                )

            // With no observer the frame is built and then dropped.
            captureObserver?.onFrameCaptured(videoFrame)

            // Closing the image lets CameraX deliver the next one; until then no new image reaches
            // this analyzer.
            image.close()
        }

    }
}
