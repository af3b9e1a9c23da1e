/*
 * Wraps a single boolean status, which MultiBroadcast reads from its hyphenated JSON key.
 */
package vc.lib.entity

data class MultiBroadcastStatus(
    val status: Boolean
)
