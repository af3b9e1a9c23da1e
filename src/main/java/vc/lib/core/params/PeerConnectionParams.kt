/*
 * Holds call media settings as mutable properties. Each property is filled once from a constructor
 * argument and can be changed afterwards.
 */
package vc.lib.core.params

/**
 * The constructor arguments are plain parameters, not val or var, so only the properties below
 * remain readable after construction.
 */
class PeerConnectionParams(
 videoenabled: Boolean,
 enableAudio: Boolean,
 enabledLoopback: Boolean,
 enabledTracing: Boolean,
 videoWidth: Any?,
 videoHeight: Any?,
 videoFPS: Any?,
 videoBitrate: Any?,
 videoCodec: Any?,
 hardwareEncoding: Boolean,
 flexFEC: Any?,
 audioBitrate: Any?,
 audioCodec: String,
 enabledAudioProcessing: Boolean,
 enabledAECDump: Boolean,
 enabledOpenSLES: Boolean,
 enabledBuiltInAEC: Boolean,
 enabledBuiltInAGC: Boolean,
 enabledBuiltInNS: Boolean,
 enabledLevelControl: Boolean,
 disableWebRtcAGCAndHPF: Boolean,
 enableRtcEventLog: Boolean,
 useLegacyAudioDevice: Boolean,
 nothing: Nothing?
) {

    var videoCallEnabled: Boolean = videoenabled

    /**
     * The initializer reads the constructor parameter of the same name, not the property itself.
     * Typed Any?, it stores any object or null as given, with no type or range check.
     */
    var videoWidth: Any? = videoWidth

    var videoHeight: Any? = videoHeight

    var videoFps: Any? = videoFPS

    var videoMaxBitrate: Any? = videoBitrate

    var videoCodec: Any? = videoCodec

    var videoCodecHwAcceleration: Boolean = hardwareEncoding

    /**
     * Like the other Any? settings, it is kept exactly as passed, so reading it as a number or
     * flag needs a cast.
     */
    var videoFlexfecEnabled: Any? = flexFEC

    var audioStartBitrate: Any? = audioBitrate

    var audioCodec: String = audioCodec

    var audioProcessing: Boolean = enabledAudioProcessing

    var aecDump: Boolean = enabledAECDump

    /**
     * Has no constructor argument and always starts false; only an assignment after construction
     * can change it.
     */
    var saveInputAudioToFile = false

    var useOpenSLES: Boolean = enabledOpenSLES

    var enabledBuiltInAEC: Boolean = enabledBuiltInAEC

    var disableBuiltInAGC: Boolean = enabledBuiltInAGC

    var disableBuiltInNS: Boolean = enabledBuiltInNS

    var disableWebRtcAGCAndHPF: Boolean = disableWebRtcAGCAndHPF

    var enableRtcEventLog: Boolean = enableRtcEventLog

    var useLegacyAudioDevice: Boolean = useLegacyAudioDevice

    /**
     * Its type is Boolean, inferred from enableAudio, as it is for loopback and tracing below.
     */
    var audioEnabled = enableAudio

    var loopback = enabledLoopback

    var tracing = enabledTracing
}
