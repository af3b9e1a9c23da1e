/*
 * Four values naming enable and disable actions for conference audio and video.
 */
package vc.lib.core

enum class ConferenceFuntionality {
    ENABLE_AUDIO, DISABLE_AUDIO, ENABLE_VIDEO, DISABLE_VIDEO
}
