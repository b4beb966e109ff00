package app.network

import io.ktor.client.HttpClient

/**
 * Creates the configured Ktor [HttpClient].
 */
interface ClientProvider {
    /**
     * DefaultClientProvider builds a new client on each call rather than sharing one.
     */
    fun createClient(): HttpClient
}
