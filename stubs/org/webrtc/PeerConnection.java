// Stand-in for WebRTC (org.webrtc): the native library cannot load on a desktop JVM, so this in-JVM
// replacement keeps only the members the conference library and app call.

package org.webrtc;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A peer connection without a network: offers and answers are synthetic SDP built from the added
 * tracks and the remote description's m-sections, a host candidate is reported once the local
 * description is set, the connection reports CONNECTED once both descriptions are set, and each
 * "a=msid:stream track" of a sending remote m-section arrives as onAddTrack.
 */
public class PeerConnection {
    public enum TlsCertPolicy { TLS_CERT_POLICY_SECURE, TLS_CERT_POLICY_INSECURE_NO_CHECK }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;
        public final TlsCertPolicy tlsCertPolicy;

        IceServer(List<String> urls, String username, String password, TlsCertPolicy tlsCertPolicy) {
            this.urls = urls;
            this.username = username;
            this.password = password;
            this.tlsCertPolicy = tlsCertPolicy;
        }

        public static Builder builder(List<String> urls) { return new Builder(urls); }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";
            private TlsCertPolicy tlsCertPolicy = TlsCertPolicy.TLS_CERT_POLICY_SECURE;

            Builder(List<String> urls) { this.urls = urls; }

            public Builder setUsername(String username) { this.username = username; return this; }

            public Builder setPassword(String password) { this.password = password; return this; }

            public Builder setTlsCertPolicy(TlsCertPolicy policy) { this.tlsCertPolicy = policy; return this; }

            public IceServer createIceServer() { return new IceServer(urls, username, password, tlsCertPolicy); }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;

        public RTCConfiguration(List<IceServer> iceServers) { this.iceServers = iceServers; }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {}

