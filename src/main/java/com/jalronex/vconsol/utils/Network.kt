package com.jalronex.vconsol.utils

/**
 * The connectivity that NetworkChecker last reported. Until it reports, the network is taken as
 * available, so a request is tried and fails on its own if it is not.
 */
object Network {
    @Volatile
    var available = true

    fun isNetworkAvailable(): Boolean = available

    /**
     * Screens that react to connectivity changes; the activity tells the visible one.
     */
    interface OnNetworkListner {
        fun networkAvailable(isAvailable: Boolean)
    }
}
