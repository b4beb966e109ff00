/*
 * Streams a live event's server messages over an OkHttp WebSocket as a Flow of SocketResponse
 * values, while sending the caller's queued FenteRioRequest actions the other way. Inside one
 * callbackFlow, processEventActions opens the socket, runs a one-minute heartbeat loop and drains
 * the action channel into the socket. Listener callbacks emit parsed messages, Idle on open and
 * Disconnected on close or failure. The open socket sits in a field shared with dispose, which the
 * flow's teardown calls.
 */
package app.socket

import android.net.Uri
import app.callbacks.ErrorCallback
import app.chat.event.parseEvent
import app.chat.event.parseSafely
import app.chat.event.withIdentifiers
import app.events2.EventActionHandler
import app.socket.model.Disconnected
import app.socket.model.Idle
import app.socket.model.FenteRioRequest
import app.socket.model.SocketResponse
import com.zalvara.SoaHeaders
import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.socket.model.FenteRioSocketException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class AndroidFenteRioSocket(
    private val soaHeaders: () -> SoaHeaders,
    private val errorLogger: ErrorCallback
) : EventActionHandler {

    private val socketName = "FenteRioS"
    private var webSocket: WebSocket? = null

    override fun processEventActions(
        memberLogin: String,
        eventId: String,
        vendor: String,
        eventUrl: String,
        actionsFlow: Channel<FenteRioRequest>,
    ): Flow<SocketResponse> = callbackFlow {
        // Without a token no connection is attempted; the else branch emits Disconnected and
        // closes the flow.
        val accessToken = soaHeaders().accessToken
        if (accessToken != null) {
            val uri = Uri.parse(eventUrl).buildUpon()
            uri.appendQueryParameter("memberlogin", memberLogin)
                .appendQueryParameter("eventId", eventId)
                .appendQueryParameter("vendor", vendor)

            // soaHeaders is a function, so token and device values are read fresh on each
            // connection attempt.
            val request = Request.Builder()
                .url(uri.build().toString())
                .header("accessToken", accessToken)
                .header("appver", soaHeaders().deviceConstants.appVersionName)
                .header("platform", soaHeaders().deviceConstants.platformName)
                .build()

            // Lenient decoding: unknown keys are ignored, and coerceInputValues turns nulls for
            // non-null fields with defaults into those defaults.
            val json = Json {
                encodeDefaults = true
                isLenient = true
                coerceInputValues = true
                prettyPrint = false
                ignoreUnknownKeys = true
            }

            // Sends a heartbeat request every minute while the flow is active
            val heartBeat = async {
                while (isActive) {
                    // The loop waits before sending, so its first heartbeat comes a minute in;
                    // onOpen sends the opening one.
                    delay(60_000)
                    actionsFlow.trySend(FenteRioRequest.createHeartBeat())
                }
            }

            webSocket = OkHttpClient().newWebSocket(request, object : WebSocketListener() {
                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    super.onClosed(webSocket, code, reason)
                    trySend(Disconnected(reason))
                    // Cancelling the producer scope ends awaitClose, whose block then cancels the
                    // sender job and calls dispose.
                    cancel(CancellationException("onClosed"))
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    super.onClosing(webSocket, code, reason)
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    super.onFailure(webSocket, t, response)
                    errorLogger.onError(FenteRioSocketException(t))
                    trySend(Disconnected())
                    cancel(CancellationException("onFailure"))
                }

                // parseEvent is tried first; if it throws, parseSafely is used instead, and a null
                // result from either is dropped.
                override fun onMessage(webSocket: WebSocket, text: String) {
                    try {
                        val message = text.parseEvent(json)
                        message?.let {
                            trySend(it)
                        }
                    } catch (e: Exception) {
                        val message = text.parseSafely(json)
                        message?.let {
                            trySend(it)
                        }
                    }
                }

                override fun onOpen(webSocket: WebSocket, response: Response) {
                    super.onOpen(webSocket, response)
                    trySend(Idle)
                    // Queues a heartbeat at once so the server need not wait for the first loop
                    // tick.
                    actionsFlow.trySend(FenteRioRequest.createHeartBeat())
                }
            })

            // Each request gets eventId and memberLogin attached before serialising; if the socket
            // field is null the send is skipped.
            val job = launch {
                actionsFlow.receiveAsFlow().collect { request ->
                    val jsonRequest = request.withIdentifiers(eventId, memberLogin).toJson()
                    webSocket
                        ?.send(jsonRequest)
                }

                // Collection ends only when the caller closes the channel; the job then waits
                // until the heartbeat loop is cancelled.
                heartBeat.await()
            }

            awaitClose {
                job.cancel()
                dispose()
            }
        } else {
            trySend(Disconnected())
            // callbackFlow throws IllegalStateException if its block ends with the channel still
            // open and no awaitClose.
            close()
        }
    }

    /**
     * Code 1001 is the WebSocket going-away status; if close throws, cancel drops the connection
     * without a closing handshake.
     */
    override fun dispose() {

        try {
            webSocket?.close(1001, "closing")
        } catch (e: Exception) {
            webSocket?.cancel()
        }
    }


}
