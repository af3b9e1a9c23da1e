/*
 * A video of a co-watch share: its id, provider, time and url.
 */
package vc.lib.entity

/**
 * @suppress
 */
class CowatchVideoData {
    var id: String? = null
    var provider: String? = null
    var time: Double? = null
    var url: String? = null
}
