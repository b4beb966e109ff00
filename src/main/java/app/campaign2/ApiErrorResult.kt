/*
 * Immutable holder for an error code, its message, and whether a parsing exception occurred.
 */
package app.campaign2

class ApiErrorResult (val code: Int, val message: String, val hasParsingException: Boolean)
