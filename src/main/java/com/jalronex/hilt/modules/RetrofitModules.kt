/*
 * Builds the networking stack. provideHttpClient creates the PersistentCookieStore and wraps it in
 * a CookieManager and an OkHttp cookie jar, then adds logging. providesRetrofit puts that client
 * behind the API base URL, with NetworkResponseAdapterFactory adapting calls and Gson converting
 * bodies, and each API interface is created from that one Retrofit. The cookie store reaches other
 * code only through the lateinit field, so providePersistentCookieStore depends on
 * provideHttpClient having run first.
 */
package com.jalronex.hilt.modules

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo

import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.ApiServices
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.api.ConfigurationApis
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.api.MeetingApis
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.net.CookieManager
import java.net.CookiePolicy

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object RetrofitModules {
    @Singleton
    @Provides
    @Named("baseUrl")
    fun provideBaseUrl(@ApplicationContext context: Context): String {
        return context.getString(R.string.app_api_base_url)
    }


    @Singleton
    @Provides
    fun provideHttpClient(@ApplicationContext context: Context): OkHttpClient {
        // Stores the instance in the shared field, so providePersistentCookieStore later hands out
        // this same store.
        persistentCookieStore= PersistentCookieStore(context)
        // ACCEPT_ALL keeps cookies from every host, not only the host of the originating request.
        val cookieManager = CookieManager(persistentCookieStore, CookiePolicy.ACCEPT_ALL)
        // In debuggable builds BODY logs full request and response bodies and every header except
        // the two redacted below; other builds log nothing.
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val logging = HttpLoggingInterceptor().setLevel(
            if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE);
        // Keep session cookies out of the log
        logging.redactHeader("Cookie")
        logging.redactHeader("Set-Cookie")
        OkHttpClient.Builder().cookieJar(JavaNetCookieJar(cookieManager))
            .followRedirects(true).build()

        // Responses store their cookies through cookieManager into persistentCookieStore, and
        // later requests send them back.
        return OkHttpClient.Builder().cookieJar(JavaNetCookieJar(cookieManager)).addInterceptor(logging)
            .followRedirects(true).build()
    }

    @Provides
    @Singleton
    fun providesRetrofit(
        httpClient: OkHttpClient,
        @ApplicationContext context: Context
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.app_api_base_url))
            .client(httpClient)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


    @Provides
    @Singleton
    fun providePersistentCookieStore(application: Application): PersistentCookieStore {

       // Reading the field before provideHttpClient has assigned it throws
       // UninitializedPropertyAccessException.
       return persistentCookieStore
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiServices =
        retrofit.create(ApiServices::class.java)

    @Provides
    @Singleton
    fun provideConfigurationApis(retrofit: Retrofit): ConfigurationApis =
        retrofit.create(ConfigurationApis::class.java)

    @Provides
    @Singleton
    fun provideAuthApiService(retrofit: Retrofit): AuthApiServices =
        retrofit.create(AuthApiServices::class.java)

    @Provides
    @Singleton
    fun provideHomeApiService(retrofit: Retrofit): HomeApis =
        retrofit.create(HomeApis::class.java)

    @Provides
    @Singleton
    fun provideMeetingApiService(retrofit: Retrofit): MeetingApis =
        retrofit.create(MeetingApis::class.java)


    /**
     * Assigned only inside provideHttpClient.
     */
    lateinit var persistentCookieStore: PersistentCookieStore

}
