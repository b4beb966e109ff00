/*
 * A single shared instance of NumberVerificationHelper that adds no members of its own.
 */
package app.numberverification2

object EmptyState2: NumberVerificationHelper()
