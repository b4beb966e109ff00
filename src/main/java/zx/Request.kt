package zx

/**
 * Sealed base type for requests; subclasses must be in the same package and module, as
 * EmptyRequest is.
 */
sealed class Request
