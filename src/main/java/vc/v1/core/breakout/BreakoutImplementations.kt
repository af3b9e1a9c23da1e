/*
 * Sends breakout-room join requests and parent-room rejoin requests through a Retrofit client
 * built once in init. On a successful HTTP reply, each request parses the body as BreakoutRoomInfo
 * and passes it to the listener's reconnectAndJoinToBreakoutRoom. Both calls use enqueue, so they
 * return at once and their results arrive later in callbacks. Network failures and unsuccessful
 * status codes are only logged, and the listener is not told about them. The listener and the API
 * proxy are fields shared by both requests.
 */
package vc.v1.core.breakout

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import vc.lib.core.breakout.data.BreakoutBody
import vc.lib.core.breakout.data.BreakoutRoomInfo
import vc.lib.core.breakout.interfaces.IBreakOutApis
import vc.lib.core.breakout.interfaces.IOnBreakoutListner
import vc.v1.core.log.VConsolLogger
import vc.v1.core.utils.Constants
import vc.v1.core.utils.RetrofitUtil

class BreakoutImplementations(
    val conferenceEvents: IOnBreakoutListner,
    baseUrl: String
) {
    private val TAG = "BreakoutImplementations"
    var retrofit: Retrofit
    var breakoutApi: IBreakOutApis
    init {

        VConsolLogger.print(TAG,"Initlizing breakout room implementations ...")
        // A read timeout of 0 disables the read timeout, so a slow server reply keeps the call
        // waiting rather than failing.
        val httpClient: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.SECONDS) // Set the read timeout (infinite)
            .build()
        retrofit = RetrofitUtil.createRetrofit(baseUrl,httpClient)
        breakoutApi = retrofit.create(IBreakOutApis::class.java)
    }
    /**
     * The meeting token is sent as a Bearer credential, meetingId picks the meeting, and the
     * breakout token travels in the request body.
     */
    public fun joinToBreakoutRoom(meetingToken: String, breakoutToken: String, meetingId: String) {
        VConsolLogger.printi(TAG,"Join to breakout room called ... meeting Id : $meetingId")
        breakoutApi.joinBreakoutRoom(
            "Bearer $meetingToken",
            meetingId,
            BreakoutBody(breakoutToken)
        ).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                VConsolLogger.print(TAG,"Join : ${response.isSuccessful}")
                if (response.isSuccessful) {
                    val response = response.body()
                    // body() can be null; Gson returns null for a null string, so roomInfo can
                    // reach the listener as null. string() consumes the body, so it can only be
                    // read once.
                    val roomInfo = Constants.GSON.fromJson(response?.string(),BreakoutRoomInfo::class.java)
                    conferenceEvents?.let {
                        it.reconnectAndJoinToBreakoutRoom(roomInfo)
                        VConsolLogger.print(TAG,"Join response : ${roomInfo}")
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                VConsolLogger.printe(TAG,"Join response : Failed ")
            }
        })
    }

        /**
         * Rejoining the parent authenticates with the breakout token rather than a meeting token.
         * It hands the reply to the same reconnectAndJoinToBreakoutRoom callback, so returning to
         * the parent is handled as another room switch.
         */
        fun rejoinToParentRoom(parentMeetingId: String, breakoutToken: String) {
        VConsolLogger.printi(TAG,"rejoinToParentRoom... parent Meeting  Id : $parentMeetingId")
        breakoutApi.rejoinRoom(
            "Bearer $breakoutToken",
            parentMeetingId
        ).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                VConsolLogger.print(TAG,"Join : ${response.isSuccessful}")
                if (response.isSuccessful) {
                    val response = response.body()
                    val roomInfo = Constants.GSON.fromJson(response?.string(), BreakoutRoomInfo::class.java)
                    conferenceEvents?.let {
                        it.reconnectAndJoinToBreakoutRoom(roomInfo)
                        VConsolLogger.print(TAG,"Join response : ${roomInfo}")
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                VConsolLogger.printe(TAG,"Join response : Failed ")
            }
        })
    }

}
