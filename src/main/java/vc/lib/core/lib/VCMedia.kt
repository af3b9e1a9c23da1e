package vc.lib.core.lib

/**
 * Enum class for type of media
 */
enum class VCMedia {
    /**
     * enableMedia branches on every value, so new values need branches there.
     */
    AUDIO,
    VIDEO,
}
