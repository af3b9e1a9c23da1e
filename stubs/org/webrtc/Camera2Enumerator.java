// Stand-in for WebRTC (org.webrtc): the native library cannot load on a desktop JVM, so this in-JVM
// replacement keeps only the members the conference library and app call.

package org.webrtc;

import java.util.Arrays;
import java.util.List;

/** Two cameras, "0" facing back and "1" front, with the formats of a common phone (frame rates in fps x 1000). */
public class Camera2Enumerator implements CameraEnumerator {
    public Camera2Enumerator(android.content.Context context) {}

    public static boolean isSupported(android.content.Context context) { return true; }

    @Override public String[] getDeviceNames() { return new String[] {"0", "1"}; }

    @Override public boolean isFrontFacing(String deviceName) { return "1".equals(deviceName); }

    @Override public boolean isBackFacing(String deviceName) { return "0".equals(deviceName); }

    @Override public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new FrameCapturer(false, isFrontFacing(deviceName));
    }

    @Override public List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName) {
        return Arrays.asList(
                new CameraEnumerationAndroid.CaptureFormat(640, 480, 15000, 30000),
                new CameraEnumerationAndroid.CaptureFormat(960, 540, 15000, 30000),
                new CameraEnumerationAndroid.CaptureFormat(1280, 720, 15000, 30000),
                new CameraEnumerationAndroid.CaptureFormat(1920, 1080, 15000, 30000));
    }
}
