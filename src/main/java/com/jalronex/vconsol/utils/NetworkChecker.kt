/*
 * Keeps Network.available and the activity's status LiveData in step with the device's
 * connectivity. After creating the checker, call the register method that fits the API level, and
 * call unregisterCallBack when done. setActivityViewModel can come at any time; reports that
 * arrive before it only update Network.
 */
package com.jalronex.vconsol.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.jalronex.vconsol.ApplicationActivityViewModel

/**
 * Watches connectivity and reports each change to Network and to the activity's
 * networkStatusLiveData: through the default-network callback from Android N, through the
 * connectivity broadcast before it.
 */
class NetworkChecker(private val context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var viewModel: ApplicationActivityViewModel? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var receiver: BroadcastReceiver? = null

    fun setActivityViewModel(viewModel: ApplicationActivityViewModel) {
        this.viewModel = viewModel
    }

    private fun report(available: Boolean) {
        Network.available = available
        // postValue accepts calls from any thread, so both the network callback and the receiver
        // can report through here. With no view model set, only Network changes.
        viewModel?.networkStatusLiveData?.postValue(available)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun registerHigherVersion() {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: android.net.Network) = report(true)

            override fun onLost(network: android.net.Network) = report(false)
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        networkCallback = callback
    }

    @Suppress("DEPRECATION")
    fun registerLowerVersion() {
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The broadcast is only a trigger, so the active network is queried each time;
                // having no active network counts as unavailable.
                report(connectivityManager.activeNetworkInfo?.isConnected == true)
            }
        }
        context.registerReceiver(broadcastReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        receiver = broadcastReceiver
    }

    fun unregisterCallBack() {
        // Either field may be null, depending on which register method ran. Clearing both
        // afterward turns a second call into a no-op, because unregistering the same callback or
        // receiver twice throws.
        networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        receiver?.let { context.unregisterReceiver(it) }
        networkCallback = null
        receiver = null
    }
}
