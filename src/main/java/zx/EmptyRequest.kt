package zx

/**
 * A Request that carries no data, usable wherever a request is required.
 */
object EmptyRequest : Request()
