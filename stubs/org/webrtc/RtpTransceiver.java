// Stand-in for WebRTC (org.webrtc): the native library cannot load on a desktop JVM, so this in-JVM
// replacement keeps only the members the conference library and app call.

package org.webrtc;

public class RtpTransceiver {
    private final RtpSender sender;

    RtpTransceiver(RtpSender sender) { this.sender = sender; }

    public RtpSender getSender() { return sender; }
}
