// Backend stand-in for the app's HTTP APIs (the servers its Retrofit and Ktor clients call), which do
// not exist on this machine. It listens on loopback only, keeps its data in a BackendStore, and
// computes each answer from that store. Each API area is one BackendArea class; add yours to
// BackendServer.defaultAreas (or call install() on a running server).
package backend

import app.network.BackendUrl
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One area of the API (sessions, experiments, ...): registers its routes on the router. */
interface BackendArea {
    fun install(router: Router, store: BackendStore)
}

class BackendServer(val store: BackendStore = BackendStore()) {
    val router = Router()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The old chat server (XMPP), started and stopped with this one. */
    val chat = ChatXmppServer(store)

    init {
        defaultAreas.forEach { install(it) }
    }

    fun install(area: BackendArea): BackendServer {
        area.install(router, store)
        return this
    }

    /** The port it listens on (after start). */
    val port: Int get() = server?.address?.port ?: error("backend not started")

    /** Its base URL, e.g. http://127.0.0.1:41234/ (after start). */
    val baseUrl: String get() = "http://${InetAddress.getLoopbackAddress().hostAddress}:$port/"

    /**
     * Starts listening on loopback ([port] 0 = any free port) and points the app's base URLs at it
     * (the [BackendUrl] setting), unless [pointApp] is false; the same for the chat server.
     */
    @JvmOverloads
    fun start(port: Int = 0, pointApp: Boolean = true): BackendServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        s.executor = pool
        s.createContext("/") { router.handle(it) }
        s.start()
        server = s
        executor = pool
        if (pointApp) System.setProperty(BackendUrl.PROPERTY, baseUrl)
        chat.start(pointApp)
        return this
    }

    /** Stops listening and, if the setting points at this server, clears it. */
    fun stop() {
        val url = server?.let { baseUrl }
        server?.stop(0)
        executor?.shutdownNow()
        LiveRoom.close(store)
        chat.stop()
        server = null
        executor = null
        if (url != null && System.getProperty(BackendUrl.PROPERTY) == url) System.clearProperty(BackendUrl.PROPERTY)
    }

    companion object {
        /** The areas every new server serves; other parts add theirs here. */
        @JvmField
        val defaultAreas: MutableList<BackendArea> = mutableListOf(SessionArea, ExperimentsArea, LoginArea, TrackingArea, ContactsArea, OtpArea, FamilyDetailsArea, RegistrationArea, RegistrationDraftArea, ForgotPasswordArea, HomeArea, ChatArea, PaymentArea, InboxArea, LogoutArea, NotificationsArea, ProfileArea, LiveEventsArea, SearchArea, AccountDeleteArea, ChatServiceArea, OnboardingArea, PreferencesArea, ContactFilterArea, PhotosArea, MeetsArea, EmailArea, StoppageArea, LookupListArea, DigitalIdArea, ScreeningArea, OwnProfileArea)

        /** Runs the stand-in alone: `backend.BackendServer [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer().start(args.firstOrNull()?.toInt() ?: 0)
            println("backend stand-in listening on ${server.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
