/*
 * Wires a conference into an Android app. It sets up Koin with the API module, then on join picks
 * an MCU, SFU or P2P module, opens a shared conference scope and binds ConferenceService, which
 * starts the meeting once it connects. As activity lifecycle callbacks it records client validity
 * on each start and forwards resume and pause while the scope is open. Call initVCLibrary first,
 * then let an activity start and pass the validity check, then call joinConference.
 */
package vc.lib

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder

import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.atomic.AtomicBoolean

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.Koin
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

import vc.di.ConferenceScope
import vc.di.DiApis
import vc.di.DiConferences
import vc.lib.builders.ConfernceParam
import vc.lib.builders.VCLibrayParam
import vc.lib.core.ConferenceService
import vc.lib.core.interfaces.IConferenceFunctions
import vc.lib.core.interfaces.IConferenceHiddenFunctions
import vc.lib.core.lib.ExitType
import vc.lib.utils.VCLogger
import vc.v1.core.utils.LibrarySupport

class VC(val vcParams: VCLibrayParam) : KoinScopeComponent, Application.ActivityLifecycleCallbacks {
    private val activity: Activity = vcParams.activity
    override lateinit var scope: Scope
    private val TAG = "VC"
    private lateinit var confernceModuleLoaded: Module
    private var conferenceFunctions: IConferenceFunctions? = null
    private var conferenceHiddenFuntion: IConferenceHiddenFunctions? = null
    private var diConferences: DiConferences? = null
    private var diApis = DiApis(vcParams.apiParams)
    /**
     * Grows by one module on every joinConference call, and the whole accumulated list is passed
     * to loadKoinModules each time.
     */
    private var meetingModules = emptyList<Module>()
    private var meetingStarted = false
    private lateinit var meetingService: ConferenceService
    /**
     * Starts false and is set only in onActivityStarted, so joinConference throws until a started
     * activity has passed the client check.
     */
    private var authorizedApplication = AtomicBoolean(false)

    init {
        VCLogger.print("VC","VCLibrayParam activity :"+vcParams.activity+"  icon value : "+vcParams.serviceIconIntValue)
    }

    /**
     * With false, it starts the global Koin context using the activity as the Android context plus
     * the API module; with true, it adds the API module to a running context. joinConference
     * resolves through getKoin(), so this must run first.
     */
    fun initVCLibrary(koinInitlized: Boolean) {
        if (!koinInitlized) {
            VCLogger.printi(TAG, "initlizing koin... loading koin modules ...")
            GlobalContext.startKoin {
                androidLogger()
                androidContext(vcParams.activity)
                modules(diApis.apiModule)
            }
        } else {
            VCLogger.printi(TAG, "loading koin modules ...")
            loadKoinModules(diApis.apiModule)
        }
    }

    fun joinConference(confernceParam: ConfernceParam): IConferenceFunctions? {
        // Rejects the join with a localized message when the last client check failed or has not
        // run yet.
        if(!authorizedApplication.get()){
            throw IllegalAccessException(activity.getString(R.string.exception_invalid_client))
        }
        VCLogger.printi(TAG, "joinConference: ")
        this.diConferences = DiConferences(confernceParam)
        // The when covers all three service types, so each join builds exactly one transport
        // module from a fresh DiConferences holding this param.
        confernceModuleLoaded = when (confernceParam.serviceType) {
            ConfernceParam.Companion.ServiceType.MCU -> diConferences!!.createMcuModule()
            ConfernceParam.Companion.ServiceType.SFU -> diConferences!!.createSfuModule()
            ConfernceParam.Companion.ServiceType.P2P -> diConferences!!.createP2PModule()
        }
        meetingModules = meetingModules + confernceModuleLoaded
        loadKoinModules(meetingModules)
        // Reuses an existing scope with the conference id, so a second join does not try to create
        // the same scope again.
        scope = getKoin().getScopeOrNull(ConferenceScope.CONF_SCOPE)
            ?: getKoin().createScope(
                ConferenceScope.CONF_SCOPE,
                TypeQualifier(ConferenceScope::class)
            )
        conferenceFunctions = scope.get<IConferenceFunctions>()
        conferenceHiddenFuntion = scope.get<IConferenceHiddenFunctions>()
        VCLogger.printi(TAG, "Loading meeting modules $conferenceFunctions")
        startMeetingService(confernceParam)
        meetingStarted = true
        return conferenceFunctions
    }



