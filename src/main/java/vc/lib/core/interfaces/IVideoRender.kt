/*
 * Drives rendering into a VConsolVideoView: resume with a view, pause, toggle, or clear resources.
 */
package vc.lib.core.interfaces

import vc.lib.core.video.VConsolVideoView

interface IVideoRender {
    fun resume(render: VConsolVideoView)
    fun clearResource()
    fun pause()
    fun connectRendering(start: Boolean)
}
