/*
 * Singleton VersionedEvent whose version is always 1, taken from a private constant.
 */
package app.numberverification.state

object DefaultVersionedEvent : VersionedEvent() {

    private val VERSION = 1;

    override val version: Int
        get() = VERSION

}
