/*
 * Labels kinds of video stream: shared content, SFU and MCU media, and local camera previews.
 */
package vc.lib.core.video

enum class VideoType {
    CONTENT,
    SFU_VIDEO,
    SFU_AUDIO,
    MCU_VIDEO,
    CAMERA_2_PREVIEW,
    CAMERA_X_PREVIEW
}
