package app.instance

/**
 * Which instance of the messaging SDK a store belongs to: the default one, or another named by its
 * id (app.prefs.PrefsStore keeps each instance's preferences in a file of its own).
 */
class InstanceMeta(private val instanceId: String, private val isDefaultInstance: Boolean) {
    fun isDefault(): Boolean = isDefaultInstance

    /** The file name's suffix of a non-default instance: its id. */
    fun suffix(): String = instanceId
}
