// Stand-in for WebRTC (org.webrtc): the native library cannot load on a desktop JVM, so this in-JVM
// replacement keeps only the members the conference library and app call.

package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Passes frames of its source to its sinks; a remote track feeds each new sink a few frames itself. */
public class VideoTrack extends MediaStreamTrack {
    private final List<VideoSink> sinks = new CopyOnWriteArrayList<>();
    private final boolean remote;

    VideoTrack(String id, VideoSource source) {
        super(id, VIDEO_TRACK_KIND);
        remote = source == null;
        if (source != null) source.tracks.add(this);
    }

    public void addSink(VideoSink sink) {
        if (sink == null) return;
        sinks.add(sink);
        if (remote) {
            Thread feeder = new Thread(() -> {
                for (int i = 0; i < 3; i++) sink.onFrame(VideoFrame.blank(320, 180, i));
            }, "remote-frames-" + id());
            feeder.setDaemon(true);
            feeder.start();
        }
    }

    public void removeSink(VideoSink sink) { sinks.remove(sink); }

    void deliver(VideoFrame frame) {
        if (!enabled()) return;
        for (VideoSink sink : sinks) sink.onFrame(frame);
    }
}
