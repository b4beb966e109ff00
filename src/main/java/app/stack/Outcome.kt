/*
 * Result type whose only value, Idle, means no outcome is pending.
 */
package app.stack

sealed class Outcome {
    object Idle: Outcome()
}
