/*
 * An MCU peer that installs MCU observers and forwards incoming remote tracks, with its peer
 * connection, to the MCUMediaTrackManager taken from its scope.
 */
package vc.lib.core.mcu

import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver

import vc.lib.core.lib.Peer
import vc.lib.entity.User
import vc.lib.utils.VCLogger

class MCUPeer(override val user: User): Peer(user) {
  private val mcuMediaTrackManager : MCUMediaTrackManager = scope.get()

  init {
    // The manager property above is initialized before this block, in declaration order. The null
    // arguments are ignored because initObservers builds its own observers.
    initObservers(null, null)
  }

  override fun initObservers(sdpObserver: SdpObserver?, peerObserver: PeerConnection.Observer?){
    VCLogger.printi("MCUPeer", "initObservers ...")
    this.peerObserver  = MCUPeerConnectionObserver(this)
    this.sdpObserver   = MCUSdpObserver(this)
    super.initObservers(this.sdpObserver, this.peerObserver)
  }

  override fun onTrackAvaialable(rtpReceiver: RtpReceiver?, mediaStreams: List<MediaStream>?) {
    VCLogger.printi("MCUPeer", "onTrack avialable.")
    mcuMediaTrackManager.onTrackAvailable(rtpReceiver, mediaStreams, peerConnection)
  }

}
