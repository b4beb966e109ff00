// Backend stand-in: the old chat server (XMPP, xmpp.example:5222) that the app's legacy chat
// connection (connection.SmackConnection) signs in to on the chat-migration bucket A. Apache
// Vysper serves XMPP; this file gives it a loopback port, the members' chat accounts from the
// BackendStore, a certificate for the chat domain, and in-order delivery.
package backend

import app.network.ChatServerAddress
import java.io.ByteArrayInputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.apache.mina.filter.codec.ProtocolCodecFilter
import org.apache.mina.transport.socket.nio.NioSocketAcceptor
import org.apache.vysper.mina.XmppIoHandlerAdapter
import org.apache.vysper.mina.codec.XMPPProtocolCodecFactory
import org.apache.vysper.storage.OpenStorageProviderRegistry
import org.apache.vysper.xmpp.addressing.Entity
import org.apache.vysper.xmpp.authorization.AccountCreationException
import org.apache.vysper.xmpp.authorization.AccountManagement
import org.apache.vysper.xmpp.authorization.UserAuthorization
import org.apache.vysper.xmpp.delivery.StanzaRelayBroker
import org.apache.vysper.xmpp.delivery.inbound.DeliveringInternalInboundStanzaRelay
import org.apache.vysper.xmpp.modules.extension.xep0160_offline_storage.AbstractOfflineStorageProvider
import org.apache.vysper.xmpp.modules.extension.xep0202_entity_time.EntityTimeModule
import org.apache.vysper.xmpp.modules.roster.persistence.MemoryRosterManager
import org.apache.vysper.xmpp.protocol.QueuedStanzaProcessor
import org.apache.vysper.xmpp.server.Endpoint
import org.apache.vysper.xmpp.server.ServerRuntimeContext
import org.apache.vysper.xmpp.server.XMPPServer
import org.apache.vysper.xmpp.stanza.Stanza
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.Extensions
import org.bouncycastle.asn1.x509.GeneralName
import org.bouncycastle.asn1.x509.GeneralNames
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers

/**
 * The old chat server of the domain [DOMAIN] on a loopback port: STARTTLS (required by the app)
 * with a certificate for the domain, SASL PLAIN, resource binding, presence, the entity-time
 * query the app's clock sync sends, and each message routed to the account it is addressed to
 * (kept until its member is online). The accounts are the store's members: a member signs in as
 * `memberlogin@DOMAIN` with their login as password (what the app's account setting gives) while
 * the store keeps a session open for them, and is not deleted. Stanzas keep their order (one
 * thread processes and one delivers them, where Vysper would use pools).
 */
class ChatXmppServer(private val store: BackendStore) {
    private val endpoint = LoopbackEndpoint()
    private var server: XMPPServer? = null
    private val threads = mutableListOf<ExecutorService>()

    /** The port it listens on (after start). */
    val port: Int get() = endpoint.port

    /** Starts listening on loopback (its certificate trusted, [trustCertificate]) and, with [pointApp], points the app's chat setting at it. */
    fun start(pointApp: Boolean = true): ChatXmppServer {
        val accounts = MemberAccounts(store)
        val offline = OfflineMessages()
        val registry = OpenStorageProviderRegistry().apply { add(accounts); add(offline); add(MemoryRosterManager()) }
        val xmpp = XMPPServer(DOMAIN)
        xmpp.addEndpoint(endpoint)
        xmpp.setStorageProviderRegistry(registry)
        xmpp.setTLSCertificateInfo(trustCertificate(), PASSWORD)
        xmpp.start()
        xmpp.addModule(EntityTimeModule())
        val context = xmpp.serverRuntimeContext
        // Vysper processes and delivers stanzas on thread pools, which reorder a member's messages:
        // one thread each keeps them in the order sent, as XMPP has it.
        val processor = QueuedStanzaProcessor::class.java.getDeclaredField("executor").apply { isAccessible = true }
        (processor.get(context.stanzaProcessor) as ExecutorService).shutdown()
        processor.set(context.stanzaProcessor, oneThread("chat-stand-in"))
        val relay = object : DeliveringInternalInboundStanzaRelay(context.serverEnitity, context.resourceRegistry, accounts, offline) {
            init {
                executor.shutdown()
                executor = oneThread("chat-stand-in-delivery")
            }
        }
        relay.setServerRuntimeContext(context)
        (context.stanzaRelay as StanzaRelayBroker).setInternalRelay(relay)
        server = xmpp
        if (pointApp) {
            System.setProperty(ChatServerAddress.HOST, InetAddress.getLoopbackAddress().hostAddress)
            System.setProperty(ChatServerAddress.PORT, port.toString())
        }
        return this
    }

    /** Stops listening and, if the chat setting points at this server, clears it. */
    fun stop() {
        val running = server ?: return
        val ours = System.getProperty(ChatServerAddress.PORT) == port.toString()
        running.stop()
        threads.forEach { it.shutdownNow() }
        server = null
        if (ours) {
            System.clearProperty(ChatServerAddress.HOST)
            System.clearProperty(ChatServerAddress.PORT)
        }
    }

    private fun oneThread(name: String): ExecutorService =
        Executors.newSingleThreadExecutor { Thread(it, name).apply { isDaemon = true } }.also { threads += it }

    /** Vysper's TCP endpoint as it builds it, bound to loopback on a free port. */
    private class LoopbackEndpoint : Endpoint {
        private lateinit var context: ServerRuntimeContext
        private var acceptor: NioSocketAcceptor? = null
        var port = 0

