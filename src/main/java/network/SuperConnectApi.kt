package network

/**
 * The member's super connects as the server keeps them (the app config's "super_connects" block):
 * fetch reads them and stores them where AlneLixLimits and AlneLixStorage read them.
 */
interface SuperConnectApi {
    suspend fun fetch()
}
