// Stand-in for WebRTC (org.webrtc): the native library cannot load on a desktop JVM, so this in-JVM
// replacement keeps only the members the conference library and app call.

package org.webrtc;

/** No-op EGL context holder; there is no GPU here. */
public interface EglBase {
    interface Context {}

    static EglBase create() {
        final Context context = new Context() {};
        return new EglBase() {
            @Override public Context getEglBaseContext() { return context; }
            @Override public void release() {}
        };
    }

    Context getEglBaseContext();

    void release();
}
