package app.injection.garvevel

/**
 * The host of the photo-privacy dialog: told when the dialog closed, and asked to show a short
 * message (a title and a text) for the given time in milliseconds.
 */
interface TaggedComponent {
    fun onDismiss()

    fun showMessage(title: String, message: String, duration: Long)
}
