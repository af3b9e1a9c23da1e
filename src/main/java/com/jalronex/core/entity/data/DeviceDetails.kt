package com.jalronex.core.entity.data

/**
 * The device part of the user agent the conference library sends.
 */
data class DeviceDetails(
    val deviceName: String?,
    val osVersion: String?,
    val osVersionRelease: String?,
    val osPatch: String?
)
