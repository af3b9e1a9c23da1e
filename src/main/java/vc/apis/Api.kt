/*
 * Holds a UserApi built for the base URL, plus shared coroutine scopes UserApi launches requests
 * on.
 */
package vc.apis

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class Api(val baseUrl: String) {
    var userApi: UserApi = UserApi(baseUrl)

    companion object {
        internal var MAIN_SCOPE = CoroutineScope(Dispatchers.Main)
        internal var IO_SCOPE = CoroutineScope(Dispatchers.IO)
    }
}
