/*
 * Outcome for a code that permits chatting, keeping that code.
 */
package app.chat.di

data class Allowed(override val code: String) : CodeResult(code)
