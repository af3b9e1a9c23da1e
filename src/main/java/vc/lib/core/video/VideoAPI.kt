/*
 * Selects which camera implementation VideoManager builds for the local video track.
 */
package vc.lib.core.video

enum class VideoAPI {
    CAMERA2,
    CAMERAX
}
