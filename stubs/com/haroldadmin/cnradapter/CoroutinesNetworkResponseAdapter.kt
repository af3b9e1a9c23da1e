// Stand-in for the NetworkResponseAdapter library (com.haroldadmin.cnradapter, 4.x API), which no
// registry here serves.
package com.haroldadmin.cnradapter

import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.CallAdapter
import retrofit2.Call
import retrofit2.Converter

/**
 * For service methods returning Deferred<NetworkResponse<S, E>>: the call is enqueued at once and
 * AdaptCallback completes the deferred; cancelling the deferred cancels the call.
 */
class CoroutinesNetworkResponseAdapter<S : Any, E : Any>(
    private val successBodyType: Type,
    val errorConverter: Converter<ResponseBody, E?>
) : CallAdapter<S, Deferred<NetworkResponse<S, E>>> {

    override fun responseType(): Type = successBodyType

    override fun adapt(call: Call<S>): Deferred<NetworkResponse<S, E>> {
        val deferred = CompletableDeferred<NetworkResponse<S, E>>()
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) call.cancel()
        }
        call.enqueue(AdaptCallback(deferred, this))
        return deferred
    }
}
