// Stand-in for WebRTC (org.webrtc): the native library cannot load on a desktop JVM, so this in-JVM
// replacement keeps only the members the conference library and app call.

package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands captured frames on to the tracks made from it. */
public class VideoSource extends MediaSource {
    final List<VideoTrack> tracks = new CopyOnWriteArrayList<>();
    private final boolean screencast;
    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override public void onCapturerStarted(boolean success) {}

        @Override public void onCapturerStopped() {}

        @Override public void onFrameCaptured(VideoFrame frame) {
            for (VideoTrack track : tracks) track.deliver(frame);
        }
    };

    VideoSource(boolean screencast) { this.screencast = screencast; }

    public boolean isScreencast() { return screencast; }

    public CapturerObserver getCapturerObserver() { return capturerObserver; }
}
