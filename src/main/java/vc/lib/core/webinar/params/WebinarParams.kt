/*
 * Builds the event-stream URL once at construction by appending a path with the token as a query
 * parameter to the given base URL, and carries the event callbacks.
 */
package vc.lib.core.webinar.params

import vc.lib.core.webinar.interfaces.OnWebinarEvents

public class WebinarParams(connectionUrl: String, events: OnWebinarEvents, token: String) {
    private var queryParam: String = "authorization"
    var events: OnWebinarEvents = events
    var connUrl: String = ""
    var token: String = ""
    internal val mainUrl: String
    private var event_subscription_auth: String
        get() = "webinar/event-stream?$queryParam=$token"
        set(value) {
            throw NotImplementedError()
        }

    init {
        connUrl = connectionUrl
        this.token = token
        // Computed once, so later changes to connUrl or token do not affect it; no separator is
        // added, so base "X/" with token "t" gives "X/webinar/event-stream?authorization=t".
        mainUrl = connUrl + event_subscription_auth
    }

}
