// Stand-in for WebRTC (org.webrtc): the native library cannot load on a desktop JVM, so this in-JVM
// replacement keeps only the members the conference library and app call.

package org.webrtc;

import java.util.List;

public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    boolean isBackFacing(String deviceName);

    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler);

    List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName);
}
