/*
 * Holds a nullable call ID and kind, plus an optional layer defaulting to null.
 */
package vc.lib.core.sfu.data

data class Subscribe(
    val callID: String?,
    val kind: String?,
    val layer: String? = null
)
