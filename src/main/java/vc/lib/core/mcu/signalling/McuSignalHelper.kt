package vc.lib.core.mcu.signalling

import com.jalronex.vcp2plibrary.data.json.CandidateData
import org.json.JSONObject
import org.webrtc.SessionDescription
import vc.lib.core.interfaces.IPeerManager
import vc.lib.core.lib.PeerType
import vc.lib.core.lib.SignalHelper
import vc.lib.entity.Mode
import vc.lib.entity.User
import vc.lib.entity.WaitingRoom
import vc.lib.utils.CommonUtils
import vc.lib.utils.VCLogger

private const val TAG = "McuSignalHelper"

/**
 * MCU events on top of the common ones. One connection, "-mcu_video", carries this user's media
 * and the server's composite video; this side offers it on each mode, the server may offer anew.
 */
class McuSignalHelper : SignalHelper() {

    override fun onSignal(event: String, data: String) {
        super.onSignal(event, data)
        when (event) {
            "mode" -> handleMode(data)
            "offer" -> createPeer(SessionDescription(SessionDescription.Type.OFFER, JSONObject(data).getString("sdp")))
            "answer" -> scope.get<IPeerManager>().setRemoteDescription(
                User.MCU_VIDEO, SessionDescription(SessionDescription.Type.ANSWER, JSONObject(data).getString("sdp"))
            )
            "ice" -> scope.get<IPeerManager>().onIce(User.MCU_VIDEO, CommonUtils.GSON.fromJson(data, CandidateData::class.java))
            "waiting-room" -> if (CommonUtils.GSON.fromJson(data, WaitingRoom::class.java).waiting) {
                scope.get<IPeerManager>().closePeer(User.MCU_VIDEO)
            }
        }
    }

    private fun createPeer(offer: SessionDescription?) {
        val user = User(PeerType.MCU, User.MCU_VIDEO, User.MCU_VIDEO, myRoom = offer == null)
        scope.get<IPeerManager>().createPeer(user, offer)
    }

    /** Hops through the UI thread like "success", so it runs after the factory is built. */
    private fun handleMode(data: String) {
        val mode = CommonUtils.GSON.fromJson(data, Mode::class.java)
        VCLogger.print(TAG, "handleMode $mode")
        paramBox.params.activity.runOnUiThread {
            threadBox.executor.execute {
                initlizeSelfMediaStream(mode.mode)
                scope.get<IPeerManager>().closePeer(User.MCU_VIDEO)
                createPeer(null)
            }
        }
    }
}
