/*
 * Closed set of confirmation failure kinds; the three registration and cancellation variants carry
 * a server message through HasMessage, while UnknownError and NoBalance carry none.
 */
package app.di.config

/**
 * Typed error hierarchy.
 */
sealed class ConfirmErrorType {
    object UnknownError : ConfirmErrorType()
    object NoBalance : ConfirmErrorType()

    interface HasMessage {
        val message: String
    }

    data class RegistrationClosed(override val message: String) : ConfirmErrorType(), HasMessage
    data class RegistrationFull(override val message: String) : ConfirmErrorType(), HasMessage
    data class EventCancelled(override val message: String) : ConfirmErrorType(), HasMessage
}
