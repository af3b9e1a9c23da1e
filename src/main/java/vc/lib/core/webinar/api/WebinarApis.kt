/*
 * Retrofit call that POSTs a WebinarMessage to webinar/publish, sending the given token as
 * Authorization and returning the raw body.
 */
package vc.lib.core.webinar.api

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import vc.lib.core.webinar.data.WebinarMessage

interface WebinarApis {
    @POST("webinar/publish")
    suspend fun sendChat(
        @Header("Authorization") access_token:String,
        @Body message: WebinarMessage
    ): ResponseBody
}
