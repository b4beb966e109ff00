/*
 * Closed set of form inputs: mobile and email text changes, focus changes that carry the current
 * value, country selection, automatic email verification, automatic mobile detection, and
 * dismissal.
 */
package app.profile.ui

sealed class FormEvent {

    data class MobileInputChanged(val value: String?) : FormEvent()

    data class MobileCountryChanged(val country: String) : FormEvent()

    data class EmailInputChanged(val value: String?) : FormEvent()

    data class MobileFocusChanged(val value: String?, val isFocused: Boolean) : FormEvent()

    data class EmailFocusChanged(val value: String?, val isFocused: Boolean) : FormEvent()

    data class AutoEmailVerification(val token: String? = null) : FormEvent()

    data class AutoMobileDetection(val country: String?, val number: String?) : FormEvent()

    object Dismissed : FormEvent()
}
