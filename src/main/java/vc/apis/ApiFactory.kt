/*
 * Keeps one shared Retrofit instance, builds the login service from it, and turns each
 * NetworkResponse into a single listener callback carrying the payload and its class name. The
 * retrofit property must be assigned before loginApi is read, and UserApi reads loginApi in its
 * constructor.
 */
package vc.apis

import com.google.gson.Gson
import com.haroldadmin.cnradapter.NetworkResponse
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import vc.apis.core.LoginApis
import vc.apis.entity.ErrorResponse
import vc.lib.BuildConfig

class ApiFactory {
    companion object {
        /**
         * Any read before assignment throws UninitializedPropertyAccessException.
         */
        private lateinit var retrofit: Retrofit
        val GSON : Gson = Gson()

        fun initRetrofit(baseUrl: String) {
            // Only reads the lateinit property, so this throws if retrofit was never assigned
            retrofit
        }

        /**
         * Calls retrofit.create on every read, so each access builds a new service proxy.
         */
        val loginApi: LoginApis
            get() = retrofit.create(LoginApis::class.java)

        /**
         * The first callback argument is the payload's runtime class name, which is how listeners
         * tell success bodies from error objects.
         */
        fun processApiResponse(
            tag: String,
            response: NetworkResponse<Any, ErrorResponse>,
            apiResults: OnApiResults
        ) {
            if (response is NetworkResponse.Success) {
                apiResults.onApiResults(
                    response.body.javaClass.name,
                    response.body
                )
            } else if (response is NetworkResponse.ServerError) {
                // With no error body, the whole response object is passed instead, so the listener
                // never gets null.
                val errorBody: Any = response.body ?: response
                apiResults.onApiResults(
                    errorBody.javaClass.name,
                    errorBody
                )
            } else if (response is NetworkResponse.NetworkError) {
                apiResults.onApiResults(
                    response.error.javaClass.name,
                    response.error
                )
            } else if (response is NetworkResponse.UnknownError) {
                // The error becomes a string, so its class name is always java.lang.String.
                val message: String = response.error.localizedMessage ?: response.error.toString()
                apiResults.onApiResults(
                    message.javaClass.name,
                    message
                )
            }
        }

        private fun createHttpClient(): OkHttpClient {
            val okHttpClient: OkHttpClient
            // Debug builds log full request and response bodies and headers.
            if (BuildConfig.DEBUG) {
                val httpLoggingInterceptor = HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY)
                okHttpClient = OkHttpClient.Builder()
                    .addInterceptor(httpLoggingInterceptor)
                    .build()
            } else {
                okHttpClient = OkHttpClient.Builder().build()
            }
            return okHttpClient
        }
    }
}
