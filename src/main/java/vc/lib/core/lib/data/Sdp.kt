/*
 * Holds a session description string, which may be null, and its type.
 */
package vc.lib.core.lib.data

data class Sdp(val sdp: String?, val type: String)
