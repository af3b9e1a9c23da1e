// Stand-in for com.here.oksse (a JitPack-only library, not served by a registry): the members the
// webinar client calls, handing on to OkHttp's own server-sent-events client (okhttp-sse).

package com.here.oksse;

import okhttp3.Request;
import okhttp3.Response;

public interface ServerSentEvent {
    interface Listener {
        void onOpen(ServerSentEvent sse, Response response);

        void onMessage(ServerSentEvent sse, String id, String event, String message);

        void onComment(ServerSentEvent sse, String comment);

        boolean onRetryTime(ServerSentEvent sse, long milliseconds);

        boolean onRetryError(ServerSentEvent sse, Throwable throwable, Response response);

        void onClosed(ServerSentEvent sse);

        Request onPreRetry(ServerSentEvent sse, Request originalRequest);
    }

    Request request();

    void close();
}
