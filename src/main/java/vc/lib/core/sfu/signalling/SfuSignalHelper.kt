/*
 * Turns incoming SFU signalling events into peer-manager actions. onSignal passes each event to
 * the base handler, then dispatches on its name: producer answers and consumer ICE go to the peer
 * manager, "mode" creates or closes the "-producer" peer, and a waiting room closes both peers.
 * Consumer offers build up in consumerOfferList. An initial offer is only stored, while each
 * partial offer updates the list, merges it into one SDP offer and creates the "-consumer" peer
 * from that. Both "mode" and the partial-offer path post their work through the activity's UI
 * thread.
 */
package vc.lib.core.sfu.signalling

import org.webrtc.SessionDescription
import vc.lib.core.interfaces.IPeerManager
import vc.lib.core.lib.PeerType
import vc.lib.core.lib.SignalHelper
import vc.lib.core.lib.data.Sdp
import vc.lib.core.sfu.data.ConsumerOffer
import vc.lib.entity.Candidates
import vc.lib.entity.Mode
import vc.lib.entity.User
import vc.lib.entity.WaitingRoom
import vc.lib.utils.CommonUtils
import vc.lib.utils.VCLogger

private const val TAG = "SfuSignalHelper"

class SfuSignalHelper: SignalHelper() {


    /**
     * Order matters, because index 0 supplies the offer text that every mid is appended to.
     * Entries are matched by callID plus kind, and nothing in this class removes them.
     */
    private  var consumerOfferList = mutableListOf<ConsumerOffer>()

    /**
     * The base handler runs first for every event. Names not listed below fall through without
     * effect here.
     */
    override fun onSignal(event: String, data: String) {
        super.onSignal(event, data)
        VCLogger.printi(TAG,"onSignal Event received : $event data : $data")
        when (event) {
            SfuEvents.CONSUMER_INITIAL_OFFER -> handleConsumerInitialOffer(data)
            SfuEvents.CONSUMER_OFFER_PARTIAL -> handleConsumerOfferPartial(data)
            SfuEvents.PRODUCER_ANSWER -> handleProducerAnswer(data)
            SfuEvents.CONSUMER_ICE -> handleConsumerIce(data)
            SfuEvents.PRODUCER_OFFER -> handleProducerOffer(data)
            "status" -> handleConnectionStatus(data)
            "success" -> handleConnectionSuccess(data)
            "mode" -> handleMode(data)
            "waiting-room" -> handleWaitingRoom(data)
        }
    }

    /**
     * Only a true waiting flag has an effect: both SFU peers are closed. False leaves them as they
     * are.
     */
    private fun handleWaitingRoom(data: String) {
        val waitingRoom = CommonUtils.GSON.fromJson(data,WaitingRoom::class.java)
        if(waitingRoom.waiting){
            VCLogger.print(TAG,"handling waiting room , closing peer connections SFU")
            val iPeerManager = scope.get<IPeerManager>(IPeerManager::class)
            iPeerManager.closePeer("-producer")
            iPeerManager.closePeer("-consumer")

        }
    }

    private fun handleProducerOffer(data: String) {
        VCLogger.print(TAG, "handleProducerOffer :" + data)

    }

    private fun handleProducerAnswer(data: String) {
        VCLogger.print(TAG, "handleProducerAnswer :" + data)
        // The payload's sdp text becomes the remote ANSWER for the "-producer" peer that sent the
        // offer.
        val sdp: Sdp =CommonUtils.GSON.fromJson(data,Sdp::class.java)
        val sessionDescription = SessionDescription(SessionDescription.Type.ANSWER, sdp.sdp)
        val iPeerManager = scope.get<IPeerManager>(IPeerManager::class)
        iPeerManager?.setRemoteDescription("-producer", sessionDescription)
    }

    private fun handleConsumerIce(data: String) {
        val candidates: Candidates = CommonUtils.GSON.fromJson(data,Candidates::class.java)
        VCLogger.print(TAG, "onIce :$candidates")
        val iPeerManager = scope.get<IPeerManager>(IPeerManager::class)
        // The candidate's "from" field selects which peer receives it.
        iPeerManager?.onIce(candidates.from, candidates)
    }

