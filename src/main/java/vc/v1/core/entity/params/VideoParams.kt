/*
 * Holds video capture and encoding defaults: an 800x450 frame, the H264 codec, bitrate 256 and
 * hardware encoding. ConferenceParams reads its size, bitrate, codec and flags once, when it
 * builds the peer connection parameters.
 */
package vc.v1.core.entity.params

class VideoParams() {
    companion object{
        var CODEC_VP8 : String = "VP8"
        var CODEC_VP9 : String = "VP9"
        var CODEC_H264 : String = "H264"
    }
    var videoHeight   : Int = 450
    var videoWidth    : Int     = 800

    /**
     * The aspect bounds run from 1.7 to 1.8. The default 800x450 frame has a ratio of about 1.78,
     * which falls inside this range.
     */
    var maxAspectRatio : Double = 1.8
    var minAspectRatio : Double = 1.7
    var scaleDownWidth : Int = 256
    var scaleDownHeight: Int = 144
    var enabledCamera2 : Boolean = true
    val enabledCapturetoTexture : Boolean = true

    internal val videoCodec: String = CODEC_H264

    internal val videoBitrate: Int = 256
    internal val hardwareEncoding: Boolean = true
    internal var enabledLoopback: Boolean = false
        private set
    internal var enabledTracing: Boolean = false
        private set
    internal var renderVideo: Boolean = false
        private set
    var videoenabled : Boolean = true

    var resolutionSelected: Boolean = false

    var flexFEC: Boolean = false
        private set

    private val preferedMaxWidths = listOf(640)
    var prefMaxWidth = 1280



}
