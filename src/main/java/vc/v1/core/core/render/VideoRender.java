/*
 * Subclasses the WebRTC SurfaceViewRenderer without adding behavior, keeping the two standard view
 * constructors for creation in code and from XML layout attributes.
 */
package vc.v1.core.core.render;

import android.content.Context;
import android.util.AttributeSet;

import org.webrtc.SurfaceViewRenderer;

public class VideoRender extends SurfaceViewRenderer {

    public VideoRender(Context context) {
        super(context);
    }

    public VideoRender(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