        default void onTrack(RtpTransceiver transceiver) {}
    }

    private final PeerConnectionFactory factory;
    private final Observer observer;
    private final int number;
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final List<String[]> localTracks = new ArrayList<>();
    private final Set<String> remoteTracks = new HashSet<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private volatile SessionDescription localDescription;
    private volatile SessionDescription remoteDescription;
    private volatile boolean closed;
    private boolean connected;
    private int version;

    PeerConnection(PeerConnectionFactory factory, Observer observer, int number) {
        this.factory = factory;
        this.observer = observer;
        this.number = number;
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpSender sender = new RtpSender(track);
        transceivers.add(new RtpTransceiver(sender));
        localTracks.add(new String[] {track.kind(), streamIds.isEmpty() ? "-" : streamIds.get(0), track.id()});
        return sender;
    }

    public List<RtpTransceiver> getTransceivers() { return transceivers; }

    public SessionDescription getLocalDescription() { return localDescription; }

    public SessionDescription getRemoteDescription() { return remoteDescription; }

    /**
     * Unlike WebRTC, whose offers carry ICE credentials and DTLS fingerprints, this stub's SDP
     * holds only the media lines, mid, direction, msid and one codec per kind.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            List<String[]> sections = new ArrayList<>();
            boolean audio = false;
            boolean video = false;
            for (String[] track : localTracks) {
                sections.add(new String[] {track[0], String.valueOf(sections.size()), "sendrecv", track[1], track[2]});
                audio |= track[0].equals("audio");
                video |= track[0].equals("video");
            }
            if (!audio && constraints.wants("OfferToReceiveAudio")) sections.add(new String[] {"audio", String.valueOf(sections.size()), "recvonly", null, null});
            if (!video && constraints.wants("OfferToReceiveVideo")) sections.add(new String[] {"video", String.valueOf(sections.size()), "recvonly", null, null});
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp(sections)));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            if (remoteDescription == null) {
                sdpObserver.onCreateFailure("CreateAnswer called without a remote offer");
                return;
            }
            List<String[]> sections = new ArrayList<>();
            List<String[]> unused = new ArrayList<>(localTracks);
            for (String[] remote : mediaSections(remoteDescription.description)) {
                String[] local = null;
                for (String[] track : unused) {
                    if (track[0].equals(remote[0])) { local = track; break; }
                }
                if (local != null && !remote[2].equals("sendonly")) {
                    unused.remove(local);
                    sections.add(new String[] {remote[0], remote[1], "sendrecv", local[1], local[2]});
                } else {
                    sections.add(new String[] {remote[0], remote[1], "recvonly", null, null});
                }
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp(sections)));
        });
    }

    /**
     * WebRTC gathers candidates from the configured ICE servers and reports signalling and
     * gathering state changes, but this stub reports only one loopback host candidate and never
     * calls onSignalingChange or onIceGatheringChange.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            localDescription = description;
            sdpObserver.onSetSuccess();
            List<String[]> sections = mediaSections(description.description);
            String mid = sections.isEmpty() ? "0" : sections.get(0)[1];
            observer.onIceCandidate(new IceCandidate(mid, 0, "candidate:" + number + " 1 udp 2122260223 127.0.0.1 " + (40000 + number) + " typ host"));
            connectIfReady();
        });
    }

    /**
     * Any description is accepted here and onSetFailure is never called, whereas WebRTC reports an
     * unparsable description through onSetFailure; onSignalingChange is never called here either.
     */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            remoteDescription = description;
            sdpObserver.onSetSuccess();
            for (String[] section : mediaSections(description.description)) {
                if (section[3] == null || section[2].equals("recvonly") || section[2].equals("inactive")) continue;
                if (!remoteTracks.add(section[3] + " " + section[4])) continue;
                MediaStreamTrack track = section[0].equals("audio") ? new AudioTrack(section[4]) : new VideoTrack(section[4], null);
                observer.onAddTrack(new RtpReceiver(track), new MediaStream[] {new MediaStream(section[3])});
            }
            connectIfReady();
        });
    }

    /**
     * The candidate is only stored, whereas WebRTC would use it for connectivity checks; here the
     * connection state never depends on candidates.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        synchronized (remoteCandidates) {
            remoteCandidates.add(candidate);
        }
        return !closed;
    }

    public void close() { closed = true; }

    public void dispose() { closed = true; }

    /**
     * WebRTC reports CONNECTED only after ICE checks succeed, passing through CHECKING first; here
     * CONNECTED is sent as soon as both descriptions are set, and no later state follows.
     */
    private void connectIfReady() {
        if (!connected && localDescription != null && remoteDescription != null) {
            connected = true;
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        }
    }

    private void post(Runnable task) {
        if (closed) return;
        try {
            factory.signalingThread.execute(() -> {
                if (!closed) task.run();
            });
        } catch (java.util.concurrent.RejectedExecutionException ignored) {
            // factory disposed
        }
    }

    /** Sections as {kind, mid, direction, streamId, trackId}. */
    private String sdp(List<String[]> sections) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(number).append(' ').append(++version)
                .append(" IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=group:BUNDLE");
        for (String[] section : sections) sdp.append(' ').append(section[1]);
        sdp.append("\r\n");
        for (String[] section : sections) {
            boolean audio = section[0].equals("audio");
            sdp.append("m=").append(section[0]).append(audio ? " 9 UDP/TLS/RTP/SAVPF 111\r\n" : " 9 UDP/TLS/RTP/SAVPF 96\r\n")
                    .append("c=IN IP4 0.0.0.0\r\na=mid:").append(section[1]).append("\r\na=").append(section[2]).append("\r\n");
            if (section[3] != null) sdp.append("a=msid:").append(section[3]).append(' ').append(section[4]).append("\r\n");
            sdp.append(audio ? "a=rtpmap:111 opus/48000/2\r\n" : "a=rtpmap:96 VP8/90000\r\na=extmap:3 urn:3gpp:video-orientation\r\n");
        }
        return sdp.toString();
    }

    static List<String[]> mediaSections(String sdp) {
        List<String[]> sections = new ArrayList<>();
        String[] current = null;
        for (String line : sdp.split("\r?\n")) {
            line = line.trim();
            if (line.startsWith("m=")) {
                current = new String[] {line.substring(2).split(" ")[0], String.valueOf(sections.size()), "sendrecv", null, null};
                sections.add(current);
            } else if (current != null && line.startsWith("a=mid:")) {
                current[1] = line.substring(6);
            } else if (current != null && line.startsWith("a=msid:")) {
                String[] ids = line.substring(7).split(" ");
                current[3] = ids[0];
                current[4] = ids.length > 1 ? ids[1] : ids[0];
            } else if (current != null && (line.equals("a=sendrecv") || line.equals("a=sendonly") || line.equals("a=recvonly") || line.equals("a=inactive"))) {
                current[2] = line.substring(2);
            }
        }
        return sections;
    }
}
