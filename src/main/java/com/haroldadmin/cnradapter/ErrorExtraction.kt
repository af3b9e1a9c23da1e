/*
 * Maps a failed call's Throwable to a NetworkResponse as a plain return value, with no callback.
 * extractNetworkResponse dispatches on the throwable's type and hands HttpException to
 * extractFromHttpException. Unlike AdaptCallback, an unrecognised throwable becomes UnknownError
 * rather than being rethrown. @PublishedApi lets public inline functions call these internal
 * functions.
 */
package com.haroldadmin.cnradapter

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.HttpException

// Error Code returned indicating the Server returned an undefined response
internal const val UNKNOWN_ERROR_RESPONSE_CODE = 520

// Extracts a NetworkResponse.ServerError from HttpException
@PublishedApi
internal fun <E : Any> HttpException.extractFromHttpException(
    errorConverter: Converter<ResponseBody, E?>
): NetworkResponse.ServerError<E> {
    val code = this.response()?.errorBody()
    val errorBody = when {
        // Zero length skips conversion; a length of -1 (unknown) is still converted.
        code == null || code.contentLength() == 0L -> null
        else -> try {
            errorConverter.convert(code)
        } catch (ex: Exception) {
            // A conversion failure returns early with a null body, keeping the status code and
            // headers.
            return NetworkResponse.ServerError(
                code = this.response()?.code() ?: UNKNOWN_ERROR_RESPONSE_CODE,
                headers = this.response()?.headers(),
                body = null
            )
        }
    }

    // A status code of 520 is used when the exception holds no response.
    return NetworkResponse.ServerError(
        code = this.response()?.code() ?: UNKNOWN_ERROR_RESPONSE_CODE,
        headers = this.response()?.headers(),
        body = errorBody
    )
}

@PublishedApi
internal fun <S : Any, E : Any> Throwable.extractNetworkResponse(
    errorConverter: Converter<ResponseBody, E?>
): NetworkResponse<S, E> = when (this) {
    is IOException -> NetworkResponse.NetworkError(this)
    is HttpException -> extractFromHttpException(errorConverter)
    else -> NetworkResponse.UnknownError(this)
}
