/*
 * Sealed class with an empty body, declaring no members or nested subclasses.
 */
package app.refine2

sealed class FilterActionBase {
}
