package profile.detail.state

import androidx.lifecycle.LiveData

/**
 * Source of toast text for the UI; emitted messages may be null.
 */
interface ToastMessageSource {
    /**
     * Provides a [LiveData] for toast messages that need to be shown to the user.
     *
     * @return A [LiveData] instance holding the latest toast message.
     */
    fun getToastMessage(): LiveData<String?>
}
