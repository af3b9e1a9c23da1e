/*
 * Keeps one process-wide Retrofit instance, built with Gson conversion and RxJava2 call adapters.
 * Each createRetrofit call overwrites it.
 */
package vc.v1.core.utils

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitUtil {

    companion object{
        private lateinit var retrfit : Retrofit

        /**
         * Throws UninitializedPropertyAccessException if createRetrofit has not run yet.
         */
        fun getRetrofitInstance() : Retrofit{
            return retrfit
        }

        fun createRetrofit(baseUrl : String, client : OkHttpClient) : Retrofit{
            retrfit =  Retrofit.Builder().baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client).build()

            return retrfit
        }
    }
}
