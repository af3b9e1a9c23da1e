/*
 * Adapts WebRTC peer connection callbacks for an MCU peer to the conference's MCUPeerEventManager.
 * ICE connection state changes, new candidates and candidate removals are posted to the conference
 * executor before they reach the event manager. onAddTrack forwards at once on the callback
 * thread, with the stream array turned into a list. The other callbacks only log. Dependencies
 * come from the conference scope, found by its id.
 */
@file:JvmName("MCUPcObserverKt")

package vc.lib.core.mcu

import kotlin.collections.asList

import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver

import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.di.VConsolThreadBox
import vc.lib.builders.ConfernceParam
import vc.lib.core.lib.Peer
import vc.lib.utils.CommonUtils
import vc.lib.utils.VCLogger

private const val TAG = "MCUPeerConnectionObserv"

class MCUPeerConnectionObserver(val peer: Peer):PeerConnection.Observer, KoinScopeComponent{

  /**
   * Uses the same conference scope id as the track manager, so both resolve from one scope.
   */
  override val scope    : Scope           = getKoin().getOrCreateScope<ConferenceScope>(ConferenceScope.CONF_SCOPE)

  private val iPeerEvents               : MCUPeerEventManager   = scope.get()
  private val paramBox                  : ConferenceParamBox    = scope.get()
  private val threadBox                 : VConsolThreadBox      = scope.get()
  private var params                    : ConfernceParam        = paramBox.params

  override fun onSignalingChange(signalingState: PeerConnection.SignalingState?) {
    VCLogger.printe(TAG, "onSignalingChange ${CommonUtils.GSON.toJson(signalingState)}")
  }

  override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
    VCLogger.printe(TAG, "onIceConnectionChange ${CommonUtils.GSON.toJson(iceConnectionState)}")
    // Handling runs on the conference executor, not on the thread that delivered the callback.
    threadBox.executor.execute {
      VCLogger.print(TAG, "IceConnectionState: $iceConnectionState");
      // Only CONNECTED, DISCONNECTED and FAILED are acted on. States such as CHECKING, COMPLETED
      // or CLOSED fall to the else branch and are only logged.
      when (iceConnectionState) {
        PeerConnection.IceConnectionState.CONNECTED   -> iPeerEvents.onIceConnected(peer)
        PeerConnection.IceConnectionState.DISCONNECTED-> iPeerEvents.onIceDisconnected(peer)
        PeerConnection.IceConnectionState.FAILED      -> iPeerEvents.onIceError(peer,"ICE connection failed.")
        else -> VCLogger.printe(TAG, "Unexpected iceconnection state  in onIceConnectionChange state: $iceConnectionState")
      }
    }
  }

  override fun onIceConnectionReceivingChange(receiving: Boolean) {
    VCLogger.print(TAG, "onIceConnectionReceivingChange")
  }

  override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState?) {
    VCLogger.print(TAG, "onIceGatheringChange")
  }

  override fun onIceCandidate(iceCandidate: IceCandidate?) {
    VCLogger.printe(TAG, "onIceCandidate ${CommonUtils.GSON.toJson(iceCandidate)}")

    // A null candidate is passed through unchanged, together with this observer's peer.
    threadBox.executor.execute {
      iPeerEvents.onIceCandidate(peer,iceCandidate)
    }
  }

  override fun onIceCandidatesRemoved(iceCandidates: Array<out IceCandidate>?) {
    VCLogger.printe(TAG, "onIceCandidatesRemoved")

    threadBox.executor.execute {
      iPeerEvents.onIceCandidatesRemoved(iceCandidates);
    }
  }

  override fun onAddStream(mediaStream: MediaStream?) {
    VCLogger.printe(TAG, "onAddStream ${CommonUtils.GSON.toJson(mediaStream)}")
  }

  override fun onRemoveStream(mediaStream: MediaStream?) {
    VCLogger.printe(TAG, "onRemoveStream ${CommonUtils.GSON.toJson(mediaStream)}")
  }

  override fun onDataChannel(dataChannel: DataChannel?) {
    VCLogger.printe(TAG, "onDataChannel")
  }

  override fun onRenegotiationNeeded() {
    VCLogger.printe(TAG, "onRenegotiationNeeded")
  }

  override fun onAddTrack(rtpReceiver: RtpReceiver?, streams: Array<out MediaStream>?) {
    // Runs directly on the callback thread, unlike the ICE handlers. A null stream array becomes a
    // null list.
    iPeerEvents.onAddTrack(peer, rtpReceiver, streams?.asList())
  }

  override fun onTrack(transceiver: RtpTransceiver?) {
    VCLogger.printe(TAG, "onTrack")
  }
}
