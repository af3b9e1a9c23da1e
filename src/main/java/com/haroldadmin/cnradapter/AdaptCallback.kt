/*
 * Turns Retrofit's asynchronous callbacks into a result held by a CompletableDeferred that a
 * coroutine can await. When a response arrives, a non-null body becomes Success, and a null body
 * becomes ServerError carrying the error body decoded by the adapter's errorConverter. When the
 * call fails, an IOException becomes NetworkError, an HttpException becomes ServerError, and any
 * other throwable completes the deferred exceptionally. Each callback completes the deferred once
 * on every path.
 */
package com.haroldadmin.cnradapter

import java.io.IOException

import kotlinx.coroutines.CompletableDeferred

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class AdaptCallback<S : Any, E : Any>(
    private val deferred: CompletableDeferred<NetworkResponse<S, E>>,
    private val adapter: CoroutinesNetworkResponseAdapter<S, E>
) : Callback<S> {

    override fun onResponse(call: Call<S>, response: Response<S>) {
        val code = response.code()
        when (val body = response.body()) {
            null -> {
                val error = response.errorBody()
                val errorBody = when {
                    // An absent or zero-length error body yields a null body without calling the
                    // converter; an unknown length (-1) still reaches the converter.
                    error == null || error.contentLength() == 0L -> null
                    else -> try {
                        adapter.errorConverter.convert(error)
                    } catch (ex: Exception) {
                        // A failing converter is swallowed, so the caller still gets a ServerError
                        // with the real status code, only without a decoded body.
                        null
                    }
                }
                deferred.complete(
                    NetworkResponse.ServerError(
                        code = code,
                        headers = response.headers(),
                        body = errorBody
                    )
                )
            }

            else -> {
                deferred.complete(
                    NetworkResponse.Success(
                        body = body,
                        headers = response.headers()
                    )
                )
            }
        }
    }

    override fun onFailure(call: Call<S>, throwable: Throwable) {
        when (throwable) {
            is IOException -> {
                // An IOException means the request never got a usable HTTP response, for example a
                // dropped connection.
                deferred.complete(NetworkResponse.NetworkError(throwable))
            }

            is HttpException -> {
                // Despite its name, this holds the error ResponseBody, not a status code.
                val code = throwable.response()?.errorBody()
                val errorBody = when {
                    code == null || code.contentLength() == 0L -> null
                    else -> try {
                        adapter.errorConverter.convert(code)
                    } catch (ex: Exception) {
                        deferred.complete(
                            NetworkResponse.ServerError(
                                code = throwable.response()?.code() ?: UNKNOWN_ERROR_RESPONSE_CODE,
                                headers = throwable.response()?.headers(),
                                body = null
                            )
                        )
                        // Returning here skips the completion below, so the deferred is completed
                        // only once, with a null body.
                        return
                    }
                }

                // When the exception carries no response, the code falls back to
                // UNKNOWN_ERROR_RESPONSE_CODE (520).
                deferred.complete(
                    NetworkResponse.ServerError(
                        code = throwable.response()?.code() ?: UNKNOWN_ERROR_RESPONSE_CODE,
                        headers = throwable.response()?.headers(),
                        body = errorBody
                    )
                )
            }

            else -> {
                // Any other throwable is rethrown to whoever awaits the deferred.
                deferred.completeExceptionally(throwable)
            }
        }
    }
}
