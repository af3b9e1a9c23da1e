/*
 * Holds two WebRTC SurfaceViewRenderer references, a small view and a fullscreen view, as a
 * mutable pair set either through the two-argument constructor or through the setters.
 */
package vc.v1.core.entity.params;

import org.webrtc.SurfaceViewRenderer;

public class ViewParams {
    private SurfaceViewRenderer smallVideo;
    private SurfaceViewRenderer fullscreenVideo;

    public SurfaceViewRenderer getSmallVideo() {
        return smallVideo;
    }

    public void setSmallVideo(SurfaceViewRenderer smallVideo) {
        this.smallVideo = smallVideo;
    }

    public SurfaceViewRenderer getFullscreenVideo() {
        return fullscreenVideo;
    }

    public void setFullscreenVideo(SurfaceViewRenderer fullscreenVideo) {
        this.fullscreenVideo = fullscreenVideo;
    }

    /**
     * Leaves both renderers null until a setter assigns them.
     */
    public ViewParams() {
    }

    public ViewParams(SurfaceViewRenderer smallVideo, SurfaceViewRenderer fullscreenVideo) {
        this.smallVideo = smallVideo;
        this.fullscreenVideo = fullscreenVideo;
    }
}
