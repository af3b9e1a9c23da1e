/*
 * Declares the log tag used by PeerSupporter's log calls.
 */
package vc.lib.core.peer

internal const val TAG = "PeerSupporter"
