// Stand-in for the NetworkResponseAdapter library (com.haroldadmin.cnradapter, 4.x API), which no
// registry here serves.
package com.haroldadmin.cnradapter

import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * Wraps the service call so that it always answers with a NetworkResponse: the HTTP response goes
 * through ResponseHandler, a failure through extractNetworkResponse.
 */
internal class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, E?>
) : Call<NetworkResponse<S, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                val result = ResponseHandler.handle(response, successType, errorConverter)
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                val result = throwable.extractNetworkResponse<S, E>(errorConverter)
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    /**
     * Runs the wrapped call synchronously and turns its result or exception into a
     * NetworkResponse, as enqueue does, unlike the library, whose execute throws
     * UnsupportedOperationException because it does not support synchronous execution.
     */
    override fun execute(): Response<NetworkResponse<S, E>> {
        val result = try {
            ResponseHandler.handle(delegate.execute(), successType, errorConverter)
        } catch (throwable: Throwable) {
            throwable.extractNetworkResponse<S, E>(errorConverter)
        }
        return Response.success(result)
    }

    override fun clone(): Call<NetworkResponse<S, E>> = NetworkResponseCall(delegate.clone(), successType, errorConverter)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
