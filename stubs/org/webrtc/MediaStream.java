// Stand-in for WebRTC (org.webrtc): the native library cannot load on a desktop JVM, so this in-JVM
// replacement keeps only the members the conference library and app call.

package org.webrtc;

public class MediaStream {
    private final String id;

    MediaStream(String id) { this.id = id; }

    public String getId() { return id; }

    @Override public String toString() { return "MediaStream " + id; }
}
