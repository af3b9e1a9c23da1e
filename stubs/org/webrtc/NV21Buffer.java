// Stand-in for WebRTC (org.webrtc): the native library cannot load on a desktop JVM, so this in-JVM
// replacement keeps only the members the conference library and app call.

package org.webrtc;

public class NV21Buffer implements VideoFrame.Buffer {
    private final byte[] data;
    private final int width;
    private final int height;
    private final Runnable releaseCallback;
    private int refCount = 1;

    public NV21Buffer(byte[] data, int width, int height, Runnable releaseCallback) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.releaseCallback = releaseCallback;
    }

    public byte[] getData() { return data; }

    @Override public int getWidth() { return width; }

    @Override public int getHeight() { return height; }

    @Override public synchronized void retain() { refCount++; }

    @Override public synchronized void release() {
        if (--refCount == 0 && releaseCallback != null) releaseCallback.run();
    }
}
