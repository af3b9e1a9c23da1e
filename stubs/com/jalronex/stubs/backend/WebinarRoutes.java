/*
 * Stub backend routes for webinars (stand-in for the conference service's webinar API and its
 * webinar chat server): anonymous join, the stream of a live webinar (a short generated audio
 * file served here), and the chat's server-sent event stream with its publish call. The brand's
 * WEBINAR_CHAT_ENDPOINT points at CHAT_ENDPOINT.
 */
package com.jalronex.stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WebinarRoutes {
    public static final String CHAT_ENDPOINT = "http://localhost:" + StubBackend.PORT + "/api/v1";

    /** Webinars, their viewers and the open chat streams. */
    public static final class Webinars {
        static final class Webinar {
            final String title;
            int stream = 1;

            Webinar(String title) {
                this.title = title;
            }
        }

        static final class Viewer {
            final String name;
            final String webinarID;

            Viewer(String name, String webinarID) {
                this.name = name;
                this.webinarID = webinarID;
            }
        }

        static final class Listener {
            final String token;
            final HttpExchange exchange;

            Listener(String token, HttpExchange exchange) {
                this.token = token;
                this.exchange = exchange;
            }
        }

        final Map<String, Webinar> webinars = new ConcurrentHashMap<>();
        final Map<String, Viewer> viewers = new ConcurrentHashMap<>();
        final List<Listener> listeners = new CopyOnWriteArrayList<>();
        private final SecureRandom random = new SecureRandom();

        public Webinars() {
            add("123456789", "Quarterly review");
        }

        /** A webinar that is being streamed. */
        public void add(String id, String title) {
            webinars.put(id, new Webinar(title));
        }

        /** The host starts streaming again: the stream gets a new URL. */
        public void restartStream(String id) {
            webinars.get(id).stream++;
        }

        /** How many chat event streams are open. */
        public int openStreams() {
            return listeners.size();
        }

        String join(String id, String name) {
            String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            viewers.put(token, new Viewer(name, id));
            return token;
        }

        /** Sends a chat to every open stream of the webinar but the sender's own. */
        void publish(String token, Viewer sender, Object chat) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("roomID", sender.webinarID);
            message.put("requestID", UUID.randomUUID().toString());
            message.put("name", sender.name);
            message.put("type", "chat");
            message.put("data", chat);
            byte[] event = ("event: message\ndata: " + StubBackend.GSON.toJson(message) + "\n\n")
                    .getBytes(StandardCharsets.UTF_8);
            for (Listener listener : listeners) {
                Viewer viewer = viewers.get(listener.token);
                if (listener.token.equals(token) || !viewer.webinarID.equals(sender.webinarID)) continue;
                synchronized (listener) {
                    try {
                        OutputStream out = listener.exchange.getResponseBody();
                        out.write(event);
                        out.flush();
                    } catch (IOException closed) {
                        listeners.remove(listener);
                        listener.exchange.close();
                    }
                }
            }
        }
    }

    private WebinarRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void register(StubBackend backend) {
        Webinars state = backend.state.webinars;
        Map<String, Object> brand = (Map<String, Object>) backend.state.branding.get("default");
        brand.put("WEBINAR_CHAT_ENDPOINT", CHAT_ENDPOINT);

        backend.route("POST", "/api/v1/webinar/join/anonymous/([^/]+)", request -> {
            String id = request.pathParams.get(0);
            Webinars.Webinar webinar = state.webinars.get(id);
            if (webinar == null) return StubBackend.Response.error(404, "Webinar not found");
            Map<?, ?> body = request.json(Map.class);
            Object name = body == null ? null : body.get("name");
            if (name == null || name.toString().trim().isEmpty()) {
                return StubBackend.Response.error(400, "Name is required");
            }
            Map<String, Object> joined = new LinkedHashMap<>();
            joined.put("token", state.join(id, name.toString()));
            joined.put("meetingID", id);
            joined.put("title", webinar.title);
            return StubBackend.Response.json(200, joined);
        });

        backend.route("POST", "/api/v1/meeting/webinar/([^/]+)", request -> {
            String id = request.pathParams.get(0);
            Webinars.Webinar webinar = state.webinars.get(id);
            if (webinar == null) return StubBackend.Response.error(404, "Webinar not found");
            Map<String, Object> stream = new LinkedHashMap<>();
            stream.put("path", "http://localhost:" + StubBackend.PORT + "/media/webinar/" + id + "/"
                    + webinar.stream + ".wav");
            stream.put("protocol", "http");
            stream.put("source", "loopback");
            return StubBackend.Response.json(200, stream);
        });

        backend.route("POST", "/api/v1/webinar/publish", request -> {
            String authorization = request.headers.getOrDefault("Authorization", List.of("")).get(0);
            String token = authorization.replaceFirst("^Bearer ", "");
            Webinars.Viewer sender = state.viewers.get(token);
            if (sender == null) return StubBackend.Response.error(401, "Unknown viewer");
            Map<?, ?> message = request.json(Map.class);
            state.publish(token, sender, message.get("data"));
            return StubBackend.Response.json(200, Map.of("status", "sent"));
        });

        // The stream stays open after the handler returns; publish writes the events into it.
        backend.rawRoute("/api/v1/webinar/event-stream", exchange -> {
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            String token = query.startsWith("authorization=") ? query.substring(14) : "";
            if (!state.viewers.containsKey(token)) {
                exchange.sendResponseHeaders(401, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(": open\n\n".getBytes(StandardCharsets.UTF_8));
            exchange.getResponseBody().flush();
            state.listeners.add(new Webinars.Listener(token, exchange));
        });

        backend.rawRoute("/media/webinar/", exchange -> {
            byte[] media = silence();
            exchange.getResponseHeaders().set("Content-Type", "audio/wav");
            exchange.sendResponseHeaders(200, media.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(media);
            }
        });
    }

    /** One second of 8 kHz, 8-bit mono silence as a WAV file. */
    static byte[] silence() {
        int samples = 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        while (wav.hasRemaining()) wav.put((byte) 128);
        return wav.array();
    }
}
