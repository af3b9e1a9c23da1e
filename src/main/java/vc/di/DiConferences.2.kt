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
 * Builds the Koin modules for one conference mode around the same parameter. The SFU and MCU
 * modules declare the same types and qualifiers under ConferenceScope, so they are alternatives to
 * each other.
 */
class DiConferences(
    val confernceParam: ConfernceParam
) {
    fun createSfuModule() = module {
        // Scoped instances live as long as one ConferenceScope. A new scope builds new instances.
        scope<ConferenceScope> {
            // module() runs this block at once, so the log fires per createSfuModule call, not per
            // scope.
            VCLogger.printi(TAG, "initlizing conferenceKoin Module ... createSfuModules ")
            // Consumers resolve these by qualifier name, so the names must stay identical in both
            // modules.
            scoped<CoroutineScope>(named("IODispatcher")) { sfuIoDispatcher() }
            scoped<CoroutineScope>(named("MainDispatcher")) { sfuMainDispatcher() }
            scoped<ExecutorService>(named("SingleThreadExecutor")) { sfuSingleThreadExecutor() }
            scoped<ConferenceParamBox> { sfuConferenceParamBox(confernceParam) }
            scoped<VConsolThreadBox> { sfuVConsolThreadBox() }
            scoped<ParticipantManager> { sfuParticipantManager() }
            scoped<VideoManager> { sfuVideoManager() }
            scoped<PeerSupporter> { sfuPeerSupporter() }
            scoped<SfuSignalHelper> { sfuSfuSignalHelper() }
            scoped<SignalHelper> { sfuSignalHelper() } binds arrayOf(ISignalHandler::class)
            // ISignal resolves to SfuSignalling here and to McuSignalling in the MCU module, so
            // the loaded module decides the signalling type.
            scoped<SfuSignalling> { sfuSfuSignalling() } binds arrayOf(ISignal::class)
            scoped<Signalling> { sfuSignalling() }
            scoped<PeerManager> { sfuPeerManager() } binds arrayOf(IPeerManager::class)
            // The SFU scope binds both the MCU and SFU peer event managers to IPeerEvents. The MCU
            // module binds only the MCU one.
            scoped<MCUPeerEventManager> { sfuMcuPeerEventManager() } binds arrayOf(IPeerEvents::class)
            scoped<SfuPeerEventManager> { sfuSfuPeerEventManager() } binds arrayOf(IPeerEvents::class)
            // Like the peer event managers, both track managers share IMediaTrackManager here.
            scoped<MCUMediaTrackManager> { sfuMcuMediaTrackManager() } binds arrayOf(IMediaTrackManager::class)
            scoped<SfuMediaTrackManager> { sfuSfuMediaTrackManager() } binds arrayOf(IMediaTrackManager::class)
            scoped<ConferanceController> { sfuConferanceController() }
            // One scoped instance serves both interfaces, so state set through one is seen through
            // the other.
            scoped<SfuSystemManager> { sfuSfuSystemManager() } binds
                arrayOf(IConferenceFunctions::class, IConferenceHiddenFunctions::class)
        }

    }

    fun createMcuModule() = module {
        scope<ConferenceScope> {
            VCLogger.printi(TAG, "initlizing conferenceKoin Module ... createMcuModules ")
            scoped<CoroutineScope>(named("IODispatcher")) { mcuIoDispatcher() }
            scoped<CoroutineScope>(named("MainDispatcher")) { mcuMainDispatcher() }
            scoped<ExecutorService>(named("SingleThreadExecutor")) { mcuSingleThreadExecutor() }
            scoped<ConferenceParamBox> { mcuConferenceParamBox(confernceParam) }
            scoped<VConsolThreadBox> { mcuVConsolThreadBox() }
            scoped<ParticipantManager> { mcuParticipantManager() }
            scoped<VideoManager> { mcuVideoManager() }
            scoped<PeerSupporter> { mcuPeerSupporter() }
            scoped<McuSignalHelper> { mcuMcuSignalHelper() }
            scoped<SignalHelper> { mcuSignalHelper() } binds arrayOf(ISignalHandler::class)
            scoped<McuSignalling> { mcuMcuSignalling() } binds arrayOf(ISignal::class)
            scoped<Signalling> { mcuSignalling() }
            scoped<PeerManager> { mcuPeerManager() } binds arrayOf(IPeerManager::class)
            scoped<MCUPeerEventManager> { mcuMcuPeerEventManager() } binds arrayOf(IPeerEvents::class)
            scoped<MCUMediaTrackManager> { mcuMcuMediaTrackManager() } binds arrayOf(IMediaTrackManager::class)
            scoped<ConferanceController> { mcuConferanceController() }
            scoped<McuSystemManager> { mcuMcuSystemManager() } binds
                arrayOf(IConferenceFunctions::class, IConferenceHiddenFunctions::class)
        }

    }

    fun createP2PModule() = module { }
}

private const val TAG = "DiConferences"
