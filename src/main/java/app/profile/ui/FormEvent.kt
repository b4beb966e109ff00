package app.profile.ui

/**
 * Sealed, so a when over FormEvent is exhaustive only if every subtype is handled.
 */
sealed class FormEvent {

    data class InputChangedMobileNumber(val value: String?) : FormEvent()

    data class ValueChangedMobileCountry(val country: String) : FormEvent()

    data class InputChangedEmailId(val value: String?) : FormEvent()

    data class FocusChangedMobileNumber(val value: String?, val focused: Boolean) : FormEvent()

    data class FocusChangedEmailId(val value: String?, val focused: Boolean) : FormEvent()

    /**
     * The token may be omitted and defaults to null.
     */
    data class AutoEmailVerification(val token: String? = null) : FormEvent()

    data class AutoMobileDetection(val country: String?, val number: String?) : FormEvent()

    object Dismissed : FormEvent()
}
