/*
 * Copies a WebRTC ICE candidate's fields into nullable properties; null input leaves them null.
 */
package com.jalronex.vcp2plibrary.data.json

import org.webrtc.IceCandidate

class CandidateData(candidate: IceCandidate?) {
    var candidate: String? = candidate?.sdp
    var sdpMLineIndex: Int? = candidate?.sdpMLineIndex
    var sdpMid: String? = candidate?.sdpMid
}
