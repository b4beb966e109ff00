/*
 * PhonebookSealedBase subtype carrying an optional header and a required message.
 */
package app.inject.profile

data class ErrorState(val header: String?, val message: String) : PhonebookSealedBase()
