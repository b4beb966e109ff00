/*
 * A single shared exception instance with no message, used to signal a failed assumption.
 */
package io.kotest.property

public object AssumptionFailedException : Exception()