    private fun handleConsumerInitialOffer(data: String) {
        //for consumer audio video offers
        VCLogger.print(TAG, "handleConsumerInitial Offer")
        val consumerOffer = CommonUtils.GSON.fromJson(data,ConsumerOffer::class.java)
        // Appended without checking for duplicates and no peer is created here. The stored offer
        // only takes effect when a later partial offer triggers the merge.
        consumerOfferList.add(consumerOffer)
    }

    private fun handleConsumerOfferPartial(data: String) {
        //for rest of offers
        val consumerOffer = CommonUtils.GSON.fromJson(data,ConsumerOffer::class.java)
        var callexist = false
        // There is no break, so every entry with the same callID and kind is replaced. The new
        // offer is appended only if none matched.
        for (i in consumerOfferList.indices){
            if(consumerOfferList[i].callID == consumerOffer.callID && consumerOfferList[i].kind == consumerOffer.kind){
                consumerOfferList[i] = consumerOffer
                callexist = true
            }
        }
        if(!callexist){
            consumerOfferList.add(consumerOffer)
        }

        // The list holds at least the offer just added, so index 0 in the merge always exists.
        val mergedOffer = prepareConsumerOfferFromList()

        // Every partial offer creates the "-consumer" peer again from the full merged offer, not
        // only from the new part.
        val user = User(PeerType.SFU, "-consumer", "-consumer", myRoom = false)
        val offer = SessionDescription(SessionDescription.Type.OFFER, mergedOffer)
        val iPeerManager = scope.get<IPeerManager>(IPeerManager::class)
        // Through the UI thread, like "success", so the peer comes after the factory it needs.
        paramBox.params.activity.runOnUiThread { iPeerManager.createPeer(user,offer) }

    }

    private fun handleConnectionStatus(data: String) {

    }

    private fun handleConnectionSuccess(data: String) {

    }

    private fun handleMode(data: String) {
        VCLogger.print(TAG,"handleMode data : $data")
        val mode = CommonUtils.GSON.fromJson(data,Mode::class.java)
        // Stream setup and peer creation run on the threadBox executor, not on the caller's
        // thread. Like "success", it hops through the UI thread first, so it runs after the
        // factory that "success" builds.
        paramBox.params.activity.runOnUiThread { super.threadBox.executor.execute {
            initlizeSelfMediaStream(mode.mode)
            // Only the exact string "active" creates the producer peer. Any other mode closes it,
            // after the local media stream is set up for that mode.
            if (mode.mode == "active") {
                val user = User(PeerType.SFU, "-producer", "-producer", myRoom = true)
                scope.get<IPeerManager>(IPeerManager::class)?.createPeer(user, null)
                VCLogger.print(TAG,"handleMode data active peer creating")

            } else {
                VCLogger.print(TAG,"handleMode data passive peer creating")
                scope.get<IPeerManager>(IPeerManager::class)?.closePeer("-producer")

            }

        } }
    }


    // Builds one offer: the first offer, followed by all mids, then the remaining offers
    private fun prepareConsumerOfferFromList(): String {
        var mediaMids = ""
        for (consumerOffer in consumerOfferList){
            // Entries with a null mid add nothing to the mid list.
            if(consumerOffer.mid != null){
                mediaMids += consumerOffer.mid + " "
            }
        }
        mediaMids = mediaMids.trim()
        // For example, offers "A" and "B" with mids "0" and "1" give "A 0 1\r\n" and then "B".
        // Only the first offer is trimmed, and later offers are appended exactly as received.
        var sdp: String = consumerOfferList[0].offer.trim() + " " + mediaMids + "\r\n"

        for (j in 1  until consumerOfferList.size) {
            VCLogger.printe(TAG,"Consumer for $j" )
            sdp += consumerOfferList[j].offer
        }
        VCLogger.printe(TAG, "Consumer Offer  $sdp ")
        return sdp
    }
}
