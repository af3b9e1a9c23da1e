/*
 * A WebRTC SurfaceViewRenderer that tracks its own init state, so repeated initlize calls set it
 * up only once and detaching from the window releases it.
 */
package vc.lib.core.video

import android.content.Context
import android.util.AttributeSet
import org.webrtc.EglBase
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import vc.lib.utils.VCLogger

private const val TAG = "VConsolVideoView"

class VConsolVideoView : SurfaceViewRenderer {
    constructor(context : Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context : Context?) : super(context)
    var initlized = false
    var centerView = false;


    private fun uninitilize()
    {
        // The flag makes the release happen once and lets a later initlize call set the renderer
        // up again.
        if (initlized) {
            VCLogger.printi(TAG ,"uninitlizing ...")
            initlized = false;
            clearImage()
            release()
        }
    }
    fun initlize(eglBase: EglBase, scalingType: RendererCommon.ScalingType)
    {
        if (!initlized) {
            initlized = true;
            // No renderer-event listener is passed.
            init(eglBase.eglBaseContext, null)
            setScalingType(scalingType)
        }
    }
    override fun onDetachedFromWindow() {
        VCLogger.printi(TAG ,"onDetach from window")
        uninitilize()
        super.onDetachedFromWindow()
    }
}
