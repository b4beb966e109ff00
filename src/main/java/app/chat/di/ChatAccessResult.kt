/*
 * Sealed root of chat check outcomes, so a when over them can be exhaustive.
 */
package app.chat.di

sealed class ChatAccessResult
