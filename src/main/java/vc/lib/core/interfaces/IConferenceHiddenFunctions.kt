package vc.lib.core.interfaces

import android.content.ServiceConnection
import android.content.res.Configuration
import androidx.lifecycle.LifecycleOwner
import vc.lib.core.ConferenceService

/**
 * IConferenceHiddenFunctions : Functions used internally in [ConferenceService]
 * [joinMeeting] joins meeting automatically after service is connected
 * [onAppPaused]
 * [onAppResumed]
 * [leaveApplication] ask user if user goes out of conference without leaving conference
 */
interface IConferenceHiddenFunctions {
    /**
     * Takes both the connection and the bound service, so joining can happen once binding
     * completes.
     */
    fun joinMeeting(connection: ServiceConnection, service: ConferenceService)

    fun onConfigurationChanged(newConfig: Configuration)

    fun onAppPaused()

    /**
     * Unlike onAppPaused, resuming needs a LifecycleOwner, matching ICameraManager.resume.
     */
    fun onAppResumed(lifecycleOwner: LifecycleOwner)

    fun leaveApplication()

    fun onPeerCleaningSuccess()

    // This is to cleanup notification if service is not bounded

    fun serviceBounded(bounded: Boolean = false)
}
