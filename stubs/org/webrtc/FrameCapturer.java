// Stand-in for WebRTC (org.webrtc): the native library cannot load on a desktop JVM, so this in-JVM
// replacement keeps only the members the conference library and app call.

package org.webrtc;

/** A capturer without a device: each start hands the observer a few blank frames of the asked size. */
class FrameCapturer implements CameraVideoCapturer {
    private final boolean screencast;
    private CapturerObserver observer;
    private boolean front;

    FrameCapturer(boolean screencast, boolean front) {
        this.screencast = screencast;
        this.front = front;
    }

    @Override public void initialize(SurfaceTextureHelper helper, android.content.Context context, CapturerObserver capturerObserver) {
        observer = capturerObserver;
    }

    @Override public void startCapture(int width, int height, int framerate) {
        if (observer == null) return;
        observer.onCapturerStarted(true);
        for (int i = 0; i < 3; i++) {
            observer.onFrameCaptured(new VideoFrame(new NV21Buffer(new byte[width * height * 3 / 2], width, height, null), 0, i * 1_000_000_000L / Math.max(framerate, 1)));
        }
    }

    @Override public void stopCapture() {
        if (observer != null) observer.onCapturerStopped();
    }

    @Override public void changeCaptureFormat(int width, int height, int framerate) {}

    @Override public void dispose() { observer = null; }

    @Override public boolean isScreencast() { return screencast; }

    @Override public void switchCamera(CameraSwitchHandler handler) { switchCamera(handler, null); }

    @Override public void switchCamera(CameraSwitchHandler handler, String cameraName) {
        front = !front;
        if (handler != null) handler.onCameraSwitchDone(front);
    }
}
