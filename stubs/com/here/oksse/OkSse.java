// Stand-in for com.here.oksse (a JitPack-only library, not served by a registry): the members the
// webinar client calls, handing on to OkHttp's own server-sent-events client (okhttp-sse).

package com.here.oksse;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

/**
 * Opens an event stream and passes its events on; when the stream fails and the listener asks for
 * a retry, it reconnects with the request the listener hands back.
 */
public class OkSse {
    private final OkHttpClient client;

    public OkSse(OkHttpClient client) {
        this.client = client;
    }

    public ServerSentEvent newServerSentEvent(Request request, ServerSentEvent.Listener listener) {
        Stream stream = new Stream(request, listener);
        stream.open(request);
        return stream;
    }

    private class Stream extends EventSourceListener implements ServerSentEvent {
        private final ServerSentEvent.Listener listener;
        private volatile Request request;
        private volatile EventSource source;
        private volatile boolean closed;

        Stream(Request request, ServerSentEvent.Listener listener) {
            this.request = request;
            this.listener = listener;
        }

        void open(Request request) {
            this.request = request;
            source = EventSources.createFactory(client).newEventSource(request, this);
        }

        @Override public Request request() { return request; }

        @Override public void close() {
            closed = true;
            if (source != null) source.cancel();
        }

        @Override public void onOpen(EventSource eventSource, Response response) { listener.onOpen(this, response); }

        @Override public void onEvent(EventSource eventSource, String id, String type, String data) {
            listener.onMessage(this, id, type == null ? "message" : type, data);
        }

        @Override public void onClosed(EventSource eventSource) { listener.onClosed(this); }

        @Override public void onFailure(EventSource eventSource, Throwable t, Response response) {
            if (!closed && listener.onRetryError(this, t, response)) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
                open(listener.onPreRetry(this, request));
            } else {
                listener.onClosed(this);
            }
        }
    }
}
