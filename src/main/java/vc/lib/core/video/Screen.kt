/*
 * Streams the device screen into a WebRTC video track for a conference. When the object is built,
 * it reads the conference parameters from the shared Koin scope and creates a texture helper on
 * the conference EGL context. createVideoTrack then builds the source, the track and a
 * ProxyVideoSink, and on the activity's UI thread it builds and starts the capturer.
 * changeCaptureFormat, cleanupVideo and stopCapture all use that capturer, so they need the
 * UI-thread block to have run first. The camera-only calls just log.
 */
package vc.lib.core.video

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.media.projection.MediaProjection
import androidx.lifecycle.LifecycleOwner
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import org.webrtc.PeerConnectionFactory
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.lib.builders.ConfernceParam
import vc.lib.utils.CommonUtils
import vc.lib.utils.VCLogger

private const val TAG = "Screen"

internal class Screen : ICamera,
        KoinScopeComponent {

     private lateinit var videoCapturer: ScreenCapturerAndroid
     private lateinit var videoSource: VideoSource
     private lateinit var videoTrack: VideoTrack

     private val paramBox: ConferenceParamBox = scope.get()
     /**
      * Holds the params read when the object was built; nothing shown reassigns it.
      */
     private var params : ConfernceParam = paramBox.params
     private lateinit var screenVideoSink: ProxyVideoSink
     private var activity :Activity  = params.activity
     /**
      * Created with the object and released by cleanupVideo or stopCapture; the capturer hands its
      * frames through this helper.
      */
     private var textureHelper : SurfaceTextureHelper = SurfaceTextureHelper.create("screen-capture",params.eglBase.eglBaseContext)

     override fun createVideoTrack(
          factory: PeerConnectionFactory,
          mProjectionData: Intent?,
          mProjectionResultCode : Int
     ): VideoTrack {


          VCLogger.print(TAG, "creating screen video track")
          // Passing true marks the source as screencast content.
          videoSource = factory.createVideoSource(true)
          videoTrack = factory.createVideoTrack("ARDAMSv0", videoSource)

          videoTrack.setEnabled(true)
          screenVideoSink = ProxyVideoSink(params.myId,"Screen")
          videoTrack.addSink(screenVideoSink)
          VCLogger.print(TAG, "Created VideoTrack")

          // The capturer is built and started on the UI thread. When called from another thread,
          // this only posts the work, so the track is returned before videoCapturer is assigned.
          params.activity
               .runOnUiThread {
                    VCLogger.print(TAG, "Creating video capture")
                    videoCapturer = createScreenCapture(mProjectionData)
                    VCLogger.print(TAG, "Created video capture $videoCapturer")
                    videoCapturer.initialize(textureHelper, params.activity, videoSource.capturerObserver)
                    val screenSize = CommonUtils.getScreenSize(params.activity)
                    // Capture runs at the full reported screen size and at 5 frames per second.
                    videoCapturer.startCapture(screenSize.width,screenSize.height, 5)
               }
          return videoTrack
     }

     override fun startCapture() {

     }

     override fun toggleCamera() {
          VCLogger.print(TAG, "No need to toggle , this is screen")

     }

     override fun changeCaptureFormat(newConfig : Configuration) {
          val screenSize = CommonUtils.getScreenSize(params.activity)
          var width = screenSize.width
          var height = screenSize.height
          // Example: a reported 1080x2340 becomes a 2340x1080 request in landscape, while the log
          // below still prints the unswapped 1080x2340.
          if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
               // Swap the width and height in landscape mode
               width = screenSize.height
               height = screenSize.width
          }

          VCLogger.print(TAG, "Screen size wxh: ${screenSize.width}x${screenSize.height}")
          videoCapturer.changeCaptureFormat(width, height,5 )
     }

     override fun bindCamera(lifeCycleOwner: LifecycleOwner) {
          VCLogger.print(TAG, "No need to bind , this is screen")
     }

     override fun unBindCamera() {
          VCLogger.print(TAG, "No need to unbind , this is screen")
     }

     /**
      * Releases the capturer and the helper but keeps the track and source.
      */
     override fun cleanupVideo() {
          videoCapturer.stopCapture()
          videoCapturer.dispose()
          textureHelper.dispose()
     }

     /**
      * Releases the track, capturer, helper and source, after which this object cannot capture
      * again; VideoManager drops it right after calling this.
      */
     override fun stopCapture() {
          videoTrack.dispose()
          videoCapturer.stopCapture()
          videoCapturer.dispose()
          textureHelper.dispose()
          videoSource.dispose()
          VCLogger.print(TAG, "Stoping screen capture")
     }

     private fun createScreenCapture(mProjectctionData : Intent?): ScreenCapturerAndroid {
          VCLogger.print(TAG, "createScreenCapture mProjectctionData ${mProjectctionData}")
          return  ScreenCapturerAndroid(
               mProjectctionData,
               object : MediaProjection.Callback() {
                    // Runs when the media projection ends; it only logs and does not release the
                    // track or the capturer.
                    override fun onStop() {
                         VCLogger.printe(TAG,"Stopped by user")
                         super.onStop()
                    }
               })
     }


     // Shared conference scope, created on first use
     override val scope: Scope
          get() = getKoin().getOrCreateScope<ConferenceScope>(ConferenceScope.CONF_SCOPE)
}
