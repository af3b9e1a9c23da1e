/*
 * Keeps a webinar's two-way chat channel. A server-sent event stream on params.mainUrl delivers
 * incoming messages, and Retrofit posts on params.connUrl send outgoing ones. The constructor
 * builds one shared OkHttp client, the Retrofit instance and the event stream, so the object is
 * usable as soon as it exists. Incoming chat events are parsed with Gson, marked as incoming and
 * handed to params.events. Sending runs in a background coroutine, and disconnectServer closes the
 * stream.
 */
package vc.lib.core.webinar

import com.here.oksse.OkSse
import com.here.oksse.ServerSentEvent

import java.net.URL
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import retrofit2.Retrofit

import vc.lib.core.webinar.api.WebinarApis
import vc.lib.core.webinar.data.WMessage
import vc.lib.core.webinar.data.WebinarMessage
import vc.lib.core.webinar.interfaces.OnWebinarEvents
import vc.lib.core.webinar.params.WebinarParams
import vc.lib.entity.Chat
import vc.v1.core.log.VConsolLogger
import vc.v1.core.utils.Constants
import vc.v1.core.utils.RetrofitUtil

class WSignalling(var params: WebinarParams) : ServerSentEvent.Listener{

    private val TAG = WSignalling::class.java.simpleName

    /**
     * Callback target for received chats, fixed when the object is built.
     */
    private val listner : OnWebinarEvents = params.events

    private lateinit var sse : ServerSentEvent
    private lateinit var okSse : OkSse
    private lateinit var retrofit: Retrofit
    private lateinit var request : Request

    companion object {
        private const val ONLINE = "online"
        private const val CHAT = "chat"
    }


    init {
        VConsolLogger.print(TAG,"initlizing signalling ...")
        initSignalling()
    }

    private fun initSignalling(){

        // A read timeout of 0 disables the limit, so an idle event stream is not dropped; the same
        // client also carries the outgoing chat posts.
        val client = OkHttpClient.Builder().readTimeout(0, TimeUnit.SECONDS)
            .build()

        // This also replaces the process-wide instance held by RetrofitUtil.
        retrofit = RetrofitUtil.createRetrofit(params.connUrl,client)

        val url = params.mainUrl

        VConsolLogger.printi(TAG,"Connecting to url conn:  ${params.connUrl}  " +
                "mainUrl : ${params.mainUrl}")

            // URL(url) throws MalformedURLException for a malformed mainUrl, and that exception
            // escapes the constructor.
            request = Request.Builder()
                .url(URL(url))
                .build()

            okSse = OkSse(client)
            // This object is registered as the listener, so every stream callback below arrives on
            // this instance.
            sse = okSse.newServerSentEvent(request, this)


    }

    /**
     * Returns at once because the post runs on GlobalScope; any exception is only logged, so
     * callers get no success or failure signal.
     */
    fun sendEvent(event: String, chat: Chat){

        var webinarMsg = WebinarMessage(event,chat)

        // A new API proxy is created on each call.
        var webinarApis : WebinarApis? = retrofit.create(WebinarApis::class.java)

        GlobalScope.launch {
            val authToken = "Bearer ${params.token}"

            try {
                val resp = webinarApis?.sendChat(authToken,webinarMsg)
            } catch (e: Exception) {
                VConsolLogger.printi(TAG,"sendChat failed : ${e.message}")
            }
        }

    }

    fun disconnectServer(){
        sse.close()
    }

    override fun onOpen(sse: ServerSentEvent?, response: Response?) {
        VConsolLogger.printi(TAG,"Opening SSE ...")
    }

    override fun onMessage(sse: ServerSentEvent?, id: String?, event: String?, message: String?) {
        VConsolLogger.printi(TAG,"onMessage  ... id : $id event : $event message : $message")
        // Only events named message are read; others are only logged. The payload is parsed first
        // as WMessage just to read its type, then again as WebinarMessage when that type is chat.
        if(event == "message") {
            val wMessage = Constants.GSON.fromJson(message, WMessage::class.java)
            when (wMessage.type) {
                CHAT -> {
                    val webinarMsg = Constants.GSON.fromJson(message, WebinarMessage::class.java)
                    // The sender name is copied into the chat, which came from someone else. The
                    // timestamp is this device's receive time in milliseconds.
                    webinarMsg.data.name = webinarMsg.name
                    webinarMsg.data.isInComing = true
                    webinarMsg.data.timestamp = System.currentTimeMillis().toString()
                    listner.onChatReceived(webinarMsg.data)
                }
                ONLINE -> {

                }
            }
        }
    }

    override fun onComment(sse: ServerSentEvent?, comment: String?) {
        VConsolLogger.printi(TAG,"onComment  ... comment : $comment")
    }

    override fun onRetryTime(sse: ServerSentEvent?, milliseconds: Long): Boolean {
        VConsolLogger.printi(TAG,"onRetryTime  ... time : $milliseconds")

        // Since both retry hooks return true, no limit on reconnect attempts is kept here.
        return true //to mandate a retry of the connection
    }

    override fun onRetryError(
        sse: ServerSentEvent?,
        throwable: Throwable?,
        response: Response?
    ): Boolean {
        VConsolLogger.printi(TAG,"onRetryError  ... response : $response")

        return true//true to retry, false otherwise
    }

    override fun onClosed(sse: ServerSentEvent?) {
        VConsolLogger.printi(TAG,"onClosed  ... response : $sse")

    }

    override fun onPreRetry(sse: ServerSentEvent?, originalRequest: Request?): Request {
        VConsolLogger.printi(TAG,"onPreRetry  ... response : $sse")

        // The request is reused unchanged, so each reconnect goes to the same URL with the same
        // headers.
        return originalRequest!!
    }


}
