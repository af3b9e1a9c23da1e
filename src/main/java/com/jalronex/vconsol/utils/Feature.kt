/*
 * Holds two feature flags, recording and poster, compared by value.
 */
package com.jalronex.vconsol.utils

data class Feature constructor(val recording: Boolean, val poster: Boolean)
