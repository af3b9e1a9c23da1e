/*
 * Three optional strings, each defaulting to null, so any of them may be left out.
 */
package vc.lib.entity

data class RtmpDataToServer(
    val location: String? = null,
    val notes: String? = null,
    val callID: String? = null
)
