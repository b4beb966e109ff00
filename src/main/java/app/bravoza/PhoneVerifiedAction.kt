package app.bravoza

/** What the phone-verified layer tells its view model; [source] is the screen that opened the layer. */
sealed class PhoneVerifiedAction {
    abstract val source: String

    /** The layer is on screen. */
    data class Shown(override val source: String) : PhoneVerifiedAction()

    /** Connected profiles were found and are shown. */
    data class ConnectionAvailable(override val source: String) : PhoneVerifiedAction()

    /** No connected profiles to show. */
    data class ConnectionNotAvailable(override val source: String) : PhoneVerifiedAction()
}
