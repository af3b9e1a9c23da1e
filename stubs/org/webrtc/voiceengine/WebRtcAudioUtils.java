// Stand-in for WebRTC (org.webrtc): the native library cannot load on a desktop JVM, so this in-JVM
// replacement keeps only the members the conference library and app call.

package org.webrtc.voiceengine;

public final class WebRtcAudioUtils {
    public static void setWebRtcBasedAcousticEchoCanceler(boolean enable) {}

    public static void setWebRtcBasedNoiseSuppressor(boolean enable) {}
}
