// Stand-in for WebRTC (org.webrtc): the native library cannot load on a desktop JVM, so this in-JVM
// replacement keeps only the members the conference library and app call.

package org.webrtc;

public class VideoFrame {
    public interface Buffer {
        int getWidth();

        int getHeight();

        void retain();

        void release();
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    static VideoFrame blank(int width, int height, long index) {
        return new VideoFrame(new NV21Buffer(new byte[width * height * 3 / 2], width, height, null), 0, index * 40_000_000L);
    }

    public Buffer getBuffer() { return buffer; }

    public int getRotation() { return rotation; }

    public long getTimestampNs() { return timestampNs; }

    public void release() { buffer.release(); }
}
