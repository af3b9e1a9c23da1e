package com.jalronex.vconsol.utils

/**
 * File-private, so each file can keep its own TAG.
 */
private const val TAG = "CommonUtils"
