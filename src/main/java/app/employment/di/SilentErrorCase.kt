/*
 * Singleton disabled outcome that, unlike ErrorCase, carries no string key.
 */
package app.employment.di

object SilentErrorCase : ErrorOutcome(false)