    private fun startMeetingService(confernceParam: ConfernceParam) {
        // The param is stored before binding because onServiceConnected arrives later and hands
        // this connection, carrying the param, to the service.
        serviceConnection.confernceParam = confernceParam
        val intent = Intent(activity, ConferenceService::class.java)
        // BIND_AUTO_CREATE creates the service if it is not running. The returned flag only says
        // whether the bind was accepted, and it is reported to the conference.
        val success = activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        conferenceHiddenFuntion = scope.get()
        conferenceHiddenFuntion?.serviceBounded(success)
    }

    private val serviceConnection = object : ServiceConnection {
        lateinit var confernceParam: ConfernceParam
        // The cast fails for any binder other than ConferenceService.LocalBinder. After it
        // succeeds, the service shows its notification with the configured icon and joins using
        // this connection.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            VCLogger.printi(TAG, "Service connected .")
            val binder: ConferenceService.LocalBinder = service as ConferenceService.LocalBinder
            meetingService = binder.getService()
            meetingService.showNotification(activity, vcParams.serviceIconIntValue)
            meetingService.joinConference(this)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            VCLogger.printe(TAG, "Service disconnected .")
        }
    }

    fun onDestroy() {
        // Needs an earlier joinConference, since scope is lateinit; the functions are resolved
        // again from it and told to exit.
        val conferenceFuntion = scope.get<IConferenceFunctions>()
        conferenceFuntion.leaveMeeting(ExitType.EXIT)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        VCLogger.printi(TAG, "onActivityCreated")
        // Throws ClassCastException for an activity that is not a LifecycleOwner; the started,
        // resumed and paused callbacks make the same cast.
        val lifecycleOwner = activity as LifecycleOwner
        VCLogger.printi(TAG, "onActivityCreated lifecycleOwner :$lifecycleOwner")
    }

    override fun onActivityStarted(activity: Activity) {
        // Rechecked on every start, so the result can change between joins.
        authorizedApplication.set(LibrarySupport.checkClientValidity(activity))
        VCLogger.printi(TAG, "onActivityStarted")
        val lifecycleOwner = activity as LifecycleOwner
        VCLogger.printi(TAG, "onActivityStarted lifecycleOwner :$lifecycleOwner")
    }

    override fun onActivityResumed(activity: Activity) {
        val lifecycleOwner = activity as LifecycleOwner
        VCLogger.printi(TAG, "onActivityResumed lifecycleOwner :$lifecycleOwner")
        // Skipped before any join or once the scope is closed; the hidden functions are fetched
        // again each time and receive the activity as lifecycle owner.
        if (this::scope.isInitialized && scope.isNotClosed()) {
            conferenceHiddenFuntion = scope.get()
            conferenceHiddenFuntion?.onAppResumed(lifecycleOwner)
        }

    }

    override fun onActivityPaused(activity: Activity) {
        val lifecycleOwner = activity as LifecycleOwner
        VCLogger.printi(TAG, "onActivityPaused lifecycleOwner :$lifecycleOwner")
        if (this::scope.isInitialized && scope.isNotClosed()) {
            conferenceHiddenFuntion = scope.get()
            conferenceHiddenFuntion?.onAppPaused()
        }

    }

    override fun onActivityStopped(activity: Activity) {
        VCLogger.printi(TAG, "onActivityStopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        VCLogger.printi(TAG, "onActivitySaveInstanceState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        VCLogger.printi(TAG, "onActivityDestroyed")
    }
}
