/*
 * Carries the string key of a mapped error, with isEnabled false.
 */
package app.employment.di

data class ErrorCase(val errorCode: String) : ErrorOutcome(false)
