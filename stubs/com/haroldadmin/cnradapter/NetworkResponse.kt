// Stand-in for the NetworkResponseAdapter library (com.haroldadmin.cnradapter, 4.x API), which no
// registry here serves. Its ResponseHandler, ErrorExtraction and AdaptCallback are in src/main/java.
package com.haroldadmin.cnradapter

import java.io.IOException
import okhttp3.Headers

/**
 * The result of a Retrofit call: a body, a server error with its converted error body, an I/O
 * failure, or anything else that went wrong.
 */
sealed class NetworkResponse<out T : Any, out U : Any> {

    data class Success<T : Any>(val body: T, val headers: Headers? = null) : NetworkResponse<T, Nothing>()

    data class ServerError<U : Any>(val body: U?, val code: Int, val headers: Headers? = null) : NetworkResponse<Nothing, U>()

    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable, val code: Int? = null, val headers: Headers? = null) : NetworkResponse<Nothing, Nothing>()
}
