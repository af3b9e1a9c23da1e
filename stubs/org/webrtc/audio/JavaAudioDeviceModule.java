// Stand-in for WebRTC (org.webrtc): the native library cannot load on a desktop JVM, so this in-JVM
// replacement keeps only the members the conference library and app call.

package org.webrtc.audio;

public class JavaAudioDeviceModule implements AudioDeviceModule {
    public static Builder builder(android.content.Context context) { return new Builder(); }

    public static class Builder {
        public Builder setUseHardwareAcousticEchoCanceler(boolean use) { return this; }

        public Builder setUseHardwareNoiseSuppressor(boolean use) { return this; }

        public AudioDeviceModule createAudioDeviceModule() { return new JavaAudioDeviceModule(); }
    }

    @Override public void release() {}
}
