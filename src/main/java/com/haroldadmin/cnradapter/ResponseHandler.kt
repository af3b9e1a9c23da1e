/*
 * Classifies a completed Retrofit Response. A 2xx response with a body gives Success; an empty 2xx
 * gives Success(Unit) if the declared body type is Unit, otherwise a bodiless ServerError. A
 * non-2xx response has its error body decoded into ServerError, and a decoding exception becomes
 * UnknownError that keeps the code and headers.
 */
package com.haroldadmin.cnradapter

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Response

@PublishedApi
internal object ResponseHandler {
    fun <S : Any, E : Any> handle(
        response: Response<S>,
        successBodyType: Type,
        errorConverter: Converter<ResponseBody, E?>
    ): NetworkResponse<S, E> {

        val body = response.body()
        val headers = response.headers()
        val code = response.code()
        val errorBody = response.errorBody()

        return if (response.isSuccessful) {
            when {
                body != null -> NetworkResponse.Success(body, headers)
                // For example, a 204 reply to a Unit endpoint becomes Success(Unit); the unchecked
                // cast holds because S is Unit whenever successBodyType is Unit.
                successBodyType == Unit::class.java -> NetworkResponse.Success(
                    Unit,
                    headers
                ) as NetworkResponse<S, E>

                else -> NetworkResponse.ServerError(null, code, headers)
            }
        } else {
            try {
                // A null errorBody gives a null error without calling the converter; an empty body
                // is passed to the converter as is.
                val error = errorBody?.let { errorConverter.convert(errorBody) }
                NetworkResponse.ServerError(error, code, headers)
            } catch (ex: Exception) {
                NetworkResponse.UnknownError(ex, code, headers)
            }
        }
    }
}
