/*
 * Holds the socket event names used in SFU signalling as constants on the companion, so the socket
 * listeners and the signal dispatcher match on the same strings.
 */
package vc.lib.core.sfu.signalling

sealed class SfuEvents {

    companion object {
        const val PRODUCER_OFFER = "producer-offer"
        const val PRODUCER_ANSWER= "producer-answer"
        const val PRODUCER_ICE= "producer-ice"
        const val CONSUMER_INITIAL_OFFER = "consumer-initial-offer"
        const val CONSUMER_OFFER_PARTIAL = "consumer-offer-partial"
        const val CONSUMER_ANSWER = "consumer-answer"
        const val CONSUMER_ICE = "consumer-ice"
        const val CONSUMER_SUBSCRIBE = "consumer-subscribe"
        const val CONSUMER_UN_SUBSCRIBE = "consumer-unsubscribe"
    }
}
