package vc.lib.core.lib

/**
 * Log tag passed to VCLogger for messages from this file.
 */
private const val TAG = "Signalling"
