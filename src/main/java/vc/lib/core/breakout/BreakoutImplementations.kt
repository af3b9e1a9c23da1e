/*
 * Sends breakout room join and return-to-parent requests over Retrofit and hands the returned room
 * details to the listener. The constructor builds one Retrofit client and API proxy from the base
 * URL, and both request methods share them. Each method sends its call asynchronously. On a
 * successful response the JSON body is parsed into BreakoutRoomInfo and passed to
 * reconnectAndJoinToBreakoutRoom. Unsuccessful responses and transport failures are only logged,
 * and the listener hears nothing.
 */
package vc.lib.core.breakout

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

class BreakoutImplementations(private val conferenceEvents: IOnBreakoutListner, baseUrl :String) {

    private val TAG: String = BreakoutImplementations::class.java.simpleName

    var retrofit: Retrofit
    var breakoutApi : IBreakOutApis

    init {
        VConsolLogger.print(TAG, "Initlizing breakout room implementations ...")
        // A read timeout of zero disables OkHttp's read timeout, so a slow server response waits
        // indefinitely rather than failing.
        val client = OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.SECONDS)
            .build()
        retrofit = RetrofitUtil.createRetrofit(baseUrl,client)
        breakoutApi = retrofit.create(IBreakOutApis::class.java)
    }

    /**
     * The meeting token authorizes the call as a Bearer header while the breakout token travels in
     * the request body; the result arrives later through the listener, not as a return value.
     */
    fun joinToBreakoutRoom(meetingToken : String, breakoutToken : String,meetingId : String){

        VConsolLogger.printi(TAG, "Join to breakout room called ...")

        breakoutApi.joinBreakoutRoom("Bearer $meetingToken",meetingId , BreakoutBody(breakoutToken))
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    VConsolLogger.print(TAG, "Join : ${response.isSuccessful}")
                    if (response.isSuccessful) {
                        val body = response.body()
                        val info = Constants.GSON.fromJson(body?.string(),BreakoutRoomInfo::class.java)
                        conferenceEvents.reconnectAndJoinToBreakoutRoom(info)
                        VConsolLogger.print(TAG, "Join response : ${info.meetingID}")
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    VConsolLogger.printe(TAG, "Join response : Failed ")
                }
            })
    }

    /**
     * Returning to the parent reuses the same listener callback as joining, with the breakout
     * token now sent as the Bearer credential for the parent meeting ID.
     */
    fun rejoinToParentRoom(parentMeetingId : String, breakoutToken: String){
        VConsolLogger.printi(TAG, "rejoinToParentRoom... parent Meeting  Id : $parentMeetingId")

        breakoutApi.rejoinRoom("Bearer $breakoutToken",parentMeetingId)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    VConsolLogger.print(TAG, "Join : ${response.isSuccessful}")
                    if (response.isSuccessful) {
                        val body = response.body()
                        val info = Constants.GSON.fromJson(body?.string(),BreakoutRoomInfo::class.java)
                        conferenceEvents.reconnectAndJoinToBreakoutRoom(info)
                        VConsolLogger.print(TAG, "Join response : ${info.meetingID}")
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    VConsolLogger.printe(TAG, "Join response : Failed ")
                }
            })
    }


}
