/*
 * Runs one XMPP connection over Smack's TCP transport and does all connect, login, send and logout
 * work as tasks on one background thread, in the order they were submitted. setConnectionSetting
 * starts the chain: ensureConnected builds and connects the connection, then the library's
 * listener callbacks move a shared state flow through CONNECTING, CONNECTED and AUTHENTICATED. At
 * each step the code queues the next task: the login, then the online presence and a clock-sync
 * request. Any close drops the connection and, unless logout has been called, enqueues background
 * reconnection work, and all incoming stanzas go to PacketListener.
 */
package connection

import app.network.ChatServerAddress
import threads.NamedThreadFactory
import threads.ThreadNameCounter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.MyApplication
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.feature.chat.chat.xmpp.iq.ClockSyncIQ
import com.zalvara.android.feature.chat.data.chat_message.repository.service.ConnectionState
import com.zalvara.android.feature.chat.data.chat_message.repository.work.ChatReconnectionWork
import org.jxmpp.jid.impl.JidCreate
import java.net.InetAddress
import java.security.SecureRandom
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.jivesoftware.smack.AbstractXMPPConnection
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration

/**
 * It also serves as its own ConnectionListener and is registered on each new connection, so
 * library callbacks drive every state change.
 */
class SmackConnection : ChatConnection, ConnectionListener {

    /**
     * True from setConnectionSetting until logout, and a closed connection enqueues
     * ChatReconnectionWork only while it is true.
     */
    private var shouldReconnect = false
    /**
     * Null before the first connect, after any disconnect and after a failed connect, and
     * ensureConnected builds a new one when it finds null.
     */
    private var connection: AbstractXMPPConnection? = null
    /**
     * Must be set through setConnectionSetting before any queued connect runs, because
     * ensureConnected reads it without a check.
     */
    private lateinit var connectionSetting: ConnectionSetting
    /**
     * Holds the settings the current connection was built from; data-class equality compares every
     * field, so a new token alone makes ensureConnected drop the connection and build another.
     */
    private var lastConnectionSetting: ConnectionSetting? = null
    /**
     * With a single thread, a task queued from inside another task (as onConnected and
     * sendMessageInBackground do) runs only after the current one returns.
     */
    private val executor: ExecutorService =
        Executors.newSingleThreadExecutor(NamedThreadFactory(ThreadNameCounter("SmackConnection")))
    /**
     * Accepts every stanza, so PacketListener receives all incoming traffic.
     */
    private val stanzaFilter = StanzaFilter { stanza -> acceptAllStanzas(stanza) }
    /**
     * Starts at DISCONNECTED and is written only through updateState.
     */
    private val stateFlow = MutableStateFlow(ConnectionState.DISCONNECTED)

    override val state: MutableStateFlow<ConnectionState>
        get() = stateFlow

    init {
        // Collects for the whole life of the object; onAuthorized runs once for each change to
        // AUTHENTICATED, because a StateFlow does not deliver an equal value again.
        GlobalScope.launch {
            state.collect {
                when (it) {
                    ConnectionState.AUTHENTICATED -> ConnectionManager.getInstance().onAuthorized()
                    else -> { }
                }
            }
        }
    }

    override fun setConnectionSetting(connectionSetting: ConnectionSetting) {
        shouldReconnect = true
        this.connectionSetting = connectionSetting
        scheduleConnect()
    }

    override fun logout() {
        shouldReconnect = false
        executor.execute { logoutInBackground() }
    }

    override fun sendMessage(to: String, message: Message) {
        executor.execute { sendMessageInBackground(to, message) }
    }

    private fun scheduleConnect() {
        executor.execute { ensureConnected() }
    }

    private fun scheduleDisconnect() {
        executor.execute { reconnectAfterClose() }
    }

    /**
     * First call: lastConnectionSetting is null, so disconnectInternal runs (there is nothing to
     * send) and the settings are recorded; connection is null, so one is built; the state is
     * DISCONNECTED, so connectSocket runs and the callbacks take over.
     */
    private fun ensureConnected() {
        // Drop the old connection when the settings differ from the last ones used
        if (connectionSetting != lastConnectionSetting) {
            disconnectInternal()
            lastConnectionSetting = connectionSetting
        }
        if (connection == null) {
            createConnection()
        }
        // CONNECTED retries the login, which is the state a failed loginSession leaves behind;
        // CONNECTING and AUTHENTICATED need no action.
        when (state.value) {
            ConnectionState.DISCONNECTED -> connectSocket()
            ConnectionState.CONNECTED -> loginSession()
            ConnectionState.AUTHENTICATED -> { }
            ConnectionState.CONNECTING -> { }
        }
    }

