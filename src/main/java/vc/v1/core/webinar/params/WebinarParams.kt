/*
 * Keeps webinar connection settings and builds mainUrl once from the base URL, the event-stream
 * path and the token.
 */
package vc.v1.core.webinar.params

import vc.lib.core.webinar.interfaces.OnWebinarEvents

class WebinarParams(connectionUrl: String, events: OnWebinarEvents, token: String) {
    var connUrl: String
    var events: OnWebinarEvents
    var token: String
    private var queryParam: String
    internal val mainUrl: String
    private var subscriptionAuth: String
        private get() = "webinar/event-stream?" + queryParam + "=" + token
        private set(value) {
            TODO()
        }

    init {
        connUrl = connectionUrl
        this.events = events
        this.token = token
        // Must run before mainUrl is built, because the subscriptionAuth getter reads queryParam.
        queryParam = "authorization"
        // No separator is inserted between the two parts, and later changes to token or connUrl
        // leave mainUrl as it was built.
        mainUrl = connectionUrl + subscriptionAuth
    }
}
