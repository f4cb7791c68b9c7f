/*
 * Manages one live WebSocket that streams meeting events. startMeetingListener fetches the socket
 * URL from the API on the IO dispatcher and opens the connection. socketListener then parses
 * incoming frames into typed events for the registered Listener, while send and sendMessage push
 * JSON back over the open socket. Both start and stop change a generation counter under the
 * instance lock, so a URL fetch that finishes after a newer start or a stop never opens a socket.
 */
package au.com.sollatra.belloinboxmodule.websocket

import au.com.sollatra.belloinboxmodule.data.api.CallAPIService
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject

@Instrumented
internal class MeetingManager(
    private val apiService: CallAPIService,
    private val client: OkHttpClient
) {

    companion object {
        private const val CODE_NORMAL_CLOSE = 1000
    }

    private var webSocket: WebSocket? = null
    private var listener: Listener? = null
    /**
     * Every start and every stop increments this value; a pending start installs its socket only
     * if its number is still current.
     */
    private var connectGeneration = 0

    interface Listener {
        fun onConnected()
        fun onDisconnected()
        fun onMeetingStatusUpdate(event: MeetingEventRequest)
        fun onError(error: Throwable)
        fun onMeetingEnded(event: MeetingEndedEvent)
    }

    /**
     * @param obj Any serializable object
     * Send whatever is passed into the socket connection and send via socket connection
     */
    fun <T> send(obj: T): Boolean {
        return try {
            val jsonString = Gson().toJson(obj)
            sendMessage(jsonString)
        } catch (e: Exception) {
            listener?.onError(e)
            // Serialization failures go to the listener and come back as false instead of being
            // thrown.
            false
        }
    }

    fun sendMessage(message: String): Boolean {
        // Returns false when no socket is open; OkHttp's send also returns false once the socket
        // is closing or its outgoing queue is full.
        return webSocket?.send(message) ?: false
    }


    /**
     * Opens the streaming service to receive live events from the server.
     **/
    fun startMeetingListener(
        scope: CoroutineScope,
        listener: Listener
    ) {
        this.listener = listener
        val generation = synchronized(this) { ++connectGeneration }

        scope.launch(Dispatchers.IO) {
            try {
                val response = apiService.getWeSocketOfTheMeeting()?.webSocketUrl
                if (response.isNullOrEmpty()) {
                    listener.onError(IllegalStateException("WebSocket URL is null or empty"))
                    return@launch
                }

                val request = Request.Builder().url(response).build()
                synchronized(this@MeetingManager) {
                    // Example: start takes generation 1 and stop raises it to 2 before the URL
                    // arrives, so this check fails and no socket is opened.
                    if (generation == connectGeneration) {
                        webSocket = client.newWebSocket(request, socketListener)
                    }
                }
            } catch (e: Throwable) {
                listener.onError(e)
            }
        }
    }

    /**
     * Close connection when not required
     **/
    fun stopMeetingListener() {
        synchronized(this) {
            connectGeneration++
            webSocket?.close(CODE_NORMAL_CLOSE, "Normal Closure")
            webSocket = null
        }
    }

    @Instrumented
    object Constants {
        const val KEY_EVENT_TYPE = "eventType"
        const val EVENT_TYPE_MEETING_ENDED = "MeetingEnded"
    }

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            listener?.onConnected()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            try {
                val json = JSONObject(text)
                // optString yields an empty string when eventType is absent, so every message that
                // is not MeetingEnded, including one with no type, is parsed as a
                // MeetingEventRequest; malformed JSON lands in the catch.
                when (json.optString(Constants.KEY_EVENT_TYPE)) {
                    Constants.EVENT_TYPE_MEETING_ENDED -> {
                        val meetingEndedEvent = Gson().fromJson(text, MeetingEndedEvent::class.java)
                        listener?.onMeetingEnded(meetingEndedEvent)
                    }

                    else -> {
                        val event = Gson().fromJson(text, MeetingEventRequest::class.java)
                        listener?.onMeetingStatusUpdate(event)
                    }
                }
            } catch (e: Exception) {
                listener?.onError(e)
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            // Binary frames are decoded as UTF-8 and handled like text frames.
            onMessage(webSocket, bytes.utf8())
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the server's close with the same code and reason, then notifies the
            // listener.
            webSocket.close(code, reason)
            listener?.onDisconnected()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            // Failures reach onError only; onDisconnected is not called on this path.
            listener?.onError(t)
        }
    }
}
