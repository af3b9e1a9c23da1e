// Stand-in for the NetworkResponseAdapter library (com.haroldadmin.cnradapter, 4.x API), which no
// registry here serves.
package com.haroldadmin.cnradapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Lets service methods return NetworkResponse<S, E>: suspend functions (seen by Retrofit as
 * Call<NetworkResponse<S, E>>) and functions returning Deferred<NetworkResponse<S, E>>. The error
 * body is read with the next converter for E.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        if (rawType != Call::class.java && rawType != Deferred::class.java) return null
        check(returnType is ParameterizedType) { "$returnType must be parameterized" }
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        check(responseType is ParameterizedType) { "NetworkResponse must be NetworkResponse<Success, Error>" }
        val successType = getParameterUpperBound(0, responseType)
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, getParameterUpperBound(1, responseType), annotations)
        return if (rawType == Deferred::class.java) {
            CoroutinesNetworkResponseAdapter<Any, Any>(successType, errorConverter)
        } else {
            NetworkResponseAdapter<Any, Any>(successType, errorConverter)
        }
    }
}

internal class NetworkResponseAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, E?>
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> = NetworkResponseCall(call, successType, errorConverter)
}
