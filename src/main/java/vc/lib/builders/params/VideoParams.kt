/*
 * Holds video settings. Only selectedCamera is in the constructor, so equals, hashCode and copy
 * ignore the body properties, and copy resets them to their defaults.
 */
package vc.lib.builders.params

data class VideoParams(
    val selectedCamera: SelectedCamera = SelectedCamera.FRONT_FACING
) {
    internal val enabledLoopback = false
    internal val enabledTracing = false
    internal val flexFEC = false
    internal var videoenabled = true
    /**
     * The default 640x360 size gives a ratio of about 1.78, which lies inside the 1.7 to 1.8
     * bounds below.
     */
    internal var videoHeight = 360;
    internal var videoWidth =  640;
    internal var videoFPS =    25;
    internal var videoBitrate =  256;

    internal val videoCodec = CODEC_VP8

    companion object {
        // Codec
        const val CODEC_VP8 = "VP8"
        const val CODEC_VP9 = "VP9"
        const val CODEC_H264 = "H264"
    }

    internal val hardwareEncoding = true
    internal val enabledCamera2 = true
    internal val enabledCapturetoTexture = true

    var minAspectRatio = 1.7f
    var maxAspectRatio = 1.8f
    var prefMinWidth = 640
    var prefMaxWidth = 1280
}
