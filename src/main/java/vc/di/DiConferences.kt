/*
 * Builds the Koin modules that wire one conference, one module for SFU and one for MCU. Each
 * module declares a ConferenceScope in which every entry is scoped, so one instance of each lives
 * per scope and is created on first lookup. Definitions are plain (Scope, ParametersHolder)
 * functions, and some of them pull other entries back out of the same scope. The named threading
 * entries and the concrete signalling types must therefore stay registered under the keys those
 * functions ask for. Connection parameters come in through the constructor and reach consumers
 * through the ConferenceParamBox entry.
 */
package vc.di

import java.util.concurrent.ExecutorService

import kotlinx.coroutines.CoroutineScope

import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

import vc.lib.builders.ConfernceParam
import vc.lib.core.interfaces.IConferenceFunctions
import vc.lib.core.interfaces.IConferenceHiddenFunctions
import vc.lib.core.interfaces.IMediaTrackManager
import vc.lib.core.interfaces.IPeerEvents
import vc.lib.core.interfaces.IPeerManager
import vc.lib.core.interfaces.ISignal
import vc.lib.core.interfaces.ISignalHandler
import vc.lib.core.lib.ConferanceController
import vc.lib.core.lib.ParticipantManager
import vc.lib.core.lib.PeerManager
import vc.lib.core.lib.SignalHelper
import vc.lib.core.lib.Signalling
import vc.lib.core.mcu.MCUMediaTrackManager
import vc.lib.core.mcu.MCUPeerEventManager
import vc.lib.core.mcu.McuSystemManager
import vc.lib.core.mcu.signalling.McuSignalHelper
import vc.lib.core.mcu.signalling.McuSignalling
import vc.lib.core.peer.PeerSupporter
import vc.lib.core.sfu.SfuSystemManager
import vc.lib.core.sfu.core.SfuMediaTrackManager
import vc.lib.core.sfu.peer.SfuPeerEventManager
import vc.lib.core.sfu.signalling.SfuSignalHelper
import vc.lib.core.sfu.signalling.SfuSignalling
import vc.lib.core.video.VideoManager
import vc.lib.utils.VCLogger

/**
 * Holds the connection parameters that the ConferenceParamBox definitions read. It is open so a
 * subclass can supply them through an override.
 */
open class DiConferences(
    open val confernceParam: ConfernceParam
) {
    fun createSfuModule() = module {
        scope<ConferenceScope> {
            // Runs while the module is being built, not when a conference scope opens, because
            // Koin executes the module and scope blocks immediately.
            VCLogger.printi(TAG, "initlizing conferenceKoin Module ... createSfuModules ")
            // VConsolThreadBoxDefinition looks up these three qualifiers by name, so renaming or
            // removing one makes that lookup fail.
            scoped<CoroutineScope>(named("IODispatcher")) { SfuIoScope(this, it) }
            scoped<CoroutineScope>(named("MainDispatcher")) { CoroutineScopeDefinition(this, it) }
            scoped<ExecutorService>(named("SingleThreadExecutor")) { ExecutorServiceDefinition(this, it) }
            // this@DiConferences passes the module owner; this and it are the Koin scope and the
            // parameters handed to the definition.
            scoped<ConferenceParamBox> { ConferenceParamBoxDefinition(this@DiConferences)(this, it) }
            scoped<VConsolThreadBox> { VConsolThreadBoxDefinition(this, it) }
            scoped<ParticipantManager> { ParticipantManagerDefinition(this, it) }
            scoped<VideoManager> { VideoManagerDefinition(this, it) }
            scoped<PeerSupporter> { PeerSupporterDefinition(this, it) }
            scoped<SfuSignalHelper> { SfuSignalHelperDefinition(this, it) }
            // binds also makes the same scoped instance resolvable as ISignalHandler.
            scoped<SignalHelper> { SfuSignalHelperLookup(this, it) } binds arrayOf(ISignalHandler::class)
            scoped<SfuSignalling> { vc.di.SfuSignalling(this, it) } binds arrayOf(ISignal::class)
            // Signalling resolves to the SfuSignalling instance registered above, so both types
            // share one object in the scope.
            scoped<Signalling> { SfuSignallingDefinition(this, it) }
            scoped<PeerManager> { PeerManagerDefinition(this, it) } binds arrayOf(IPeerManager::class)
            // This module registers both the MCU and SFU peer-event managers, and below both
            // media-track managers, each also bound to the shared interface.
            scoped<MCUPeerEventManager> { MCUPeerEventManagerDefinition(this, it) } binds arrayOf(IPeerEvents::class)
            scoped<SfuPeerEventManager> { SfuPeerEventManagerDefinition(this, it) } binds arrayOf(IPeerEvents::class)
            scoped<MCUMediaTrackManager> { MCUMediaTrackManagerDefinition(this, it) } binds arrayOf(IMediaTrackManager::class)
            scoped<SfuMediaTrackManager> { SfuMediaTrackManagerDefinition(this, it) } binds arrayOf(IMediaTrackManager::class)
            scoped<ConferanceController> { ConferanceControllerDefinition(this, it) }
            scoped<SfuSystemManager> { SfuSystemManagerDefinition(this, it) } binds
                arrayOf(IConferenceFunctions::class, IConferenceHiddenFunctions::class)
        }

    }

    /**
     * Mirrors the SFU module with MCU factories for each entry, and registers only the MCU
     * peer-event and media-track managers.
     */
    fun createMcuModule() = module {
        scope<ConferenceScope> {
            VCLogger.printi(TAG, "initlizing conferenceKoin Module ... createMcuModules ")
            scoped<CoroutineScope>(named("IODispatcher")) { McuIoScope(this, it) }
            scoped<CoroutineScope>(named("MainDispatcher")) { McuMainScope(this, it) }
            scoped<ExecutorService>(named("SingleThreadExecutor")) { McuExecutorService(this, it) }
            scoped<ConferenceParamBox> { McuConferenceParamBox(this@DiConferences)(this, it) }
            scoped<VConsolThreadBox> { McuVConsolThreadBox(this, it) }
            scoped<ParticipantManager> { McuParticipantManager(this, it) }
            scoped<VideoManager> { McuVideoManager(this, it) }
            scoped<PeerSupporter> { McuPeerSupporter(this, it) }
            scoped<McuSignalHelper> { McuSignalHelperProvider(this, it) }
            scoped<SignalHelper> { McuSignalHelperLookup(this, it) } binds arrayOf(ISignalHandler::class)
            scoped<McuSignalling> { vc.di.McuSignalling(this, it) } binds arrayOf(ISignal::class)
            scoped<Signalling> { McuSignallingLookup(this, it) }
            scoped<PeerManager> { McuPeerManager(this, it) } binds arrayOf(IPeerManager::class)
            scoped<MCUPeerEventManager> { McuPeerEventManager(this, it) } binds arrayOf(IPeerEvents::class)
            scoped<MCUMediaTrackManager> { McuMediaTrackManager(this, it) } binds arrayOf(IMediaTrackManager::class)
            scoped<ConferanceController> { McuConferanceController(this, it) }
            scoped<McuSystemManager> { vc.di.McuSystemManager(this, it) } binds
                arrayOf(IConferenceFunctions::class, IConferenceHiddenFunctions::class)
        }

    }

    /**
     * Returns a module with no definitions.
     */
    fun createP2PModule() = module { }
}

/**
 * Log tag, private to this file.
 */
private const val TAG = "DiConferences"
