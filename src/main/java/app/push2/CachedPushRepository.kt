/*
 * Forwards every PushRepository read and write to the wrapped repository and stores nothing
 * itself.
 */
package app.push2

class CachedPushRepository(private val localRepository: PushRepository) : PushRepository {
    override val isPushEnabled: Boolean
        get() = localRepository.isPushEnabled

    override val pushToken: String
        get() = localRepository.pushToken

    override fun setPushToken(token: String) {
        localRepository.setPushToken(token)
    }

    override fun updatePushService(serviceName: String) {
        localRepository.updatePushService(serviceName)
    }
}
