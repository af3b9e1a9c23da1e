package vc.lib.core.lib

/**
 * Log tag for messages written from this file.
 */
private const val TAG = "SignalHelper"
