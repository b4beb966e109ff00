/*
 * Single outcome returned when the chat call failed or had no data.
 */
package app.chat.di

object NoResult : ChatAccessResult()
