package com.jalronex.vconsol.ui.auth.join

/**
 * Private to this file, so a same-named TAG elsewhere in the package does not clash.
 */
private const val TAG = "JoinDirectFragment"
