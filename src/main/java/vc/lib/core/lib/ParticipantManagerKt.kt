package vc.lib.core.lib

/**
 * File-private, so it does not clash with MediaContainer.kt's TAG.
 */
private const val TAG = "ParticipantManager"
