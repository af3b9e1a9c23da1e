/*
 * Event names and content-type strings for co-watch messages, held as compile-time string
 * constants in a companion object.
 */
package vc.lib.core.lib.cowatch

class CowatchEventConstants {
    companion object {
        const val EVENT_INIT       = "init"
        const val EVENT_SEEK       = "seek"
        const val EVENT_PLAY       = "play"
        const val EVENT_PAUSE      = "pause"
        const val EVENT_CLOSE      = "close"
        const val TYPE_VIDEO       = "video"
        const val TYPE_IMAGE       = "image"
        const val TYPE_PDF         = "pdf"
    }
}
