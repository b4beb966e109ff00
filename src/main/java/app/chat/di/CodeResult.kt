/*
 * Sealed base for chat outcomes that carry the reply's code.
 */
package app.chat.di

sealed class CodeResult(open val code: String) : ChatAccessResult()