        override fun setServerRuntimeContext(context: ServerRuntimeContext) {
            this.context = context
        }

        override fun start() {
            val socket = NioSocketAcceptor()
            socket.filterChain.addLast("xmppCodec", ProtocolCodecFilter(XMPPProtocolCodecFactory()))
            socket.handler = XmppIoHandlerAdapter().apply { setServerRuntimeContext(context) }
            socket.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
            port = socket.localAddress.port
            acceptor = socket
        }

        override fun stop() {
            acceptor?.unbind()
            acceptor?.dispose()
        }
    }

    /** The members' chat accounts, from the store. */
    private class MemberAccounts(private val store: BackendStore) : UserAuthorization, AccountManagement {
        override fun verifyCredentials(jid: Entity, password: String?, credentials: Any?): Boolean =
            jid.domain == DOMAIN && verifyCredentials(jid.node, password, credentials)

        override fun verifyCredentials(username: String?, password: String?, credentials: Any?): Boolean {
            val login = member(username?.substringBefore('@')) ?: return false
            return password == login && store.sessions.containsValue(login)
        }

        override fun verifyAccountExists(jid: Entity): Boolean = jid.domain == DOMAIN && member(jid.node) != null

        override fun addUser(jid: Entity, password: String) = throw AccountCreationException("chat accounts are the members'")

        override fun changePassword(jid: Entity, password: String) = throw AccountCreationException("chat accounts are the members'")

        /** The login of the member whose account [node] is (an address's local part is case-folded), unless deleted. */
        private fun member(node: String?): String? =
            store.members.keys.firstOrNull { it.equals(node, ignoreCase = true) }?.takeUnless { store.deletedProfiles.containsKey(it) }
    }

    /** Messages to a member who is not online, handed over when they next are. */
    private class OfflineMessages : AbstractOfflineStorageProvider() {
        private val waiting = ConcurrentHashMap<String, MutableList<Stanza>>()

        override fun storeStanza(stanza: Stanza) {
            waiting.getOrPut(stanza.to.bareJID.fullQualifiedName) { mutableListOf() }.add(stanza)
        }

        override fun getStanzasForBareJID(bareJid: String): Collection<Stanza> = waiting.remove(bareJid) ?: emptyList()
    }

    companion object {
        /** The chat domain the app's accounts are on (AccountManager). */
        const val DOMAIN = "xmpp.example"
        private const val PASSWORD = "chat-stand-in"
        private const val DAY = 24 * 60 * 60 * 1000L

        /** The setting that names the stand-in's key store (its key and certificate), made once for the JVM. */
        private const val KEY_STORE = "app.chat.keystore"

        /**
         * Makes this machine trust the chat server, as a device with its certificate installed: a key
         * and self-signed certificate for [DOMAIN], made once for the JVM, and a trust store of the
         * JDK's CAs with that certificate as the JVM's default (javax.net.ssl.trustStore). The host
         * calls it before the app's first TLS connection, since the platform's TLS keeps the default
         * trust it first reads. Answers the key store.
         */
        @JvmStatic
        @Synchronized
        fun trustCertificate(): File {
            System.getProperty(KEY_STORE)?.let { File(it) }?.takeIf { it.exists() }?.let { return it }
            val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
            val name = X500Name("CN=$DOMAIN")
            val algorithm = AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256)
            val now = System.currentTimeMillis()
            val tbs = V3TBSCertificateGenerator().apply {
                setSerialNumber(ASN1Integer(now))
                setSignature(algorithm)
                setIssuer(name)
                setSubject(name)
                setStartDate(Time(Date(now - DAY)))
                setEndDate(Time(Date(now + 365 * DAY)))
                setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keys.public.encoded))
                setExtensions(Extensions(Extension(Extension.subjectAlternativeName, false,
                    DEROctetString(GeneralNames(GeneralName(GeneralName.dNSName, DOMAIN))))))
            }.generateTBSCertificate()
            val signature = Signature.getInstance("SHA256withECDSA").run { initSign(keys.private); update(tbs.encoded); sign() }
            val der = DERSequence(ASN1EncodableVector().apply { add(tbs); add(algorithm); add(DERBitString(signature)) }).encoded
            val cert = CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(der)) as X509Certificate
            val keyStore = KeyStore.getInstance("JKS").apply { load(null, null); setKeyEntry(DOMAIN, keys.private, PASSWORD.toCharArray(), arrayOf(cert)) }
            val trusted = KeyStore.getInstance("JKS").apply { load(null, null) }
            runCatching { KeyStore.getInstance(File(System.getProperty("java.home"), "lib/security/cacerts"), "changeit".toCharArray()) }
                .getOrNull()?.let { cacerts -> cacerts.aliases().toList().forEach { trusted.setCertificateEntry(it, cacerts.getCertificate(it)) } }
            trusted.setCertificateEntry(DOMAIN, cert)
            val keyFile = save(keyStore, "chat-stand-in-key")
            System.setProperty("javax.net.ssl.trustStore", save(trusted, "chat-stand-in-trust").path)
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
            System.setProperty("javax.net.ssl.trustStoreType", "JKS")
            System.setProperty(KEY_STORE, keyFile.path)
            return keyFile
        }

        private fun save(store: KeyStore, name: String): File =
            File.createTempFile(name, ".jks").apply { deleteOnExit(); outputStream().use { store.store(it, PASSWORD.toCharArray()) } }
    }
}
