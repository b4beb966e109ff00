package app.bulklist

/**
 * Single callback raised when a profile action is dismissed.
 */
interface ProfileActionListener {
    fun onDismiss()
}
