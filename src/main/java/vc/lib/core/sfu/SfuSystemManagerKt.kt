/*
 * Declares the log tag used by SfuSystemManager's log calls.
 */
package vc.lib.core.sfu

internal const val TAG = "SfuSystemManager"
