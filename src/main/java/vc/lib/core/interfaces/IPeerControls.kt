/*
 * Turns video and audio on or off separately, each by one flag.
 */
package vc.lib.core.interfaces

interface IPeerControls {
    fun enableVideo(enable: Boolean)

    fun enableAudio(enable: Boolean)
}
