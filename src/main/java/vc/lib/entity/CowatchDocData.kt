/*
 * Mutable shared-document state: page, zoom, source URL and optional password.
 */
package vc.lib.entity

/**
 * @suppress
 */
class CowatchDocData {
    var page: Double? = null
    var password: String? = null
    var url: String? = null
    var zoom: Double? = null
}
