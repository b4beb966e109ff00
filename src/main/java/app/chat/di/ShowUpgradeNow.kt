/*
 * Outcome returned when the reply code equals the upgrade code.
 */
package app.chat.di

data class ShowUpgradeNow(override val code: String) : CodeResult(code)
