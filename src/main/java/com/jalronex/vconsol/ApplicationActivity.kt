package com.jalronex.vconsol

/**
 * Log tag private to this file.
 */
private const val TAG = "ApplicationActivity"