    /**
     * Failures are logged and drop the connection so the next attempt starts fresh, and this
     * method schedules no retry.
     */
    private fun connectSocket() {
        try {
            // The library's connecting and connected callbacks set the state and queue the login.
            connection?.connect()
        } catch (e: Exception) {
            e.printStackTrace()
            connection = null
            updateState(ConnectionState.DISCONNECTED)
        }
    }

    private fun loginSession() {
        try {
            // On failure the state stays CONNECTED and nothing retries until ensureConnected runs
            // again; on success the authenticated callback fires.
            connection?.login()
            // USER mode sets the from attribute of outgoing stanzas to the user's own address.
            connection?.fromMode = XMPPConnection.FromMode.USER
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun logoutInBackground() {
        disconnectInternal()
    }

    /**
     * Runs for every reported close and for a send attempted with no connection.
     */
    private fun reconnectAfterClose() {
        disconnectInternal()
        if (shouldReconnect) {
            ChatReconnectionWork.enqueue()
        }
    }

    private fun createConnection() {
        // A fresh configuration, and with it a fresh host lookup, is built for each new
        // connection, and the async listener hands stanzas to PacketListener on a library thread.
        connection = XMPPTCPConnection(createConnectionConfiguration(connectionSetting).build())
            .apply {
                this.addAsyncStanzaListener(PacketListener, stanzaFilter)

            }
        // Registering this object sends the connecting, connected, authenticated and close
        // callbacks into the state handling below.
        connection?.addConnectionListener(this)
    }

    /**
     * The reference and the state are cleared even if the presence send or the disconnect threw,
     * because that method catches its own exceptions.
     */
    private fun disconnectInternal() {
        sendOfflinePresenceAndDisconnect()
        connection = null
        updateState(ConnectionState.DISCONNECTED)
    }

    private fun sendMessageInBackground(to: String, message: Message) {
        try {
            // With no connection the message is dropped and a disconnect task is queued, which
            // enqueues reconnection work if it is still wanted; an invalid address or a send
            // failure is only printed.
            connection?.let {
                ChatManager.getInstanceFor(it).chatWith(JidCreate.entityBareFrom(to)).send(message)
            }?: scheduleDisconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a presence carrying the token and device client data with status Away, then
     * disconnects; if sendStanza throws, the disconnect call is skipped.
     */
    private fun sendOfflinePresenceAndDisconnect() {
        try {
            if (connection != null) {
                val presenceStatus = Presence(Presence.Type.available)
                val clientData =
                    StandardExtensionElement.builder(CLIENT_DATA, XMLNS_CLIENT_EVENT).apply {
                        addElement(TOKEN, connectionSetting.token)
                        addElement(DEVICE_ID, DEVICE_ID_VALUE)
                    }
                presenceStatus.addExtension(clientData.build())
                presenceStatus.status = "Away"
                if (connection != null) {
                    connection?.sendStanza(presenceStatus)
                    connection?.disconnect()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onAuthenticated() {
        updateState(ConnectionState.AUTHENTICATED)
        // The presence and the clock-sync request go through the executor like every other send.
        executor.execute { sendOnlinePresenceInBackground() }
    }

    private fun onConnected() {
        updateState(ConnectionState.CONNECTED)
        MyApplication.getInstance().registerSmackProviders()
        // The login is queued, not run here, so it happens on the executor thread after the
        // current task.
        executor.execute { loginInBackground() }
    }

    private fun setConnecting() {
        updateState(ConnectionState.CONNECTING)
    }

    private fun loginInBackground() {
        loginSession()
    }

    private fun sendOnlinePresenceInBackground() {
        sendOnlinePresenceAndSync()
    }

    private fun handleConnectionError(e: Exception?) {
        scheduleDisconnect()
    }

    private fun sendOnlinePresenceAndSync() {
        val presenceStatus = Presence(Presence.Type.available)
        // Uses the same client data extension as the offline presence, so the token and device id
        // go with both.
        val clientData = StandardExtensionElement.builder(CLIENT_DATA, XMLNS_CLIENT_EVENT).apply {
            addElement(TOKEN, connectionSetting.token)
            addElement(DEVICE_ID, DEVICE_ID_VALUE)
        }
        presenceStatus.addExtension(clientData.build())
        presenceStatus.apply { status = "Online" }
        try {
            // The request has a fixed stanza id and no reply is awaited here; any reply reaches
            // ConnectionManager through PacketListener because the filter accepts every stanza.
            val clockSyncIQ = ClockSyncIQ().apply {
                to = JidCreate.domainBareFrom(CLOCK_SYNC_HOST)
                type = IQ.Type.get
                stanzaId = SYNCHRONIZE
            }
            if (connection != null) {
                // The presence is sent before the clock-sync request, and if either send throws,
                // the error is only printed.
                connection?.sendStanza(presenceStatus)
                connection?.sendStanza(clockSyncIQ)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateState(newState: ConnectionState) {
        if (newState != state.value) {
            stateFlow.value = newState
        }
    }

    private fun acceptAllStanzas(stanza: Stanza?): Boolean {
        return true
    }

    override fun connected(connection: XMPPConnection?) {
        super.connected(connection)
        onConnected()
    }

    override fun authenticated(connection: XMPPConnection?, resumed: Boolean) {
        super.authenticated(connection, resumed)
        onAuthenticated()
    }

    override fun connecting(connection: XMPPConnection?) {
        super.connecting(connection)
        setConnecting()
    }

    override fun connectionClosed() {
        super.connectionClosed()
        // A normal close follows the same path as an error close: the connection is dropped, and
        // reconnection is enqueued if it is still wanted.
        scheduleDisconnect()
    }
    override fun connectionClosedOnError(e: Exception?) {
        super.connectionClosedOnError(e)
        // Only non-null errors go to Crashlytics, and both cases continue into the same disconnect
        // path.
        e?.let {
            FirebaseCrashlytics.getInstance()
                .recordException(it)
        }
        e?.printStackTrace()
        handleConnectionError(e)
    }

    private fun createConnectionConfiguration(connectionSetting: ConnectionSetting):
        XMPPTCPConnectionConfiguration.Builder {

        // Runs a blocking name lookup on the executor thread; the host and port come from
        // ChatServerAddress, while the XMPP domain is the server name itself.
        val address = InetAddress.getByName(ChatServerAddress.host(connectionSetting.serverName))

        val hostnameVerifier: HostnameVerifier = HostnameVerifier { hostname, session -> verifyHostname(hostname, session) }

        // TLS is required, so the connection fails if the server cannot secure it; hostnames are
        // checked by the platform's default HTTPS verifier, and compression is off.
        val builder = XMPPTCPConnectionConfiguration.builder()
            .setUsernameAndPassword(connectionSetting.userName, connectionSetting.password)
            .setPort(ChatServerAddress.port(connectionSetting.port))
            .setXmppDomain(connectionSetting.serverName)
            .setHostAddress(address)
            .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
            .setResource(connectionSetting.resource)
            .setHostnameVerifier(hostnameVerifier)
            .setCompressionEnabled(false)

        val sslContext = SSLContext.getInstance("TLS")
        // Null key and trust managers make the context use the platform defaults, seeded by a
        // fresh SecureRandom.
        sslContext.init(null, null, SecureRandom())

        // The factory returns this same context each time it is asked.
        builder.setSslContextFactory { sslContextOf(sslContext) }

        return builder
    }

    private fun verifyHostname(hostname: String, session: SSLSession): Boolean =
        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)

    private fun sslContextOf(context: SSLContext): SSLContext {
        return context
    }

    /**
     * Element names and fixed values shared by the presence stanzas and the clock-sync request.
     */
    companion object {
        private const val CLIENT_DATA = "clientData"
        private const val XMLNS_CLIENT_EVENT = "jabber:clientevent"
        private const val TOKEN = "token"
        private const val DEVICE_ID = "deviceId"
        private const val DEVICE_ID_VALUE = "mobile_native-android"
        private const val CLOCK_SYNC_HOST = "xmpp.example"
        private const val SYNCHRONIZE = "synchronize"
    }

}
