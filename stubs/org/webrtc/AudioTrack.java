// Stand-in for WebRTC (org.webrtc): the native library cannot load on a desktop JVM, so this in-JVM
// replacement keeps only the members the conference library and app call.

package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) { super(id, AUDIO_TRACK_KIND); }
}
