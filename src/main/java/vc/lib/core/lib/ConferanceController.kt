package vc.lib.core.lib

/**
 * A private top-level const is visible only inside this file.
 */
private const val TAG = "ConferanceController"
