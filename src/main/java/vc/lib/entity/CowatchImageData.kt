/*
 * An image shown in a co-watch share, with its url and zoom.
 */
package vc.lib.entity

/**
 * @suppress
 */
class CowatchImageData {
    var url: String? = null
    var zoom: Double? = null
}
