/*
 * Singleton outcome for unmapped codes, built with isEnabled true.
 */
package app.employment.di

object NoErrorCase : ErrorOutcome(true)
