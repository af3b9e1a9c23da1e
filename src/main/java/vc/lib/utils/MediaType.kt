/*
 * Two-value enum separating audio from video media.
 */
package vc.lib.utils

enum class MediaType() {
    AUDIO,
    VIDEO
}
