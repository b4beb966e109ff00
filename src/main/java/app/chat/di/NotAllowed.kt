/*
 * Outcome for a code that denies chatting, keeping that code.
 */
package app.chat.di

data class NotAllowed(override val code: String) : CodeResult(code)
