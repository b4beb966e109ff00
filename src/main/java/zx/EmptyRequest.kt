package zx

/**
 * A Request2 that carries no data, usable wherever a request is required.
 */
object EmptyRequest : Request2()
