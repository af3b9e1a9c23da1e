// Stand-in for WebRTC (org.webrtc): the native library cannot load on a desktop JVM, so this in-JVM
// replacement keeps only the members the conference library and app call.

package org.webrtc;

/** A SurfaceView that takes frames and draws nothing (no GL here). */
public class SurfaceViewRenderer extends android.view.SurfaceView implements VideoSink {
    public SurfaceViewRenderer(android.content.Context context) { super(context); }

    public SurfaceViewRenderer(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {}

    public void setScalingType(RendererCommon.ScalingType scalingType) {}

    public void setEnableHardwareScaler(boolean enabled) {}

    public void clearImage() {}

    public void release() {}

    @Override public void onFrame(VideoFrame frame) {}
}
