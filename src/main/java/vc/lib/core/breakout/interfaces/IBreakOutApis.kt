/*
 * Retrofit endpoints for a meeting's breakout rooms. Each one builds a POST to a path under the
 * meeting id and sends the given Authorization value unchanged. Each returns a Call of the raw
 * response body, which the caller must execute or enqueue before anything is sent.
 */
package vc.lib.core.breakout.interfaces

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import vc.lib.core.breakout.data.BreakoutBody

/**
 * @property joinBreakoutRoom Joins a server driven break room.
 * @property leaveBreakoutRoom leave a server driven break room.
 */
interface IBreakOutApis {
    @POST("api/v1/meeting/{id}/breakout/join")
    fun joinBreakoutRoom(
        @Header("Authorization") access_token: String,
        @Path("id") meetingId: String,
        @Body breakoutBody: BreakoutBody
    ):Call<ResponseBody>

    @POST("api/v1/meeting/{id}/breakout/leave")
    fun leaveBreakoutRoom(
        @Header("Authorization") access_token: String,
        @Path("id") meetingId: String,
        @Body breakoutBody: BreakoutBody
    ):Call<ResponseBody>

    /**
     * Unlike join and leave, rejoin sends no body: only the token and the meeting id go out.
     */
    @POST("api/v1/meeting/{id}/breakout/rejoin")
    fun rejoinRoom(
        @Header("Authorization") access_token: String,
        @Path("id") meetingId: String,
    ):Call<ResponseBody>
}
